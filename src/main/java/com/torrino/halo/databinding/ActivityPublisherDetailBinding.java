/*
 * Holds the views of activity_publisher_detail: a RecyclerView and, stored as top, the binding of
 * the included view_toolbar layout. The inflate and bind factories pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. They supply
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. The layout declares no
 * variables, so the class has no data field.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_publisher_detail.
 */
public abstract class ActivityPublisherDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding rather than a view, so the toolbar's views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewToolbarBinding top;

  /**
   * The subclass passes 1 here because it observes top as a local field.
   */
  protected ActivityPublisherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      ViewToolbarBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.top = top;
  }

  @NonNull
  public static ActivityPublisherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPublisherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. With attachToRoot true, the result is added to root.
    return ViewDataBinding.<ActivityPublisherDetailBinding>inflateInternal(inflater, R.layout.activity_publisher_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublisherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPublisherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublisherDetailBinding>inflateInternal(inflater, R.layout.activity_publisher_detail, null, false, component);
  }

  public static ActivityPublisherDetailBinding bind(@NonNull View view) {
    // The view should be the root view of activity_publisher_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPublisherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result to this binding type.
    return (ActivityPublisherDetailBinding)bind(component, view, R.layout.activity_publisher_detail);
  }
}
