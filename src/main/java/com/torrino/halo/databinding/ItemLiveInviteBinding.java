/*
 * Abstract binding for R.layout.item_live_invite that exposes an avatar ImageView and two
 * TextViews, one for a name and one for online status. The subclass hands these views to the
 * protected constructor, and the factories create or attach instances. All inflate overloads end
 * in inflateInternal with this layout id, and DataBindingUtil.getDefaultComponent() fills in a
 * missing component.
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

public abstract class ItemLiveInviteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOnlineStatus;

    /**
     * The three views come from the subclass's slots 1 to 3; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemLiveInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAvatar,
            TextView tvName,
            TextView tvOnlineStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvOnlineStatus = tvOnlineStatus;
    }

    @NonNull
    public static ItemLiveInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemLiveInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect and the view is returned detached.
        return ViewDataBinding.<ItemLiveInviteBinding>inflateInternal(inflater, R.layout.item_live_invite, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the caller must attach the returned root.
        return ViewDataBinding.<ItemLiveInviteBinding>inflateInternal(inflater, R.layout.item_live_invite, null, false, component);
    }

    public static ItemLiveInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_live_invite.
        return (ItemLiveInviteBinding) bind(component, view, R.layout.item_live_invite);
    }
}
