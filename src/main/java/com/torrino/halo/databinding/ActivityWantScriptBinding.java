/*
 * Exposes the search field, back icon and three lists of the activity_want_script layout as typed
 * fields. It creates them by inflating that layout or by binding an existing root. Inflate and
 * bind overloads without a component fill in DataBindingUtil's default one and forward to the
 * deprecated overloads. Those pass R.layout.activity_want_script to
 * ViewDataBinding.inflateInternal or bind. Each field is assigned once, in the protected
 * constructor, which the concrete subclass calls after locating each view.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

/**
 * Binding for R.layout.activity_want_script.
 */
public abstract class ActivityWantScriptBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPeopleNum;

  /**
   * Typed as the project's HaloRecyclerView, so callers reach its own methods without a cast; the
   * other two lists are plain RecyclerViews.
   */
  @NonNull
  public final HaloRecyclerView rvScript;

  @NonNull
  public final RecyclerView rvSubject;

  /**
   * The subclass passes the views in this parameter order; the two RecyclerView arguments share a
   * type, so swapping them would compile and still wire the wrong views.
   */
  protected ActivityWantScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch,
      ImageView ivBack,
      RecyclerView rvPeopleNum,
      HaloRecyclerView rvScript,
      RecyclerView rvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvPeopleNum = rvPeopleNum;
    this.rvScript = rvScript;
    this.rvSubject = rvSubject;
  }

  @NonNull
  public static ActivityWantScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; a non-null root with attachToRoot false only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWantScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWantScriptBinding>inflateInternal(inflater, R.layout.activity_want_script, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWantScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWantScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached tree, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityWantScriptBinding>inflateInternal(inflater, R.layout.activity_want_script, null, false, component);
  }

  public static ActivityWantScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWantScriptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_want_script for the cast to hold.
    return (ActivityWantScriptBinding)bind(component, view, R.layout.activity_want_script);
  }
}
