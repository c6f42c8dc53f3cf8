/*
 * Declares the public view handles for the message layout, an avatar ShapeableImageView and two
 * TextViews, and the static ways to obtain a binding for that layout. Each inflate overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), which then calls inflateInternal with
 * R.layout.view_moment_msg_common. bind does the same for a view that is already inflated. The
 * subclass fills the three final fields from its view lookup, so they are set once in the
 * constructor and never reassigned.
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

public abstract class ViewMomentMsgCommonBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the subclass passes 0.
   */
  protected ViewMomentMsgCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewMomentMsgCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentMsgCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ViewMomentMsgCommonBinding>inflateInternal(inflater, R.layout.view_moment_msg_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMomentMsgCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMomentMsgCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters that depend on a parent are not applied.
    return ViewDataBinding.<ViewMomentMsgCommonBinding>inflateInternal(inflater, R.layout.view_moment_msg_common, null, false, component);
  }

  public static ViewMomentMsgCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMomentMsgCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which binds the given view against the msg-common
    // layout id.
    return (ViewMomentMsgCommonBinding)bind(component, view, R.layout.view_moment_msg_common);
  }
}
