/*
 * Holds references to the views of the user search layout: a ClearEditText input, a search icon, a
 * RecyclerView for results, cancel and empty texts, a plain View, and the binding of the included
 * toolbar layout. Static inflate overloads route to inflateInternal with
 * R.layout.activity_search_user, using DataBindingUtil's default component when none is given, and
 * bind wraps a view already inflated from that layout.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;

public abstract class ActivitySearchUserBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvUserList;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View vInput;

  /**
   * Stores each reference once; all fields are final, so the set of views is fixed for the life of
   * the binding.
   */
  protected ActivitySearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, ImageView ivSearch, RecyclerView rvUserList,
      ViewToolbarBinding toolbar, TextView tvCancel, TextView tvEmpty, View vInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvUserList = rvUserList;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.vInput = vInput;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchUserBinding>inflateInternal(inflater, R.layout.activity_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the view.
    return ViewDataBinding.<ActivitySearchUserBinding>inflateInternal(inflater, R.layout.activity_search_user, null, false, component);
  }

  public static ActivitySearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_search_user.
    return (ActivitySearchUserBinding)bind(component, view, R.layout.activity_search_user);
  }
}
