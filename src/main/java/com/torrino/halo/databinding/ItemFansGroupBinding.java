/*
 * Gives typed access to the eight id'd views of the fan-group item, plus the FansGroupBean bound
 * to the row. The views are an avatar, a DmInfoView, a level progress bar, three text views, a
 * FansMedalView and a plain View named viewItemRoot. Each factory passes R.layout.item_fans_group
 * to ViewDataBinding's inflate or bind helpers and returns the concrete subclass, which implements
 * setData. getData returns the last bean stored, or null before the first setData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.fans.bean.FansGroupBean;
import com.torrino.halo.ui.activity.fans.view.FansMedalView;
import com.torrino.halo.ui.view.DmInfoView;

public abstract class ItemFansGroupBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivDmAvatar;

    @NonNull
    public final DmInfoView layoutDMInfo;

    @NonNull
    public final ProgressBar pbLevel;

    @NonNull
    public final TextView tvDmName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTotalValue;

    @NonNull
    public final FansMedalView viewFansMedal;

    /**
     * Typed as a plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View viewItemRoot;

    /**
     * Null until setData stores a bean.
     */
    @Bindable
    protected FansGroupBean mData;

    /**
     * Parameters come in alphabetical field order and each is kept unchanged; the subclass
     * reorders its slots to match this order.
     */
    protected ItemFansGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivDmAvatar,
            DmInfoView layoutDMInfo,
            ProgressBar pbLevel,
            TextView tvDmName,
            TextView tvStatus,
            TextView tvTotalValue,
            FansMedalView viewFansMedal,
            View viewItemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDmAvatar = ivDmAvatar;
        this.layoutDMInfo = layoutDMInfo;
        this.pbLevel = pbLevel;
        this.tvDmName = tvDmName;
        this.tvStatus = tvStatus;
        this.tvTotalValue = tvTotalValue;
        this.viewFansMedal = viewFansMedal;
        this.viewItemRoot = viewItemRoot;
    }

    /**
     * The subclass implements this, and setVariable with BR.data also routes here.
     */
    public abstract void setData(@Nullable FansGroupBean data);

    @Nullable
    public FansGroupBean getData() {
        return mData;
    }

    /**
     * The parent supplies layout parameters, and the row is attached only if attachToRoot is true.
     */
    @NonNull
    public static ItemFansGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemFansGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFansGroupBinding>inflateInternal(inflater, R.layout.item_fans_group, root, attachToRoot, component);
    }

    /**
     * Inflates detached and without parent-derived layout parameters.
     */
    @NonNull
    public static ItemFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFansGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean this path never attaches the row.
        return ViewDataBinding.<ItemFansGroupBinding>inflateInternal(inflater, R.layout.item_fans_group, null, false, component);
    }

    /**
     * Expects the root of an inflated item_fans_group layout.
     */
    public static ItemFansGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFansGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFansGroupBinding) bind(component, view, R.layout.item_fans_group);
    }
}
