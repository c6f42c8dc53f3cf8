/*
 * Declares the login screen binding's public view references and the static ways to get one:
 * inflating activity_dm_login or binding a view that is already inflated. Each inflate or bind
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin then calls the ViewDataBinding helper with this
 * layout's id. The fields are set once, in the protected constructor, which an implementing class
 * calls after it has found the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.ClearEditText;

public abstract class ActivityDmLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final ClearEditText editPassword;
    @NonNull
    public final ClearEditText editPhone;
    @NonNull
    public final ImageView ivCheckPrivacy;
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * Holds the included toolbar's own binding rather than a plain View, so that toolbar's views
     * are reached through it.
     */
    @NonNull
    public final ViewToolbarBinding top;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final View vCheckPrivacy;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track. Each view argument
     * is stored in the field of the same name.
     */
    protected ActivityDmLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin
        , ClearEditText editPassword
        , ClearEditText editPhone
        , ImageView ivCheckPrivacy
        , ConstraintLayout layoutRoot
        , ViewToolbarBinding top
        , TextView tvPrivacy
        , View vCheckPrivacy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.editPassword = editPassword;
        this.editPhone = editPhone;
        this.ivCheckPrivacy = ivCheckPrivacy;
        this.layoutRoot = layoutRoot;
        this.top = top;
        this.tvPrivacy = tvPrivacy;
        this.vCheckPrivacy = vCheckPrivacy;
    }
    @NonNull
    public static ActivityDmLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDmLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_dm_login, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so no parent's layout parameters are applied
     * to the root.
     */
    @NonNull
    public static ActivityDmLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDmLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_dm_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDmLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind, so the view passed in must be the root of an
     * activity_dm_login layout.
     */
    @NonNull
    @Deprecated
    public static ActivityDmLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDmLoginBinding)bind(bindingComponent, view, R.layout.activity_dm_login);
    }
}
