/*
 * Abstract holder for the phone-number input layout. It exposes an EditText, a delete ImageView, a
 * country-code TextView, a next TextView and a plain View as final public fields. Static factories
 * inflate R.layout.fragment_input_phone_num or bind an existing view through ViewDataBinding. A
 * concrete subclass resolves the views and supplies them through the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class FragmentInputPhoneNumBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View vLine;

  /**
   * Three TextView-typed parameters sit next to each other: tvCountryCode, tvNext and, as a View,
   * vLine. A subclass must keep this order, because swapped views of the same type still compile.
   */
  protected FragmentInputPhoneNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhoneNum, ImageView ivDelete, TextView tvCountryCode, TextView tvNext, View vLine) {
    // The base receives the root and the observed local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNum = etPhoneNum;
    this.ivDelete = ivDelete;
    this.tvCountryCode = tvCountryCode;
    this.tvNext = tvNext;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentInputPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as default on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentInputPhoneNumBinding>inflateInternal(inflater, R.layout.fragment_input_phone_num, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentInputPhoneNumBinding>inflateInternal(inflater, R.layout.fragment_input_phone_num, null, false, component);
  }

  public static FragmentInputPhoneNumBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputPhoneNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_input_phone_num layout for the cast to this type to
    // hold.
    return (FragmentInputPhoneNumBinding)bind(component, view, R.layout.fragment_input_phone_num);
  }
}
