/*
 * Holds typed references to the four views of the view_moment_user layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The inflate
 * overloads without a component pass DataBindingUtil's default component on to their two-step
 * twins, which inflate through ViewDataBinding. bind goes through the base class lookup and casts
 * the result to this type.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewMomentUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  /**
   * Called by the concrete binding once the views have been located. The references are final, so
   * each binding instance stays tied to the views it was built with.
   */
  protected ViewMomentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, TextView tvFollowStatus, TextView tvName, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvFollowStatus = tvFollowStatus;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @NonNull
  public static ViewMomentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewMomentUserBinding>inflateInternal(inflater, R.layout.view_moment_user, parent, attachToParent, component);
  }

  @NonNull
  public static ViewMomentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment here, so the caller gets back a detached root and must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ViewMomentUserBinding>inflateInternal(inflater, R.layout.view_moment_user, null, false, component);
  }

  public static ViewMomentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from view_moment_user; the layout id passed along
    // lets the base lookup pick the matching binding class.
    return (ViewMomentUserBinding)bind(component, view, R.layout.view_moment_user);
  }
}
