/*
 * Declares the binding type for the item_vote_group layout: a group-name TextView and a
 * description TextView, with no variables. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, the shorter ones using DataBindingUtil's
 * default component. The bind overloads wrap a view already inflated from the layout.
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

public abstract class ItemVoteGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvGroupName;

    /**
     * Receives the two TextViews from the subclass. The fields are final, so they are fixed for
     * the life of the binding.
     */
    protected ItemVoteGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDesc,
            TextView tvGroupName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvGroupName = tvGroupName;
    }

    @NonNull
    public static ItemVoteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the global default component, which may be null, to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemVoteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root. false only borrows root's layout parameters.
        return ViewDataBinding.<ItemVoteGroupBinding>inflateInternal(inflater, R.layout.item_vote_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoteGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoteGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is returned detached.
        return ViewDataBinding.<ItemVoteGroupBinding>inflateInternal(inflater, R.layout.item_vote_group, null, false, component);
    }

    public static ItemVoteGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoteGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_vote_group.
        return (ItemVoteGroupBinding) bind(component, view, R.layout.item_vote_group);
    }
}
