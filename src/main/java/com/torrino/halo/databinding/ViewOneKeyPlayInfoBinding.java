/*
 * Exposes the views of the view_one_key_play_info layout as public final fields, filled once
 * through the protected constructor by a subclass that has already located each view. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout's
 * id; the shorter ones only add the default component, or a null root with attachToRoot false. Two
 * fields, lTime and lWant, hold nested bindings of included items rather than plain views.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ViewOneKeyPlayInfoBinding extends ViewDataBinding {
  @NonNull
  public static ViewOneKeyPlayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_one_key_play_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewOneKeyPlayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on as an Object, unchanged, together with this layout's id.
    return ViewDataBinding.<ViewOneKeyPlayInfoBinding>inflateInternal(inflater, R.layout.view_one_key_play_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOneKeyPlayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the root view comes back without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_one_key_play_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewOneKeyPlayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneKeyPlayInfoBinding>inflateInternal(inflater, R.layout.view_one_key_play_info, null, false, component);
  }

  public static ViewOneKeyPlayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewOneKeyPlayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under this layout id; the cast holds because that id
    // selects this class or its subclass.
    return (ViewOneKeyPlayInfoBinding)bind(component, view, R.layout.view_one_key_play_info);
  }

  @NonNull
  public final EditText etRequirement;

  @NonNull
  public final View ivSendBg;

  @NonNull
  public final ImageView ivTip;

  /**
   * Binding of an included item, not a View; the item's own views are reached through this
   * binding.
   */
  @NonNull
  public final ViewMoreRequirementItemBinding lTime;

  /**
   * Same included item type as lTime, filled from a different include slot.
   */
  @NonNull
  public final ViewMoreRequirementItemBinding lWant;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvDmMan;

  @NonNull
  public final TextView tvDmWoman;

  @NonNull
  public final TextView tvMyRequirement;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRemainingWords;

  @NonNull
  public final TextView tvRequirement;

  @NonNull
  public final TextView tvReversal;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnlimited;

  @NonNull
  public final TextView tvWant;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final View vBg;

  /**
   * Takes every view already located; the fields are final, so this is the only place they are
   * set.
   */
  protected ViewOneKeyPlayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRequirement, View ivSendBg, ImageView ivTip, ViewMoreRequirementItemBinding lTime,
      ViewMoreRequirementItemBinding lWant, LinearLayout llOther, TextView tvDmMan,
      TextView tvDmWoman, TextView tvMyRequirement, TextView tvNo, TextView tvRemainingWords,
      TextView tvRequirement, TextView tvReversal, TextView tvSend, TextView tvTip,
      TextView tvUnlimited, TextView tvWant, TextView tvYes, View vBg) {
    // The local field count sizes the slots the base class keeps for observed objects; the
    // implementation passes 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRequirement = etRequirement;
    this.ivSendBg = ivSendBg;
    this.ivTip = ivTip;
    this.lTime = lTime;
    this.lWant = lWant;
    this.llOther = llOther;
    this.tvDmMan = tvDmMan;
    this.tvDmWoman = tvDmWoman;
    this.tvMyRequirement = tvMyRequirement;
    this.tvNo = tvNo;
    this.tvRemainingWords = tvRemainingWords;
    this.tvRequirement = tvRequirement;
    this.tvReversal = tvReversal;
    this.tvSend = tvSend;
    this.tvTip = tvTip;
    this.tvUnlimited = tvUnlimited;
    this.tvWant = tvWant;
    this.tvYes = tvYes;
    this.vBg = vBg;
  }
}
