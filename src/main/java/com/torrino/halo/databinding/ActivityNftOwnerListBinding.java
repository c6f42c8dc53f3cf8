/*
 * Wraps the activity_nft_owner_list layout, exposing its root container, a HaloRecyclerView and a
 * plain View as final fields. The static inflate overloads create the layout and its binding, and
 * the bind overloads attach a binding to an existing tree. The non-Object overloads take
 * DataBindingUtil's default component and hand it to the Object-typed overloads, which call
 * ViewDataBinding with this layout's id.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

/**
 * Binding for R.layout.activity_nft_owner_list.
 */
public abstract class ActivityNftOwnerListBinding extends ViewDataBinding {
  /**
   * The field order here sets the constructor's parameter order, which the subclass must follow.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final HaloRecyclerView recyclerView;

  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * The three views are stored as given; the count argument tells ViewDataBinding how many local
   * fields are observed.
   */
  protected ActivityNftOwnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot,
      HaloRecyclerView recyclerView,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivityNftOwnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNftOwnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null or only provide layout params for the inflated
    // tree.
    return ViewDataBinding.<ActivityNftOwnerListBinding>inflateInternal(inflater, R.layout.activity_nft_owner_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNftOwnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNftOwnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree comes back detached, with no parent, so the caller is responsible for attaching it.
    return ViewDataBinding.<ActivityNftOwnerListBinding>inflateInternal(inflater, R.layout.activity_nft_owner_list, null, false, component);
  }

  public static ActivityNftOwnerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNftOwnerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_nft_owner_list, since the cast assumes this
    // layout's binding type.
    return (ActivityNftOwnerListBinding)bind(component, view, R.layout.activity_nft_owner_list);
  }
}
