/*
 * Declares the view fields and static factories for the halo resource layout: a TopBarView and two
 * TextViews for a download action and its progress. The layout binds no variables. Each inflate
 * overload reaches inflateInternal with R.layout.activity_halo_resource, and each bind overload
 * casts the binding found for that layout id. Overloads without a component use DataBindingUtil's
 * default one.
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
import com.torrino.halo.ui.view.TopBarView;

/**
 * Binding for R.layout.activity_halo_resource.
 */
public abstract class ActivityHaloResourceBinding extends ViewDataBinding {
  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvHaloSdkDownload;

  @NonNull
  public final TextView tvHaloSdkProgress;

  /**
   * Stores the three views in final fields after passing the component, root and observed-field
   * count to ViewDataBinding.
   */
  protected ActivityHaloResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBarView topView,
      TextView tvHaloSdkDownload,
      TextView tvHaloSdkProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.tvHaloSdkDownload = tvHaloSdkDownload;
    this.tvHaloSdkProgress = tvHaloSdkProgress;
  }

  @NonNull
  public static ActivityHaloResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHaloResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHaloResourceBinding>inflateInternal(inflater, R.layout.activity_halo_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHaloResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHaloResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHaloResourceBinding>inflateInternal(inflater, R.layout.activity_halo_resource, null, false, component);
  }

  public static ActivityHaloResourceBinding bind(@NonNull View view) {
    // Expects the root view of an activity_halo_resource layout, because that id is passed to bind
    // and the result is cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHaloResourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHaloResourceBinding)bind(component, view, R.layout.activity_halo_resource);
  }
}
