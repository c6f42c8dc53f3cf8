/*
 * Abstract binding for the share-friend-list layout, exposing a ConstraintLayout with two
 * IconTextView options and a HaloRecyclerView list. The inflate overloads all call
 * ViewDataBinding.inflateInternal with R.layout.fragment_share_friend_list, with or without a
 * parent, and the bind overloads wrap a view already inflated from that layout. Overloads without
 * a component argument use DataBindingUtil's default component. The four public fields are set
 * once by the protected constructor and never reassigned.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentShareFriendListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clWeChat;

    @NonNull
    public final IconTextView itvWeChat;

    @NonNull
    public final IconTextView itvWeChatCircle;

    @NonNull
    public final HaloRecyclerView rvList;

    /**
     * Parameter order is clWeChat, itvWeChat, itvWeChatCircle, rvList. The two IconTextView
     * parameters share a type, so swapping them would compile but attach each field to the other
     * view.
     */
    protected FragmentShareFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clWeChat,
            IconTextView itvWeChat,
            IconTextView itvWeChatCircle,
            HaloRecyclerView rvList) {
        // Hands the component, root and local field count to ViewDataBinding before the fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clWeChat = clWeChat;
        this.itvWeChat = itvWeChat;
        this.itvWeChatCircle = itvWeChatCircle;
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentShareFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentShareFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_share_friend_list; attachToRoot decides whether the result is added to
        // root.
        return ViewDataBinding.<FragmentShareFriendListBinding>inflateInternal(inflater, R.layout.fragment_share_friend_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form that returns a detached view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false, so no layout parameters come from a parent.
        return ViewDataBinding.<FragmentShareFriendListBinding>inflateInternal(inflater, R.layout.fragment_share_friend_list, null, false, component);
    }

    public static FragmentShareFriendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShareFriendListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view from fragment_share_friend_list.
        return (FragmentShareFriendListBinding) bind(component, view, R.layout.fragment_share_friend_list);
    }
}
