/*
 * Typed handle on activity_moment_detail2. It holds a collapsing toolbar, an emoji picker, a
 * comment field with its face icon and input group, a tab indicator, a description text, a view
 * pager, and the binding of an included toolbar layout. inflate creates the tree and bind attaches
 * to one already inflated from this layout. The overloads without a component pass
 * DataBindingUtil's default component on to ViewDataBinding with this layout's id. The subclass
 * supplies every view and the toolbar binding through the protected constructor, so the fields
 * stay fixed for the binding's life.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class ActivityMomentDetail2Binding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collToolbar;

  @NonNull
  public final EmoticonPickerView epvFace;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final Group gInput;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final MagicIndicator miTab;

  /**
   * The included toolbar is held as its own binding object rather than a view; its views are
   * reached through it, and the implementation keeps its pending work and lifecycle owner in step
   * with this binding.
   */
  @NonNull
  public final ViewToolbarBinding top;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The implementation passes 1 for _localFieldCount so that it can observe the toolbar binding as
   * local field 0.
   */
  protected ActivityMomentDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsingToolbarLayout collToolbar, EmoticonPickerView epvFace,
      EditText etComment, Group gInput, ImageView ivFace, MagicIndicator miTab,
      ViewToolbarBinding top, TextView tvDesc, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collToolbar = collToolbar;
    this.epvFace = epvFace;
    this.etComment = etComment;
    this.gInput = gInput;
    this.ivFace = ivFace;
    this.miTab = miTab;
    this.top = top;
    this.tvDesc = tvDesc;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityMomentDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object. Not meant to be called directly;
   * use inflate(LayoutInflater, ViewGroup, boolean).
   */
  @NonNull
  @Deprecated
  public static ActivityMomentDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding by this layout id; root receives the tree only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMomentDetail2Binding>inflateInternal(inflater, R.layout.activity_moment_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object. Not meant to be called directly;
   * use inflate(LayoutInflater).
   */
  @NonNull
  @Deprecated
  public static ActivityMomentDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityMomentDetail2Binding>inflateInternal(inflater, R.layout.activity_moment_detail2, null, false, component);
  }

  public static ActivityMomentDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object. Not meant to be called directly;
   * use bind(View).
   */
  @Deprecated
  public static ActivityMomentDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_moment_detail2, since the lookup
    // is keyed by that layout id.
    return (ActivityMomentDetail2Binding)bind(component, view, R.layout.activity_moment_detail2);
  }
}
