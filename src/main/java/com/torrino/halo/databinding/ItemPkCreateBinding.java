/*
 * Declares the avatar image and four text views of the item_pk_create layout, with no data
 * variable, plus static inflate and bind factories. inflateInternal and bind both look the layout
 * up by R.layout.item_pk_create. When no component is passed, the factories use DataBindingUtil's
 * default component. Callers fill the views directly through the public fields.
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

public abstract class ItemPkCreateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvPKInvite;

    @NonNull
    public final TextView tvRoomTitle;

    @NonNull
    public final TextView tvRoomType;

    @NonNull
    public final TextView tvUserName;

    /**
     * Stores the five views the subclass found; _localFieldCount is passed up unchanged.
     */
    protected ItemPkCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAvatar,
            TextView tvPKInvite,
            TextView tvRoomTitle,
            TextView tvRoomType,
            TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvPKInvite = tvPKInvite;
        this.tvRoomTitle = tvRoomTitle;
        this.tvRoomType = tvRoomType;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemPkCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemPkCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false only uses root for layout
        // parameters.
        return ViewDataBinding.<ItemPkCreateBinding>inflateInternal(inflater, R.layout.item_pk_create, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPkCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPkCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root carries no parent layout parameters yet.
        return ViewDataBinding.<ItemPkCreateBinding>inflateInternal(inflater, R.layout.item_pk_create, null, false, component);
    }

    public static ItemPkCreateBinding bind(@NonNull View view) {
        // Delegates with the default component; the view should be the root of an item_pk_create
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPkCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper creates the binding registered for this layout id, and the cast narrows it to
        // this type.
        return (ItemPkCreateBinding) bind(component, view, R.layout.item_pk_create);
    }
}
