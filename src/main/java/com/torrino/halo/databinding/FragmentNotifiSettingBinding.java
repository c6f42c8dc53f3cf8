/*
 * Exposes nine views of fragment_notifi_setting, including two Switch controls and two
 * RelativeLayout rows with their TextViews. It also declares one bindable variable of type
 * EditTextViewModel, which the subclass sets through setData and which is read back with getData.
 * Overloads without a component forward with DataBindingUtil's default one and end in
 * ViewDataBinding.inflateInternal or the base bind with this layout id. The view fields are final
 * and set once by the protected constructor, which the generated subclass calls after finding the
 * views.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.viewmodel.EditTextViewModel;

public abstract class FragmentNotifiSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final Switch swvDisturb;

  @NonNull
  public final Switch swvNotify;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model last given to setData, or null until a caller sets one.
   */
  @Bindable
  protected EditTextViewModel mData;

  /**
   * Parameters are in alphabetical field order. Same-typed neighbours such as rlEndTime and
   * rlStartTime, or tvEnd and tvStart, would compile if swapped and would wire the wrong view.
   */
  protected FragmentNotifiSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout layoutTop, RelativeLayout rlEndTime,
      RelativeLayout rlStartTime, Switch swvDisturb, Switch swvNotify, TextView tvEnd,
      TextView tvStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.swvDisturb = swvDisturb;
    this.swvNotify = swvNotify;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this, and its setVariable routes variable id 1 here.
   */
  public abstract void setData(@Nullable EditTextViewModel data);

  @Nullable
  public EditTextViewModel getData() {
    // Returns whatever setData last stored.
    return mData;
  }

  @NonNull
  public static FragmentNotifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_notifi_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNotifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotifiSettingBinding>inflateInternal(inflater, R.layout.fragment_notifi_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotifiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_notifi_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNotifiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotifiSettingBinding>inflateInternal(inflater, R.layout.fragment_notifi_setting, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_notifi_setting view and uses the default component.
   */
  public static FragmentNotifiSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNotifiSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the cast narrows it.
    return (FragmentNotifiSettingBinding)bind(component, view, R.layout.fragment_notifi_setting);
  }
}
