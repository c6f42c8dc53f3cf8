/*
 * Abstract binding for R.layout.item_home_script_room that exposes four views: the root
 * LinearLayout, an ImageView and two TextViews. A subclass supplies these through the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and callers that give no component get DataBindingUtil.getDefaultComponent(). bind wraps a view
 * that has already been inflated.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;

public abstract class ItemHomeScriptRoomBinding extends ViewDataBinding {

    /**
     * The layout's root LinearLayout; the subclass fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvDesc;
    /**
     * _localFieldCount is the number of observable fields the subclass watches; it goes straight
     * to ViewDataBinding, and the subclass passes 0.
     */
    protected ItemHomeScriptRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout rootView,
            android.widget.ImageView ivAvatar,
            android.widget.TextView tvName,
            android.widget.TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
    }

    @NonNull
    public static ItemHomeScriptRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component, which is null if the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemHomeScriptRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only takes effect when root is non-null; with a null root the inflated view
        // comes back unattached.
        return ViewDataBinding.<ItemHomeScriptRoomBinding>inflateInternal(inflater, R.layout.item_home_script_room, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeScriptRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeScriptRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root's XML layout params are not
        // resolved against any parent. The caller must add the view itself.
        return ViewDataBinding.<ItemHomeScriptRoomBinding>inflateInternal(inflater, R.layout.item_home_script_room, null, false, component);
    }

    public static ItemHomeScriptRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeScriptRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_home_script_room.
        return (ItemHomeScriptRoomBinding) bind(component, view, R.layout.item_home_script_room);
    }
}
