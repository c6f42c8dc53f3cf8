/*
 * Typed handle on the view_moment_comment1 layout. It holds a custom avatar view, a user-flag
 * view, four text views, two image views and a plain View as final fields. The constructor only
 * stores what a generated subclass passes in. The static inflate and bind overloads resolve the
 * layout through ViewDataBinding, filling in DataBindingUtil's default component when the caller
 * gives none.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.HaloAvatarView;
import com.torrino.halo.ui.view.UserFlagIcon;

public abstract class ViewMomentComment1Binding extends ViewDataBinding {
  /**
   * Fields are final and non-null. They are set once in the constructor, and callers may use them
   * directly.
   */
  @NonNull
  public final HaloAvatarView ivAvatar;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View vClickGood;

  @NonNull
  public final UserFlagIcon viewUserFlag;

  /**
   * The nine views arrive in field-name order. _localFieldCount and _root go to the parent
   * unchanged.
   */
  protected ViewMomentComment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloAvatarView ivAvatar, ImageView ivGood, ImageView ivPro, TextView tvContent,
      TextView tvDate, TextView tvName, TextView tvNum, View vClickGood, UserFlagIcon viewUserFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGood = ivGood;
    this.ivPro = ivPro;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vClickGood = vClickGood;
    this.viewUserFlag = viewUserFlag;
  }

  @NonNull
  public static ViewMomentComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewMomentComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_moment_comment1 under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ViewMomentComment1Binding>inflateInternal(inflater, R.layout.view_moment_comment1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMomentComment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewMomentComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is not attached, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ViewMomentComment1Binding>inflateInternal(inflater, R.layout.view_moment_comment1, null, false, component);
  }

  @NonNull
  public static ViewMomentComment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewMomentComment1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast relies on that layout id producing
    // this binding type.
    return (ViewMomentComment1Binding)bind(component, view, R.layout.view_moment_comment1);
  }
}
