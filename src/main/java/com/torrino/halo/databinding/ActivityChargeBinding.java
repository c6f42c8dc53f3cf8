/*
 * Exposes eleven views of one layout, including its root ConstraintLayout, as public final fields
 * that the protected constructor sets once. Static inflate and bind factories all resolve to the
 * same layout resource. Overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one. The concrete subclass supplies the views in
 * constructor order.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.TopBarView;

public abstract class ActivityChargeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChargeBanner;
    @NonNull
    public final ImageView ivDiamond;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TopBarView topView;
    @NonNull
    public final TextView tvBottomTip;
    @NonNull
    public final TextView tvMyDiamond;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvTotalDiamond;
    @NonNull
    public final View vLine;
    @NonNull
    public final View viewBg;
    /**
     * The root view itself, taken from slot 0 of the mapped array, is exposed as a field here
     * rather than kept private in the subclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewRoot;
    /**
     * Fields are assigned positionally, so the subclass must pass the views in exactly this order;
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivChargeBanner
        , ImageView ivDiamond
        , RecyclerView rvList
        , TopBarView topView
        , TextView tvBottomTip
        , TextView tvMyDiamond
        , TextView tvPay
        , TextView tvTotalDiamond
        , View vLine
        , View viewBg
        , androidx.constraintlayout.widget.ConstraintLayout viewRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChargeBanner = ivChargeBanner;
        this.ivDiamond = ivDiamond;
        this.rvList = rvList;
        this.topView = topView;
        this.tvBottomTip = tvBottomTip;
        this.tvMyDiamond = tvMyDiamond;
        this.tvPay = tvPay;
        this.tvTotalDiamond = tvTotalDiamond;
        this.vLine = vLine;
        this.viewBg = viewBg;
        this.viewRoot = viewRoot;
    }
    @NonNull
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component registered once through DataBindingUtil
        // applies to calls that do not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach mean the returned root has no parent until a caller adds it
        // somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, null, false, component);
    }
    public static ActivityChargeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this same layout resource, then casts the result to this
        // type.
        return (ActivityChargeBinding)bind(component, view, R.layout.activity_charge);
    }
}
