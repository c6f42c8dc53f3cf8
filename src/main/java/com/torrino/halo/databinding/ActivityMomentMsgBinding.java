/*
 * Gives typed access to the activity_moment_msg layout: a HaloRecyclerView body and the binding of
 * an included toolbar layout. The inflate overloads reach inflateInternal with this layout id, and
 * bind wraps an already inflated root. ActivityMomentMsgBindingImpl fills both fields.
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
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class ActivityMomentMsgBinding extends ViewDataBinding {
  @NonNull
  public final HaloRecyclerView rvBody;

  /**
   * The binding of an included layout, not a view. Its views are reached through it, and it is
   * rebound whenever this binding is.
   */
  @NonNull
  public final ViewToolbarRightTextBinding top;

  /**
   * The subclass passes 1 for _localFieldCount, reserving field id 0 for observing top.
   */
  protected ActivityMomentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloRecyclerView rvBody, ViewToolbarRightTextBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBody = rvBody;
    this.top = top;
  }

  @NonNull
  public static ActivityMomentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentMsgBinding>inflateInternal(inflater, R.layout.activity_moment_msg, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root layout params stay unresolved until the view is added somewhere.
   */
  @NonNull
  public static ActivityMomentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentMsgBinding>inflateInternal(inflater, R.layout.activity_moment_msg, null, false, component);
  }

  /**
   * The view should be the root of activity_moment_msg; the layout id tells the runtime which
   * binding to build.
   */
  public static ActivityMomentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMomentMsgBinding)bind(component, view, R.layout.activity_moment_msg);
  }
}
