/*
 * Holds direct references to the icon and four text views of the item_system_mail_account layout,
 * plus a nullable MailAccountBean data variable, so callers reach those views without lookups by
 * id. The static inflate methods build a new view tree from that layout, while the bind methods
 * wrap a view tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component on to the overloads that do the work. setData is left to a
 * subclass, and getData returns whatever that subclass last stored in mData.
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
import com.torrino.halo.bean.email.MailAccountBean;

public abstract class ItemSystemMailAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDatetime;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnreadCount;

    @Bindable
    protected MailAccountBean mData;

    /**
     * Stores the views the subclass has already located; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ItemSystemMailAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon,
            TextView tvDatetime,
            TextView tvSubject,
            TextView tvTitle,
            TextView tvUnreadCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDatetime = tvDatetime;
        this.tvSubject = tvSubject;
        this.tvTitle = tvTitle;
        this.tvUnreadCount = tvUnreadCount;
    }

    /**
     * ItemSystemMailAccountBindingImpl stores the argument in mData, and getData then returns it.
     */
    public abstract void setData(@Nullable MailAccountBean data);

    @Nullable
    public MailAccountBean getData() {
        return mData;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument overload. With attachToRoot
     * true the inflated tree is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemSystemMailAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemSystemMailAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_system_mail_account and returns the binding
        // created for it, typed by the explicit type argument.
        return ViewDataBinding.<ItemSystemMailAccountBinding>inflateInternal(inflater, R.layout.item_system_mail_account, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view to a hierarchy
     * itself.
     */
    @NonNull
    public static ItemSystemMailAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSystemMailAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSystemMailAccountBinding>inflateInternal(inflater, R.layout.item_system_mail_account, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_system_mail_account instead of inflating a
     * new one.
     */
    public static ItemSystemMailAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSystemMailAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id. The cast assumes the view
        // came from item_system_mail_account.
        return (ItemSystemMailAccountBinding) bind(component, view, R.layout.item_system_mail_account);
    }
}
