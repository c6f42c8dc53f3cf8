/*
 * Exposes the settings layout's views as public final fields and holds a SettingViewModel in
 * mData. The constructor only stores views handed to it; ActivitySettingBindingImpl finds them by
 * id and passes them in a fixed order. Every static inflate and bind method resolves to the
 * activity_setting layout: the shorter overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads that take an explicit one. setData is abstract, so how a
 * new model is applied rests with the subclass, while getData returns whatever was last stored,
 * which is null until something is set.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.SettingItemView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.viewmodel.SettingViewModel;

/**
 * Holds twenty view references: fifteen SettingItemView rows, three Switch widgets, the TopBarView
 * and the logout TextView.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final SettingItemView itemAboutApp;
    @NonNull
    public final SettingItemView itemAccountSafe;
    @NonNull
    public final SettingItemView itemContactUs;
    @NonNull
    public final SettingItemView itemGiftAnim;
    @NonNull
    public final SettingItemView itemInputInviteCode;
    @NonNull
    public final SettingItemView itemMineActivationCode;
    @NonNull
    public final SettingItemView itemMineInviteCode;
    @NonNull
    public final SettingItemView itemNotify;
    @NonNull
    public final SettingItemView itemPlatformMessage;
    @NonNull
    public final SettingItemView itemPrivacySetting;
    @NonNull
    public final SettingItemView itemRankStealth;
    @NonNull
    public final SettingItemView itemRealAuth;
    @NonNull
    public final SettingItemView itemResource;
    @NonNull
    public final SettingItemView itemShareApp;
    @NonNull
    public final SettingItemView itemUpdateApp;
    /**
     * The three Switch widgets are separate fields, distinct from the SettingItemView rows that
     * share part of their names.
     */
    @NonNull
    public final Switch switchGiftAnim;
    @NonNull
    public final Switch switchPlatformMessage;
    @NonNull
    public final Switch switchRankStealth;
    @NonNull
    public final TopBarView topView;
    @NonNull
    public final TextView tvLogout;
    @Bindable
    protected SettingViewModel mData;

    /**
     * Views arrive already found and cast; many parameters share the SettingItemView type, so two
     * swapped arguments still compile but point fields at the wrong rows.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SettingItemView itemAboutApp, SettingItemView itemAccountSafe, SettingItemView itemContactUs,
        SettingItemView itemGiftAnim, SettingItemView itemInputInviteCode,
        SettingItemView itemMineActivationCode, SettingItemView itemMineInviteCode,
        SettingItemView itemNotify, SettingItemView itemPlatformMessage,
        SettingItemView itemPrivacySetting, SettingItemView itemRankStealth,
        SettingItemView itemRealAuth, SettingItemView itemResource, SettingItemView itemShareApp,
        SettingItemView itemUpdateApp, Switch switchGiftAnim, Switch switchPlatformMessage,
        Switch switchRankStealth, TopBarView topView, TextView tvLogout) {
      // _localFieldCount is the number of observable slots the base class allots;
      // ActivitySettingBindingImpl passes 0.
      super(_bindingComponent, _root, _localFieldCount);
      this.itemAboutApp = itemAboutApp;
      this.itemAccountSafe = itemAccountSafe;
      this.itemContactUs = itemContactUs;
      this.itemGiftAnim = itemGiftAnim;
      this.itemInputInviteCode = itemInputInviteCode;
      this.itemMineActivationCode = itemMineActivationCode;
      this.itemMineInviteCode = itemMineInviteCode;
      this.itemNotify = itemNotify;
      this.itemPlatformMessage = itemPlatformMessage;
      this.itemPrivacySetting = itemPrivacySetting;
      this.itemRankStealth = itemRankStealth;
      this.itemRealAuth = itemRealAuth;
      this.itemResource = itemResource;
      this.itemShareApp = itemShareApp;
      this.itemUpdateApp = itemUpdateApp;
      this.switchGiftAnim = switchGiftAnim;
      this.switchPlatformMessage = switchPlatformMessage;
      this.switchRankStealth = switchRankStealth;
      this.topView = topView;
      this.tvLogout = tvLogout;
    }

    public abstract void setData(@Nullable SettingViewModel data);

    @Nullable
    public SettingViewModel getData() {
      return mData;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the app-wide default DataBindingComponent, which is null unless one was set through
      // DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates activity_setting into root, attaching only when attachToRoot is
      // true, and returns the binding for the new view.
      return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
      // Same default component as the three-argument overload, but the layout is inflated without
      // a parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // With a null root and attachToRoot false, no parent layout params apply to the new view,
      // and nothing is attached.
      return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
      // For a view already inflated from activity_setting, as when an activity sets its content
      // view first.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id tells the base class which layout the view came from; the cast assumes the
      // result is an ActivitySettingBinding.
      return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
