/*
 * Gives typed, final access to the nine id-bearing views of activity_login (five ImageViews, two
 * TextViews and two plain Views) and static factories that inflate that layout or bind a tree
 * already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which pass
 * R.layout.activity_login to ViewDataBinding. ViewDataBinding creates the concrete subclass, and
 * that runs the protected constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAppLogo;

    @NonNull
    public final ImageView ivCellphone;

    @NonNull
    public final ImageView ivCheckPrivacy;

    @NonNull
    public final ImageView ivGoogle;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final TextView tvPhoneLogin;

    @NonNull
    public final TextView tvPrivacy;

    /**
     * vCheckPrivacy and vOneKeyLogin are typed as plain View, so callers get only View methods
     * unless they cast.
     */
    @NonNull
    public final View vCheckPrivacy;

    @NonNull
    public final View vOneKeyLogin;

    /**
     * Five ImageView parameters come in a row, so a swapped pair in the caller would still
     * compile; the order follows the field names.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAppLogo, ImageView ivCellphone, ImageView ivCheckPrivacy, ImageView ivGoogle,
        ImageView ivWechat, TextView tvPhoneLogin, TextView tvPrivacy, View vCheckPrivacy,
        View vOneKeyLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAppLogo = ivAppLogo;
        this.ivCellphone = ivCellphone;
        this.ivCheckPrivacy = ivCheckPrivacy;
        this.ivGoogle = ivGoogle;
        this.ivWechat = ivWechat;
        this.tvPhoneLogin = tvPhoneLogin;
        this.tvPrivacy = tvPrivacy;
        this.vCheckPrivacy = vCheckPrivacy;
        this.vOneKeyLogin = vOneKeyLogin;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true also adds the view to root; with a null root, the layout's root
        // element keeps none of its layout_ attributes.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_login, whose layout id picks the binding type behind
        // the cast.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
