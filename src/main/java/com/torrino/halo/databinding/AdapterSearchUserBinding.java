/*
 * Declares the view handles and the data slot for a user search row laid out by
 * adapter_search_user. A subclass constructor fills the seven final view fields once, setData is
 * left to that subclass, and getData reads mData back. The static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.SearchUserBean.UserBean;
import com.torrino.halo.ui.view.EllipseImageView;

public abstract class AdapterSearchUserBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFollow;

    @NonNull
    public final EllipseImageView evScriptImage;

    @NonNull
    public final ImageView ivPro;

    @NonNull
    public final TextView tvLineStatus;

    @NonNull
    public final TextView tvUserFans;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvUserName;

    /**
     * Holds the row's UserBean and stays null until a subclass setData stores one.
     */
    @Bindable
    protected UserBean mData;

    /**
     * The parameters are in this fixed order, and the subclass must pass its views to match:
     * btnFollow first and tvUserName last.
     */
    protected AdapterSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnFollow,
            EllipseImageView evScriptImage,
            ImageView ivPro,
            TextView tvLineStatus,
            TextView tvUserFans,
            TextView tvUserId,
            TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.evScriptImage = evScriptImage;
        this.ivPro = ivPro;
        this.tvLineStatus = tvLineStatus;
        this.tvUserFans = tvUserFans;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }

    /**
     * The argument may be null, as the annotation allows.
     */
    public abstract void setData(@Nullable UserBean data);

    /**
     * Returns null if setData has not run or was given null.
     */
    @Nullable
    public UserBean getData() {
        return mData;
    }

    @NonNull
    public static AdapterSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; the returned binding does
        // not change.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static AdapterSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSearchUserBinding>inflateInternal(inflater, R.layout.adapter_search_user, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return ViewDataBinding.<AdapterSearchUserBinding>inflateInternal(inflater, R.layout.adapter_search_user, null, false, component);
    }

    public static AdapterSearchUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_search_user.
        return (AdapterSearchUserBinding) bind(component, view, R.layout.adapter_search_user);
    }
}
