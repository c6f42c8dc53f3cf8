/*
 * Gives typed access to the activity_authorize_script layout: a back image, a background image, a
 * list and a title. The static inflate and bind methods pass this layout id to ViewDataBinding,
 * and the protected constructor keeps each located view in a final field. Overloads without a
 * component argument forward to the ones that take DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract so that a subclass supplies the rebinding steps; each view reference is fixed after
 * construction.
 */
public abstract class ActivityAuthorizeScriptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the alphabetical order of the fields; swapping ivBack and ivBg would compile
   * but bind each field to the other image.
   */
  protected ActivityAuthorizeScriptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivBg, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAuthorizeScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizeScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached tree.
    return ViewDataBinding.<ActivityAuthorizeScriptBinding>inflateInternal(inflater, R.layout.activity_authorize_script, null, false, component);
  }

  @NonNull
  public static ActivityAuthorizeScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizeScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent gives layout params, and attachToRoot decides whether the tree is added
    // to it.
    return ViewDataBinding.<ActivityAuthorizeScriptBinding>inflateInternal(inflater, R.layout.activity_authorize_script, root, attachToRoot, component);
  }

  public static ActivityAuthorizeScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizeScriptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning a binding of this class.
    return (ActivityAuthorizeScriptBinding)bind(component, view, R.layout.activity_authorize_script);
  }
}
