/*
 * Gives typed access to the SMS code verification layout: the code input field, a delete icon, two
 * text views for getting the code and moving on, and a line view. The inflate overloads all reach
 * inflateInternal with fragment_verify_sms_code, and the bind overloads wrap an already inflated
 * view of that layout. The shorter overloads supply DataBindingUtil's default component.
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

public abstract class FragmentVerifySmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSMSCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvGetSMSCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View vLine;

  /**
   * Stores the views the subclass passes in. The fields are final, so each reference is set once
   * per binding.
   */
  protected FragmentVerifySmsCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSMSCode, ImageView ivDelete, TextView tvGetSMSCode,
      TextView tvNext, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSMSCode = etSMSCode;
    this.ivDelete = ivDelete;
    this.tvGetSMSCode = tvGetSMSCode;
    this.tvNext = tvNext;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When root is non-null but attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifySmsCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentVerifySmsCodeBinding>inflateInternal(inflater, R.layout.fragment_verify_sms_code, null, false, component);
  }

  public static FragmentVerifySmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifySmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from a view that already exists. The layout id chooses which binding
    // class the mapper creates, and the result is cast to this type.
    return (FragmentVerifySmsCodeBinding)bind(component, view, R.layout.fragment_verify_sms_code);
  }
}
