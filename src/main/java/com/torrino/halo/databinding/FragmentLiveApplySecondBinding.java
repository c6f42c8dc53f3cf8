/*
 * Exposes the eighteen child views of the second apply-form layout as public final fields: five
 * EditText inputs, a SettingItemView, an IconTextView, a CountDownTextView and ten TextViews. The
 * static inflate and bind factories forward to the data binding base class with
 * R.layout.fragment_live_apply_second. The concrete subclass fills the fields by passing views to
 * the protected constructor. The root view gets no field here.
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
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.SettingItemView;

public abstract class FragmentLiveApplySecondBinding extends ViewDataBinding {
    @NonNull
    public final EditText editContract;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final EditText editSmsCode;
    @NonNull
    public final EditText editUserInfo;
    @NonNull
    public final EditText editWorkMore;
    @NonNull
    public final SettingItemView itemAudioInfo;
    @NonNull
    public final IconTextView itvAudioInfo;
    @NonNull
    public final TextView tvAudioLabel;
    @NonNull
    public final TextView tvAudioTips;
    @NonNull
    public final TextView tvContactLabel;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvLiveType;
    @NonNull
    public final TextView tvLiveTypeLabel;
    @NonNull
    public final TextView tvPhoneLabel;
    @NonNull
    public final CountDownTextView tvSms;
    @NonNull
    public final TextView tvUserInfoCount;
    @NonNull
    public final TextView tvUserInfoLabel;
    @NonNull
    public final TextView tvWorkMoreLabel;
    /**
     * Parameters come in alphabetical field order, which differs from the slot order of the
     * implementation's id table. Callers must match this order exactly. Several parameters share
     * the TextView type, so swapping two of them still compiles and silently wires the wrong view.
     */
    protected FragmentLiveApplySecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editContract, EditText editPhone, EditText editSmsCode, EditText editUserInfo,
        EditText editWorkMore, SettingItemView itemAudioInfo, IconTextView itvAudioInfo,
        TextView tvAudioLabel, TextView tvAudioTips, TextView tvContactLabel,
        TextView tvCountryCode, TextView tvLiveType, TextView tvLiveTypeLabel,
        TextView tvPhoneLabel, CountDownTextView tvSms, TextView tvUserInfoCount,
        TextView tvUserInfoLabel, TextView tvWorkMoreLabel) {
        // Passes the component, the root and the observable field count up before any field is
        // assigned, since Java requires super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.editContract = editContract;
        this.editPhone = editPhone;
        this.editSmsCode = editSmsCode;
        this.editUserInfo = editUserInfo;
        this.editWorkMore = editWorkMore;
        this.itemAudioInfo = itemAudioInfo;
        this.itvAudioInfo = itvAudioInfo;
        this.tvAudioLabel = tvAudioLabel;
        this.tvAudioTips = tvAudioTips;
        this.tvContactLabel = tvContactLabel;
        this.tvCountryCode = tvCountryCode;
        this.tvLiveType = tvLiveType;
        this.tvLiveTypeLabel = tvLiveTypeLabel;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvSms = tvSms;
        this.tvUserInfoCount = tvUserInfoCount;
        this.tvUserInfoLabel = tvUserInfoLabel;
        this.tvWorkMoreLabel = tvWorkMoreLabel;
    }

    @NonNull
    public static FragmentLiveApplySecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveApplySecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_live_apply_second and adds it to root only when attachToRoot is true.
        // The base class returns the matching binding, which is cast to this type.
        return (FragmentLiveApplySecondBinding)ViewDataBinding.<FragmentLiveApplySecondBinding>inflateInternal(inflater, R.layout.fragment_live_apply_second, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveApplySecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveApplySecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with no parent and no attachment.
        return (FragmentLiveApplySecondBinding)ViewDataBinding.<FragmentLiveApplySecondBinding>inflateInternal(inflater, R.layout.fragment_live_apply_second, null, false, component);
    }

    public static FragmentLiveApplySecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveApplySecondBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout. The base class returns the binding
        // stored on the view when one exists.
        return (FragmentLiveApplySecondBinding)bind(component, view, R.layout.fragment_live_apply_second);
    }
}
