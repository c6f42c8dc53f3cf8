/*
 * Gives typed access to the avatar image, the move view and the name text of the item_black_list
 * layout, plus a bindable GroupUserBean value and static factories for the layout. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one, which call ViewDataBinding.inflateInternal or bind with R.layout.item_black_list.
 * setData is abstract, so writing mData is left to the subclass, and getData returns whatever was
 * last stored there.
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
import com.torrino.halo.bean.GroupUserBean;

public abstract class ItemBlackListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View move;

    @NonNull
    public final TextView name;

    /**
     * Null until setData stores a GroupUserBean.
     */
    @Bindable
    protected GroupUserBean mData;

    protected ItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar,
            View move,
            TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.move = move;
        this.name = name;
    }

    public abstract void setData(@Nullable GroupUserBean data);

    @Nullable
    public GroupUserBean getData() {
        return mData;
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemBlackListBinding>inflateInternal(inflater, R.layout.item_black_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBlackListBinding>inflateInternal(inflater, R.layout.item_black_list, null, false, component);
    }

    public static ItemBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBlackListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result; view should be the root of item_black_list.
        return (ItemBlackListBinding) bind(component, view, R.layout.item_black_list);
    }
}
