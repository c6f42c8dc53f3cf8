/*
 * Gives typed access to the avatar, invite button, name and online-status text of the
 * adapter_friend_list layout, and holds a FriendsFormBean as its bindable data variable. The
 * inflate and bind overloads without a component add DataBindingUtil's default one and forward to
 * the deprecated overloads. Those pass R.layout.adapter_friend_list to
 * ViewDataBinding.inflateInternal or bind. A concrete subclass supplies the views through the
 * protected constructor and implements setData, and getData reads back the stored bean.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.share.FriendsFormBean;
import com.torrino.halo.ui.view.CircleImageView;

public abstract class AdapterFriendListBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final Button btnInvite;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tvOnlineStatus;

    @Bindable
    protected FriendsFormBean mData;

    /**
     * Only stores the views the subclass has found and cast; the local field count is passed
     * through to the base class.
     */
    protected AdapterFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatar,
            Button btnInvite,
            TextView name,
            TextView tvOnlineStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.btnInvite = btnInvite;
        this.name = name;
        this.tvOnlineStatus = tvOnlineStatus;
    }

    /**
     * Left to the concrete subclass, which decides how the bean reaches mData and the views.
     */
    public abstract void setData(@Nullable FriendsFormBean data);

    @Nullable
    public FriendsFormBean getData() {
        return mData;
    }

    @NonNull
    public static AdapterFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component; for list rows, pass the parent with attachToRoot
        // false so the row only borrows its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static AdapterFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFriendListBinding>inflateInternal(inflater, R.layout.adapter_friend_list, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the row tree comes back unattached.
        return ViewDataBinding.<AdapterFriendListBinding>inflateInternal(inflater, R.layout.adapter_friend_list, null, false, component);
    }

    public static AdapterFriendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFriendListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an adapter_friend_list tree for the cast to hold.
        return (AdapterFriendListBinding) bind(component, view, R.layout.adapter_friend_list);
    }
}
