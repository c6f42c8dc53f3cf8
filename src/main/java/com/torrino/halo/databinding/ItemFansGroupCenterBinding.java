/*
 * Gives typed access to the seven id'd views of the fan-group center item, plus the FansGroupBean
 * for that row, the same bean type the fan-group item uses. The views are the ImageView ivMore, a
 * level progress bar, three text views, a FansMedalView and a plain View named viewItemRoot. Its
 * factories pass R.layout.item_fans_group_center to ViewDataBinding and return the concrete
 * subclass that implements setData. getData returns whatever was last stored, or null before the
 * first call.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.fans.bean.FansGroupBean;
import com.torrino.halo.ui.activity.fans.view.FansMedalView;

public abstract class ItemFansGroupCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ProgressBar pbLevel;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvDmName;

    @NonNull
    public final TextView tvTotalValue;

    @NonNull
    public final FansMedalView viewFansMedal;

    /**
     * Plain View type, so widget methods need a cast.
     */
    @NonNull
    public final View viewItemRoot;

    /**
     * Null until setData stores a bean.
     */
    @Bindable
    protected FansGroupBean mData;

    /**
     * Views are stored in the order given, which is alphabetical by field name; _localFieldCount
     * goes to the base class as the count of observed fields.
     */
    protected ItemFansGroupCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMore,
            ProgressBar pbLevel,
            TextView tvChange,
            TextView tvDmName,
            TextView tvTotalValue,
            FansMedalView viewFansMedal,
            View viewItemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.pbLevel = pbLevel;
        this.tvChange = tvChange;
        this.tvDmName = tvDmName;
        this.tvTotalValue = tvTotalValue;
        this.viewFansMedal = viewFansMedal;
        this.viewItemRoot = viewItemRoot;
    }

    /**
     * Declared here for the concrete subclass to implement.
     */
    public abstract void setData(@Nullable FansGroupBean data);

    @Nullable
    public FansGroupBean getData() {
        return mData;
    }

    /**
     * The parent supplies layout parameters, and the row is added to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static ItemFansGroupCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemFansGroupCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFansGroupCenterBinding>inflateInternal(inflater, R.layout.item_fans_group_center, root, attachToRoot, component);
    }

    /**
     * Inflates detached and without parent-derived layout parameters.
     */
    @NonNull
    public static ItemFansGroupCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false mean this path never attaches the row.
     */
    @NonNull
    @Deprecated
    public static ItemFansGroupCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFansGroupCenterBinding>inflateInternal(inflater, R.layout.item_fans_group_center, null, false, component);
    }

    /**
     * Expects the root of an inflated item_fans_group_center layout.
     */
    public static ItemFansGroupCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFansGroupCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFansGroupCenterBinding) bind(component, view, R.layout.item_fans_group_center);
    }
}
