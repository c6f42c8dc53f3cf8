package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.ClubBuildingBean;

public abstract class ItemClubHomeBuildingBinding extends ViewDataBinding {
    @Bindable
    protected ClubBuildingBean mData;

    protected ItemClubHomeBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable ClubBuildingBean data);

    @Nullable
    public ClubBuildingBean getData() {
        return mData;
    }

    @NonNull
    public static ItemClubHomeBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemClubHomeBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClubHomeBuildingBinding>inflateInternal(inflater, R.layout.item_club_home_building, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClubHomeBuildingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClubHomeBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClubHomeBuildingBinding>inflateInternal(inflater, R.layout.item_club_home_building, null, false, component);
    }

    public static ItemClubHomeBuildingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubHomeBuildingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClubHomeBuildingBinding) bind(component, view, R.layout.item_club_home_building);
    }
}
