/*
 * Exposes an image, a LottieAnimationView and a name TextView from item_mall_type, together with a
 * bindable MallTypeBean. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_mall_type, and bind wraps an existing view. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). The subclass implements setData, and getData returns
 * what it last stored.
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

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.bean.MallTypeBean;

public abstract class ItemMallTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView tvName;

    /**
     * Null until setData is called on the concrete binding; getData returns it as it is.
     */
    @Bindable
    protected MallTypeBean mData;

    protected ItemMallTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImg,
            LottieAnimationView lottieView,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.lottieView = lottieView;
        this.tvName = tvName;
    }

    /**
     * Implemented by the layout's concrete binding, which also receives the values set through
     * setVariable with BR.data.
     */
    public abstract void setData(@Nullable MallTypeBean data);

    @Nullable
    public MallTypeBean getData() {
        return mData;
    }

    @NonNull
    public static ItemMallTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the item is added to root, which must then be non-null; when
        // it is false, root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemMallTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMallTypeBinding>inflateInternal(inflater, R.layout.item_mall_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMallTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMallTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and has no container layout
        // parameters.
        return ViewDataBinding.<ItemMallTypeBinding>inflateInternal(inflater, R.layout.item_mall_type, null, false, component);
    }

    public static ItemMallTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMallTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through the base class, keyed by R.layout.item_mall_type, and
        // narrows it to this type.
        return (ItemMallTypeBinding) bind(component, view, R.layout.item_mall_type);
    }
}
