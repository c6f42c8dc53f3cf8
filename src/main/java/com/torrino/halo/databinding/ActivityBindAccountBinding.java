/*
 * Holds typed references to the bind-account screen's views and the entry points for
 * R.layout.activity_bind_account. The views include an included toolbar, which has its own
 * binding, and a RecyclerView named rvBindList. Both inflate paths call inflateInternal with this
 * layout id, and bind calls ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is passed along. The constructor only assigns the eleven
 * references it receives, so the subclass that resolves the views decides which slot feeds each
 * field.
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
 * Binding for R.layout.activity_bind_account.
 */
public abstract class ActivityBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final RecyclerView rvBindList;

  /**
   * toolbar is the binding for an included layout, not a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView tvDestroyAccount;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhoneNumTitle;

  /**
   * These three fields are typed as plain View, so they expose only View methods unless cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vPhoneBg;

  @NonNull
  public final View vTitleBg;

  /**
   * The eleven view arguments are stored in the order given. _localFieldCount goes to the base
   * class, which uses it to size the observable fields it watches.
   */
  protected ActivityBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhone,
      RecyclerView rvBindList,
      ViewToolbarBinding toolbar,
      TextView tvDestroyAccount,
      TextView tvDo,
      TextView tvOthers,
      TextView tvPhoneNum,
      TextView tvPhoneNumTitle,
      View vDivider,
      View vPhoneBg,
      View vTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhone = ivPhone;
    this.rvBindList = rvBindList;
    this.toolbar = toolbar;
    this.tvDestroyAccount = tvDestroyAccount;
    this.tvDo = tvDo;
    this.tvOthers = tvOthers;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneNumTitle = tvPhoneNumTitle;
    this.vDivider = vDivider;
    this.vPhoneBg = vPhoneBg;
    this.vTitleBg = vTitleBg;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and with attachToRoot true the root is also added to
    // it.
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root.
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, null, false, component);
  }

  public static ActivityBindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over an already inflated view and casts it to this
    // type.
    return (ActivityBindAccountBinding)bind(component, view, R.layout.activity_bind_account);
  }
}
