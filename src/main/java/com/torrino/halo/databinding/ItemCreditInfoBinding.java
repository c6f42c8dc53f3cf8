/*
 * Abstract binding for the item_credit_info layout, exposing three TextViews and one nullable
 * property of type CreditInfoBean.Info. getData returns mData directly, and setData is left to a
 * subclass. The inflate overloads inflate R.layout.item_credit_info and bind wraps an existing
 * view. The short overloads fill in DataBindingUtil's default component before delegating.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.CreditInfoBean.Info;

public abstract class ItemCreditInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvTime;

    /**
     * The property is exposed under BR.data, which the subclass's setVariable matches. It may be
     * null.
     */
    @Bindable
    protected Info mData;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, and the three views are stored once after
     * the super call.
     */
    protected ItemCreditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent,
            TextView tvReason,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvReason = tvReason;
        this.tvTime = tvTime;
    }

    /**
     * Implemented by the concrete subclass. getData reads back whatever it stores in mData.
     */
    public abstract void setData(@Nullable Info data);

    /**
     * Returns null until a value is set.
     */
    @Nullable
    public Info getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemCreditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemCreditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_credit_info through DataBindingUtil and returns the
        // binding tied to its root.
        return ViewDataBinding.<ItemCreditInfoBinding>inflateInternal(inflater, R.layout.item_credit_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root is detached.
     */
    @NonNull
    public static ItemCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves attaching to the caller.
        return ViewDataBinding.<ItemCreditInfoBinding>inflateInternal(inflater, R.layout.item_credit_info, null, false, component);
    }

    /**
     * For a view already inflated from item_credit_info.
     */
    public static ItemCreditInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCreditInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being a root of item_credit_info.
        return (ItemCreditInfoBinding) bind(component, view, R.layout.item_credit_info);
    }
}
