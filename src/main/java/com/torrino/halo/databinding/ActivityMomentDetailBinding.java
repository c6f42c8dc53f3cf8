/*
 * Typed handle on activity_moment_detail: an emoji picker, a comment field with its face icon and
 * input group, a recycler view for the body, and the binding of an included toolbar layout.
 * inflate creates the tree and bind attaches to one already inflated from this layout. Both pass
 * DataBindingUtil's default component and this layout's id on to ViewDataBinding. The subclass
 * supplies every view and the toolbar binding through the protected constructor, so the fields
 * never change after construction.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

@SuppressWarnings("unchecked")
public abstract class ActivityMomentDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmoticonPickerView epvFace;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final Group gInput;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final HaloRecyclerView rvBody;

  /**
   * The included toolbar comes as its own binding object; its views are reached through it, and
   * the implementation forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ViewToolbarBinding top;

  /**
   * The implementation passes 1 here, observing the toolbar binding as local field 0.
   */
  protected ActivityMomentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmoticonPickerView epvFace, EditText etComment, Group gInput, ImageView ivFace,
      HaloRecyclerView rvBody, ViewToolbarBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epvFace = epvFace;
    this.etComment = etComment;
    this.gInput = gInput;
    this.ivFace = ivFace;
    this.rvBody = rvBody;
    this.top = top;
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object. Not meant to be called directly;
   * use inflate(LayoutInflater, ViewGroup, boolean).
   */
  @NonNull
  @Deprecated
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding matching this layout id; root receives the tree only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMomentDetailBinding>inflateInternal(inflater, R.layout.activity_moment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object. Not meant to be called directly;
   * use inflate(LayoutInflater).
   */
  @NonNull
  @Deprecated
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, so the caller must add it or pass getRoot() to setContentView.
    return ViewDataBinding.<ActivityMomentDetailBinding>inflateInternal(inflater, R.layout.activity_moment_detail, null, false, component);
  }

  public static ActivityMomentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object. Not meant to be called directly;
   * use bind(View).
   */
  @Deprecated
  public static ActivityMomentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_moment_detail, because the lookup
    // is keyed by that layout id.
    return (ActivityMomentDetailBinding)bind(component, view, R.layout.activity_moment_detail);
  }
}
