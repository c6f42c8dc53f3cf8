/*
 * Declares the typed handle for the medal home layout: six public view fields and a constructor
 * that stores them. Static inflate and bind factories resolve R.layout.activity_medal_home through
 * ViewDataBinding. Every overload without a component passes
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept the component as Object.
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
 * Binding for R.layout.activity_medal_home.
 */
public abstract class ActivityMedalHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvMedalLabel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final RecyclerView viewRecycler;

  /**
   * Parameters follow the fields' alphabetical order, not the layout's slot order. The subclass
   * picks the slot for each, so a new field needs a matching argument here and a matching slot
   * there.
   */
  protected ActivityMedalHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivBlurBg,
      ImageView ivEdit,
      TextView tvMedalLabel,
      TextView tvSave,
      RecyclerView viewRecycler) {
    // The subclass shown passes 0, because this layout has no included bindings or observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBlurBg = ivBlurBg;
    this.ivEdit = ivEdit;
    this.tvMedalLabel = tvMedalLabel;
    this.tvSave = tvSave;
    this.viewRecycler = viewRecycler;
  }

  @NonNull
  public static ActivityMedalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMedalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedalHomeBinding>inflateInternal(inflater, R.layout.activity_medal_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMedalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root view is inflated with no parent, so it gets no parent layout parameters.
    return ViewDataBinding.<ActivityMedalHomeBinding>inflateInternal(inflater, R.layout.activity_medal_home, null, false, component);
  }

  public static ActivityMedalHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMedalHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_medal_home layout for the cast to hold.
    return (ActivityMedalHomeBinding)bind(component, view, R.layout.activity_medal_home);
  }
}
