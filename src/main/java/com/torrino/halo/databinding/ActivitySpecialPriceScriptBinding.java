/*
 * Declares the typed holder for one layout's two views, a recycler list and a top bar, and the
 * static factory methods that produce it. Each inflate overload without a component fills in the
 * default component and delegates to a deprecated overload taking it as Object, which calls
 * inflateInternal with this layout's ID. The bind overloads follow the same pattern for a view
 * that is already inflated. Subclasses supply the views through the protected constructor.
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

/**
 * Binding for R.layout.activity_special_price_script.
 */
public abstract class ActivitySpecialPriceScriptBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the slot the subclass maps for rvList.
   */
  @NonNull
  public final HaloRecyclerView rvList;

  @NonNull
  public final TopBarView viewTopBar;

  /**
   * The view fields are final, so the subclass must pass every view here; the superclass
   * constructor runs first with the binding component and field count.
   */
  protected ActivitySpecialPriceScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HaloRecyclerView rvList,
      TopBarView viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.viewTopBar = viewTopBar;
  }

  @NonNull
  public static ActivitySpecialPriceScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the component from DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySpecialPriceScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<ActivitySpecialPriceScriptBinding>inflateInternal(inflater, R.layout.activity_special_price_script, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialPriceScriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySpecialPriceScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the layout is not attached to any view group.
    return ViewDataBinding.<ActivitySpecialPriceScriptBinding>inflateInternal(inflater, R.layout.activity_special_price_script, null, false, component);
  }

  public static ActivitySpecialPriceScriptBinding bind(@NonNull View view) {
    // For a view inflated without this class, such as one set with setContentView; uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySpecialPriceScriptBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's ID and casts it to this type.
    return (ActivitySpecialPriceScriptBinding)bind(component, view, R.layout.activity_special_price_script);
  }
}
