/*
 * Exposes the views of the first apply-form layout as public final fields: two EditText inputs,
 * three ImageHolderView slots and three TextView labels. Callers get instances through the static
 * inflate and bind factories. Each factory routes the call to the data binding base class with
 * R.layout.fragment_live_apply_first, and the concrete subclass supplies the views through the
 * protected constructor.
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
import com.torrino.halo.ui.view.ImageHolderView;

public abstract class FragmentLiveApplyFirstBinding extends ViewDataBinding {
    @NonNull
    public final EditText editIdCardNumber;
    @NonNull
    public final EditText editRealName;
    @NonNull
    public final ImageHolderView ivIdCardPicture1;
    @NonNull
    public final ImageHolderView ivIdCardPicture2;
    @NonNull
    public final ImageHolderView ivIdCardPicture3;
    @NonNull
    public final TextView ivIdCardPictureLabel;
    @NonNull
    public final TextView tvIdCardNumberLabel;
    @NonNull
    public final TextView tvRealNameLabel;
    /**
     * Stores each view handed in by the subclass. _localFieldCount tells the base class how many
     * observable fields it must track.
     */
    protected FragmentLiveApplyFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editIdCardNumber, EditText editRealName, ImageHolderView ivIdCardPicture1,
        ImageHolderView ivIdCardPicture2, ImageHolderView ivIdCardPicture3,
        TextView ivIdCardPictureLabel, TextView tvIdCardNumberLabel, TextView tvRealNameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editIdCardNumber = editIdCardNumber;
        this.editRealName = editRealName;
        this.ivIdCardPicture1 = ivIdCardPicture1;
        this.ivIdCardPicture2 = ivIdCardPicture2;
        this.ivIdCardPicture3 = ivIdCardPicture3;
        this.ivIdCardPictureLabel = ivIdCardPictureLabel;
        this.tvIdCardNumberLabel = tvIdCardNumberLabel;
        this.tvRealNameLabel = tvRealNameLabel;
    }

    /**
     * Inflates using the default component set through DataBindingUtil, which is null if none was
     * registered.
     */
    @NonNull
    public static FragmentLiveApplyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveApplyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters. The cast holds because the layout id selects this binding
        // type.
        return (FragmentLiveApplyFirstBinding)ViewDataBinding.<FragmentLiveApplyFirstBinding>inflateInternal(inflater, R.layout.fragment_live_apply_first, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveApplyFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveApplyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root gets no layout parameters from a
        // container and is not attached anywhere.
        return (FragmentLiveApplyFirstBinding)ViewDataBinding.<FragmentLiveApplyFirstBinding>inflateInternal(inflater, R.layout.fragment_live_apply_first, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentLiveApplyFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveApplyFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class bind with this layout's id. It reuses a binding already
        // stored on the view when one exists.
        return (FragmentLiveApplyFirstBinding)bind(component, view, R.layout.fragment_live_apply_first);
    }
}
