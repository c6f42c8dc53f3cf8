/*
 * Abstract binding for the remark layout. It exposes an edit text, a counter label, and an
 * included toolbar that is held as its own binding rather than a plain view. Static inflate and
 * bind overloads fill in DataBindingUtil's default component and then call inflateInternal or bind
 * with R.layout.activity_remark. A concrete subclass locates the views and the child binding and
 * passes them to the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torrino.halo.R;

/**
 * Binding for R.layout.activity_remark.
 */
public abstract class ActivityRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  /**
   * The toolbar is an included layout, so this field is a binding with its own views and its own
   * rebind cycle.
   */
  @NonNull
  public final ViewToolbarRightTextBinding top;

  @NonNull
  public final TextView tvNum;

  /**
   * Parameters come in alphabetical field order, and the subclass passes its slots by position in
   * that order.
   */
  protected ActivityRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark,
      ViewToolbarRightTextBinding top,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.top = top;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityRemarkBinding>inflateInternal(inflater, R.layout.activity_remark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate a detached hierarchy.
    return ViewDataBinding.<ActivityRemarkBinding>inflateInternal(inflater, R.layout.activity_remark, null, false, component);
  }

  public static ActivityRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the base bind pick the binding for this layout, and the result is cast to
    // this type.
    return (ActivityRemarkBinding)bind(component, view, R.layout.activity_remark);
  }
}
