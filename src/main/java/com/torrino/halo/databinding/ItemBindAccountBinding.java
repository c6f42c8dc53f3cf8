/*
 * Gives typed access to the four child views of the item_bind_account layout and a bindable
 * BindInfo value, plus static factories that produce a binding for that layout. The inflate and
 * bind overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and hand
 * off to the overloads that take one, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_bind_account. View fields are final and filled once in the constructor. setData is
 * abstract, so the subclass decides how mData is written, while getData only reads it.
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
import com.torrino.halo.bean.ThirdBindBean.BindInfo;

public abstract class ItemBindAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final TextView tvDo;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPhoneNumTitle;

    /**
     * Written by the subclass's setData and read by getData; stays null until a value is set.
     */
    @Bindable
    protected BindInfo mData;

    protected ItemBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPhone,
            TextView tvDo,
            TextView tvNickname,
            TextView tvPhoneNumTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhone = ivPhone;
        this.tvDo = tvDo;
        this.tvNickname = tvNickname;
        this.tvPhoneNumTitle = tvPhoneNumTitle;
    }

    public abstract void setData(@Nullable BindInfo data);

    @Nullable
    public BindInfo getData() {
        return mData;
    }

    @NonNull
    public static ItemBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ItemBindAccountBinding>inflateInternal(inflater, R.layout.item_bind_account, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no container layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<ItemBindAccountBinding>inflateInternal(inflater, R.layout.item_bind_account, null, false, component);
    }

    public static ItemBindAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBindAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of item_bind_account; the result is cast to this
        // type.
        return (ItemBindAccountBinding) bind(component, view, R.layout.item_bind_account);
    }
}
