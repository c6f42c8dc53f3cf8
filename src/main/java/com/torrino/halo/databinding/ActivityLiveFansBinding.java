/*
 * Exposes the three views of R.layout.activity_live_fans, which are a top bar, a setting item and
 * a list, and provides factories to inflate that layout or bind to an existing view of it. Each
 * factory passes the layout id to ViewDataBinding. Calls that omit the component fall back to
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once, when the concrete subclass
 * constructs the binding.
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
import com.torrino.halo.ui.view.SettingItemView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class ActivityLiveFansBinding extends ViewDataBinding {
  @NonNull
  public final HaloRecyclerView rvFansList;

  @NonNull
  public final SettingItemView viewFansGroup;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * Views arrive by position from the subclass, so parameter order must match how that subclass
   * indexes its bindings array.
   */
  protected ActivityLiveFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloRecyclerView rvFansList, SettingItemView viewFansGroup, TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFansList = rvFansList;
    this.viewFansGroup = viewFansGroup;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivityLiveFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only if attachToRoot is true; a null root means no
    // parent layout params apply.
    return ViewDataBinding.<ActivityLiveFansBinding>inflateInternal(inflater, R.layout.activity_live_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, for screens that set the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveFansBinding>inflateInternal(inflater, R.layout.activity_live_fans, null, false, component);
  }

  public static ActivityLiveFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.activity_live_fans; the cast fails for any
    // other layout.
    return (ActivityLiveFansBinding)bind(component, view, R.layout.activity_live_fans);
  }
}
