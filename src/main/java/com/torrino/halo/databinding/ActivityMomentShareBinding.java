/*
 * Holds final references to the views of the activity_moment_share layout, so callers read them as
 * fields instead of searching by id. Instances come from the static inflate and bind methods. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the others. The inflate paths end in inflateInternal with R.layout.activity_moment_share, which
 * inflates the layout and returns the matching concrete binding. Each field is set once in the
 * constructor and then keeps pointing at the same view.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

public abstract class ActivityMomentShareBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clBody;

  /**
   * Held like the other views; nothing in this class connects the picker to etContent, so any link
   * between them is set up by the code that uses the binding.
   */
  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final Barrier roomBarrier;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLeft;

  /**
   * The views arrive already found and cast by the subclass, in alphabetical order of field name.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityMomentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout clBody, EmoticonPickerView emoticonPickerView,
      EditText etContent, FrameLayout flBottom, ImageView ivAt, ImageView ivFace,
      Barrier roomBarrier, TextView tvCancel, TextView tvNum, TextView tvSend, TextView tvTitle,
      View vLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clBody = clBody;
    this.emoticonPickerView = emoticonPickerView;
    this.etContent = etContent;
    this.flBottom = flBottom;
    this.ivAt = ivAt;
    this.ivFace = ivFace;
    this.roomBarrier = roomBarrier;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.vLeft = vLeft;
  }

  /**
   * root lends layout parameters to the inflated tree and, when attachToRoot is true, also becomes
   * its parent.
   */
  @NonNull
  public static ActivityMomentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentShareBinding>inflateInternal(inflater, R.layout.activity_moment_share, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static ActivityMomentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentShareBinding>inflateInternal(inflater, R.layout.activity_moment_share, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout; the layout id lets the base class pick
   * the binding class for it.
   */
  public static ActivityMomentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMomentShareBinding)bind(component, view, R.layout.activity_moment_share);
  }
}
