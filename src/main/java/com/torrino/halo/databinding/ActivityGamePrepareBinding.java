/*
 * Exposes five views of the activity_game_prepare layout (an ImageView, a LinearLayout, a
 * RelativeLayout, a PasswordView and a TextView) without any model variable. The inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or bind with R.layout.activity_game_prepare.
 * Those calls return the concrete subclass, which passes the views into the protected constructor
 * in a fixed order.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.PasswordView;

public abstract class ActivityGamePrepareBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final LinearLayout layoutPassword;

  public final RelativeLayout layoutRoot;

  public final PasswordView passwordView;

  public final TextView tvTitle;

  /**
   * The fields are final and set only here, in the parameter order the subclass must follow when
   * casting its mapped views.
   */
  protected ActivityGamePrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout layoutPassword, RelativeLayout layoutRoot,
      PasswordView passwordView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutPassword = layoutPassword;
    this.layoutRoot = layoutRoot;
    this.passwordView = passwordView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGamePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGamePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, while false only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivityGamePrepareBinding>inflateInternal(inflater, R.layout.activity_game_prepare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGamePrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGamePrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityGamePrepareBinding>inflateInternal(inflater, R.layout.activity_game_prepare, null, false, component);
  }

  public static ActivityGamePrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGamePrepareBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated elsewhere. The base binding returned by bind is cast to this type.
    return (ActivityGamePrepareBinding)bind(component, view, R.layout.activity_game_prepare);
  }
}
