/*
 * Declares the typed view fields of the script filter layout and the static ways to obtain a
 * binding for it. Each inflate or bind overload without a component delegates to one that passes
 * DataBindingUtil's default component. Those overloads hand the layout id to ViewDataBinding,
 * which builds the concrete subclass. The subclass fills all six final fields through the
 * protected constructor, so each field is set exactly once before the binding is returned.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_home_script_filter.
 */
public abstract class ActivityHomeScriptFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View vClickView;

  /**
   * Several parameters share the type LinearLayout, so swapping two arguments still compiles but
   * binds the wrong views; callers must keep this order.
   */
  protected ActivityHomeScriptFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentView,
      LinearLayout llContent,
      LinearLayout rootView,
      TextView tvOK,
      TextView tvReset,
      View vClickView) {
    // The superclass is built first from the component, the root and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.llContent = llContent;
    this.rootView = rootView;
    this.tvOK = tvOK;
    this.tvReset = tvReset;
    this.vClickView = vClickView;
  }

  @NonNull
  public static ActivityHomeScriptFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeScriptFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root; root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityHomeScriptFilterBinding>inflateInternal(inflater, R.layout.activity_home_script_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeScriptFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeScriptFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated root gets no layout parameters from a container and is left
    // unattached.
    return ViewDataBinding.<ActivityHomeScriptFilterBinding>inflateInternal(inflater, R.layout.activity_home_script_filter, null, false, component);
  }

  public static ActivityHomeScriptFilterBinding bind(@NonNull View view) {
    // Binds a view that was already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHomeScriptFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_home_script_filter; the layout id selects
    // which binding class is created.
    return (ActivityHomeScriptFilterBinding)bind(component, view, R.layout.activity_home_script_filter);
  }
}
