/*
 * Declares the password screen's binding: public final references to a button, a PasswordView, a
 * TopBarView and three text views, plus a bindable view model slot. The static inflate and bind
 * methods resolve to the activity_child_mode_password layout and return the concrete binding the
 * data binding library creates for it. The overloads without a component pass the default
 * component.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.PasswordView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.viewmodel.ChildViewModel;

public abstract class ActivityChildModePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final TopBarView topView;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model set through setData. It stays null until a caller sets it, and getData
   * returns it as is.
   */
  @Bindable
  protected ChildViewModel mData;

  /**
   * Called by the subclass with views it has already looked up. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityChildModePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, PasswordView passwordView, TopBarView topView, TextView tvForgetPassword,
      TextView tvInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.passwordView = passwordView;
    this.topView = topView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model also schedules a rebind.
   */
  public abstract void setData(@Nullable ChildViewModel data);

  @Nullable
  public ChildViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityChildModePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildModePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; if root is null, nothing
    // can be attached.
    return ViewDataBinding.<ActivityChildModePasswordBinding>inflateInternal(inflater, R.layout.activity_child_mode_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildModePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildModePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityChildModePasswordBinding>inflateInternal(inflater, R.layout.activity_child_mode_password, null, false, component);
  }

  @NonNull
  public static ActivityChildModePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildModePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_child_mode_password, and casts the
    // result to this binding type.
    return (ActivityChildModePasswordBinding)bind(component, view, R.layout.activity_child_mode_password);
  }
}
