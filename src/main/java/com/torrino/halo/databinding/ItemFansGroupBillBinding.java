/*
 * Gives typed access to the seven id'd views of the fan-group bill item, plus the FansBillBean
 * bound to the row. The views are the gift image, date, time, gift name, total value and the
 * tvDmName and tvDmUid text views. All factories hand R.layout.item_fans_group_bill to
 * ViewDataBinding's inflate or bind helpers and get back the concrete subclass, which implements
 * setData. getData returns the last bean stored, or null before any setData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.fans.bean.FansBillBean;

public abstract class ItemFansGroupBillBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDmName;

    @NonNull
    public final TextView tvDmUid;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotalValue;

    /**
     * Null until setData runs, and read back by getData.
     */
    @Bindable
    protected FansBillBean mData;

    /**
     * Views arrive in alphabetical field order and are stored as given; _localFieldCount is the
     * number of observable fields the base class watches.
     */
    protected ItemFansGroupBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGift,
            TextView tvDate,
            TextView tvDmName,
            TextView tvDmUid,
            TextView tvGiftName,
            TextView tvTime,
            TextView tvTotalValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvDate = tvDate;
        this.tvDmName = tvDmName;
        this.tvDmUid = tvDmUid;
        this.tvGiftName = tvGiftName;
        this.tvTime = tvTime;
        this.tvTotalValue = tvTotalValue;
    }

    /**
     * Implemented by the subclass, which also reaches it from setVariable when the id is BR.data.
     */
    public abstract void setData(@Nullable FansBillBean data);

    @Nullable
    public FansBillBean getData() {
        return mData;
    }

    /**
     * The parent supplies layout parameters, and the row joins it only when attachToRoot is true.
     */
    @NonNull
    public static ItemFansGroupBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemFansGroupBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFansGroupBillBinding>inflateInternal(inflater, R.layout.item_fans_group_bill, root, attachToRoot, component);
    }

    /**
     * Inflates detached, without parent-derived layout parameters.
     */
    @NonNull
    public static ItemFansGroupBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFansGroupBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean this path never attaches the row.
        return ViewDataBinding.<ItemFansGroupBillBinding>inflateInternal(inflater, R.layout.item_fans_group_bill, null, false, component);
    }

    /**
     * Expects the root of an inflated item_fans_group_bill layout.
     */
    public static ItemFansGroupBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFansGroupBillBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFansGroupBillBinding) bind(component, view, R.layout.item_fans_group_bill);
    }
}
