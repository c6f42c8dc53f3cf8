/*
 * Gives typed access to the single TextView tvTitle of the item_egg_award_body_title layout.
 * Inflate methods build the tree from that layout and bind methods wrap a tree already built from
 * it, all through ViewDataBinding, which creates the concrete subclass. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent().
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

public abstract class ItemEggAwardBodyTitleBinding extends ViewDataBinding {
    /**
     * This field is set once by the constructor from the view with id tvTitle. It is non-null only
     * because the layout contains that id.
     */
    @NonNull
    public final TextView tvTitle;

    protected ItemEggAwardBodyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemEggAwardBodyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and may be null. With true,
        // the inflated tree becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemEggAwardBodyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEggAwardBodyTitleBinding>inflateInternal(inflater, R.layout.item_egg_award_body_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEggAwardBodyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEggAwardBodyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root carries no parent layout parameters.
        return ViewDataBinding.<ItemEggAwardBodyTitleBinding>inflateInternal(inflater, R.layout.item_egg_award_body_title, null, false, component);
    }

    public static ItemEggAwardBodyTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEggAwardBodyTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from item_egg_award_body_title.
        return (ItemEggAwardBodyTitleBinding) bind(component, view, R.layout.item_egg_award_body_title);
    }
}
