/*
 * Exposes the tvGiftCount and tvGiftName text views of the item_birthday_mall layout, plus static
 * factories that turn that layout into a binding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_birthday_mall. There is no bindable
 * variable; both view references are final and assigned once in the constructor.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ItemBirthdayMallBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGiftCount;

    @NonNull
    public final TextView tvGiftName;

    protected ItemBirthdayMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvGiftCount,
            TextView tvGiftName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGiftCount = tvGiftCount;
        this.tvGiftName = tvGiftName;
    }

    @NonNull
    public static ItemBirthdayMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemBirthdayMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only lends
        // layout parameters.
        return ViewDataBinding.<ItemBirthdayMallBinding>inflateInternal(inflater, R.layout.item_birthday_mall, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBirthdayMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBirthdayMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view with no container layout
        // parameters.
        return ViewDataBinding.<ItemBirthdayMallBinding>inflateInternal(inflater, R.layout.item_birthday_mall, null, false, component);
    }

    public static ItemBirthdayMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBirthdayMallBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_birthday_mall layout; the result is cast to this type.
        return (ItemBirthdayMallBinding) bind(component, view, R.layout.item_birthday_mall);
    }
}
