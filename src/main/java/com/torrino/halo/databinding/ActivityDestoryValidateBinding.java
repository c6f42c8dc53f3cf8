/*
 * Gives typed access to the views of the activity_destory_validate layout through seven final view
 * fields. The concrete subclass sets those fields once, through the protected constructor. Every
 * inflate overload ends in inflateInternal with this layout id, and both bind overloads end in the
 * library's bind with the same id. Callers only choose the parent, the attach flag and the
 * component.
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
import com.torrino.halo.ui.view.CountDownTextView;
import com.torrino.halo.ui.view.TopBarView;

public abstract class ActivityDestoryValidateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDestroy;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final CountDownTextView tvTakeCode;

  /**
   * Receives views already located and cast by the subclass. _localFieldCount is the number of
   * observed fields handed to ViewDataBinding. The fields are final, so each holds the same view
   * for the life of the binding.
   */
  protected ActivityDestoryValidateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhoneNum, TopBarView topView, TextView tvCountryCode,
      TextView tvDestroy, TextView tvInfo, CountDownTextView tvTakeCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.topView = topView;
    this.tvCountryCode = tvCountryCode;
    this.tvDestroy = tvDestroy;
    this.tvInfo = tvInfo;
    this.tvTakeCode = tvTakeCode;
  }

  @NonNull
  public static ActivityDestoryValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDestoryValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, root only supplies layout parameters and the
    // inflated view is not added to it.
    return ViewDataBinding.<ActivityDestoryValidateBinding>inflateInternal(inflater, R.layout.activity_destory_validate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDestoryValidateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The two-argument form then inflates with a null parent
    // and attachToRoot false, so the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDestoryValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDestoryValidateBinding>inflateInternal(inflater, R.layout.activity_destory_validate, null, false, component);
  }

  public static ActivityDestoryValidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDestoryValidateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is not typed to this layout, hence the cast.
    return (ActivityDestoryValidateBinding)bind(component, view, R.layout.activity_destory_validate);
  }
}
