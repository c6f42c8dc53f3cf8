/*
 * Binding for the activity_dm_comment layout. It exposes no view fields, only the root that
 * ViewDataBinding keeps. The inflate overloads all end in inflateInternal with this layout id, and
 * the bind overloads end in the library's bind. Together they let callers inflate the layout, or
 * wrap an existing view, without calling LayoutInflater on the id directly.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ActivityDmCommentBinding extends ViewDataBinding {
  /**
   * There are no view parameters, so only the component, the root and the observed-field count
   * reach the base class.
   */
  protected ActivityDmCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityDmCommentBinding>inflateInternal(inflater, R.layout.activity_dm_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDmCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ActivityDmCommentBinding>inflateInternal(inflater, R.layout.activity_dm_comment, null, false, component);
  }

  public static ActivityDmCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDmCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's untyped result to this binding type.
    return (ActivityDmCommentBinding)bind(component, view, R.layout.activity_dm_comment);
  }
}
