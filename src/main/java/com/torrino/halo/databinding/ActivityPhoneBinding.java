/*
 * Holds typed references to the title, close button, action icon, action text and container frame
 * of R.layout.activity_phone. Its constructor only stores what a subclass passes in. The static
 * inflate and bind overloads create or wrap the view tree, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_phone.
 */
public abstract class ActivityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivActionBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  protected ActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      ImageView ivActionBtn,
      ImageView ivClose,
      TextView tvAction,
      TextView tvTitle) {
    // ViewDataBinding receives the component, root and observed-field count; the five views are
    // then stored without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivActionBtn = ivActionBtn;
    this.ivClose = ivClose;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Three-argument form: the same as the four-argument one with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_phone and returns its binding typed as this class; when
    // attachToRoot is true the root view is already a child of root.
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree with no parent, so parent layout parameters are not applied and the caller
    // attaches the root.
    return ViewDataBinding.<ActivityPhoneBinding>inflateInternal(inflater, R.layout.activity_phone, null, false, component);
  }

  public static ActivityPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an existing view of this layout and casts it.
    return (ActivityPhoneBinding)bind(component, view, R.layout.activity_phone);
  }
}
