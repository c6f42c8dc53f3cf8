/*
 * Gives typed access to the top bar and the list in R.layout.activity_live_notice, with factories
 * that inflate the layout or bind to an existing instance of it. Every factory reaches
 * ViewDataBinding with the layout id. The component-free overloads use
 * DataBindingUtil.getDefaultComponent(). Fields are fixed once the subclass constructor has passed
 * in the located views.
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
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class ActivityLiveNoticeBinding extends ViewDataBinding {
  @NonNull
  public final HaloRecyclerView rvNoticeList;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * The concrete subclass supplies views positionally from its bindings array, so keep this
   * parameter order in step with its casts.
   */
  protected ActivityLiveNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloRecyclerView rvNoticeList, TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNoticeList = rvNoticeList;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which is null unless one was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true; a null root skips parent
    // layout params.
    return ViewDataBinding.<ActivityLiveNoticeBinding>inflateInternal(inflater, R.layout.activity_live_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for callers that set the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveNoticeBinding>inflateInternal(inflater, R.layout.activity_live_notice, null, false, component);
  }

  public static ActivityLiveNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.activity_live_notice.
    return (ActivityLiveNoticeBinding)bind(component, view, R.layout.activity_live_notice);
  }
}
