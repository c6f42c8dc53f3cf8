/*
 * Gives typed access to the item_vote_group_empty layout, whose one exposed child is the
 * HaloEmptyView held in evGroup. The inflate and bind factories that take no component fill in
 * DataBindingUtil's default component and call the overloads that take one. Those overloads pass
 * the layout id to ViewDataBinding's helpers, and ItemVoteGroupEmptyBindingImpl then finds the
 * view.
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
import com.torrino.halo.ui.view.recycler.HaloEmptyView;

/**
 * Abstract, so callers code against this type while ItemVoteGroupEmptyBindingImpl does the view
 * lookup.
 */
public abstract class ItemVoteGroupEmptyBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass found, and final, so it stays fixed
     * for the life of the binding.
     */
    @NonNull
    public final HaloEmptyView evGroup;

    protected ItemVoteGroupEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HaloEmptyView evGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evGroup = evGroup;
    }

    /**
     * With attachToRoot false, root still supplies layout params, but the inflated view is not
     * added to it.
     */
    @NonNull
    public static ItemVoteGroupEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemVoteGroupEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVoteGroupEmptyBinding>inflateInternal(inflater, R.layout.item_vote_group_empty, root, attachToRoot, component);
    }

    /**
     * No parent is given and nothing is attached, so the caller must add the returned root view to
     * a container.
     */
    @NonNull
    public static ItemVoteGroupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoteGroupEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVoteGroupEmptyBinding>inflateInternal(inflater, R.layout.item_vote_group_empty, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_vote_group_empty instead of inflating a new one.
     */
    public static ItemVoteGroupEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoteGroupEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVoteGroupEmptyBinding) bind(component, view, R.layout.item_vote_group_empty);
    }
}
