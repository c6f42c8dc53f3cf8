/*
 * Declares the typed view fields of the user-info layout together with the UserDetailViewModel
 * variable bound into it. It also provides static entry points that inflate that layout or attach
 * to an already inflated view. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_user_info, passing the default binding component
 * when the caller gives none. The concrete subclass supplies setData and the code that copies
 * model values into the views. The views arrive through the protected constructor and stay fixed
 * for the object's life.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.CircleImageView;
import com.torrino.halo.ui.view.DoubleLineTextView;
import com.torrino.halo.viewmodel.UserDetailViewModel;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final DoubleLineTextView birth;
    @NonNull
    public final TextView cuteName;
    @NonNull
    public final LinearLayout gender;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivInfoEdit;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final DoubleLineTextView location;
    @NonNull
    public final DoubleLineTextView occupation;
    @NonNull
    public final DoubleLineTextView school;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout zodiac;
    /**
     * Holds the last model given to setData; getData returns it and the subclass reads it when it
     * rebinds. It may be null.
     */
    @Bindable
    protected UserDetailViewModel mData;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track;
     * the views arrive already located, in the order of the parameters.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DoubleLineTextView birth, TextView cuteName, LinearLayout gender, CircleImageView ivAvatar
        , ImageView ivBack, ImageView ivInfoEdit, RelativeLayout layoutTop, DoubleLineTextView location
        , DoubleLineTextView occupation, DoubleLineTextView school, TextView tvTitle
        , LinearLayout zodiac
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birth = birth;
        this.cuteName = cuteName;
        this.gender = gender;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivInfoEdit = ivInfoEdit;
        this.layoutTop = layoutTop;
        this.location = location;
        this.occupation = occupation;
        this.school = school;
        this.tvTitle = tvTitle;
        this.zodiac = zodiac;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty so the views refresh on the
     * next pass.
     */
    public abstract void setData(@Nullable com.torrino.halo.viewmodel.UserDetailViewModel Data);

    @Nullable
    public com.torrino.halo.viewmodel.UserDetailViewModel getData() {
        return mData;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning; only the binding component is
        // filled in here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attaching, so the new view tree has no parent until the
        // caller adds it.
        return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }

    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the activity_user_info layout.
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
}
