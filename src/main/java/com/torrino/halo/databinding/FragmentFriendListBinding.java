/*
 * Gives typed access to nine views of fragment_friend_list: a ConstraintLayout, three
 * IconTextViews, a RecyclerView, three TextViews and a plain View. It also provides the usual
 * static inflate and bind helpers for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, both with
 * R.layout.fragment_friend_list, so the concrete subclass that assigns the fields comes from the
 * library.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.IconTextView;

public abstract class FragmentFriendListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clWeChat;

    @NonNull
    public final IconTextView itvMoment;

    @NonNull
    public final IconTextView itvWeChat;

    @NonNull
    public final IconTextView itvWeChatCircle;

    @NonNull
    public final RecyclerView rvList;

    /**
     * The three tip fields use camel case names, although their ids, as mapped in the concrete
     * class, use underscores; code must refer to these field names.
     */
    @NonNull
    public final TextView tvMomentTips;

    @NonNull
    public final TextView tvWechatCircleTips;

    @NonNull
    public final TextView tvWechatFriendTips;

    /**
     * viewEmpty is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewEmpty;

    /**
     * Three IconTextView parameters and three TextView parameters sit side by side. If the order
     * does not match the subclass call, views land in the wrong fields with no compile error.
     */
    protected FragmentFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clWeChat,
            IconTextView itvMoment,
            IconTextView itvWeChat,
            IconTextView itvWeChatCircle,
            RecyclerView rvList,
            TextView tvMomentTips,
            TextView tvWechatCircleTips,
            TextView tvWechatFriendTips,
            View viewEmpty) {
        // The count reserves the base class's observable slots for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clWeChat = clWeChat;
        this.itvMoment = itvMoment;
        this.itvWeChat = itvWeChat;
        this.itvWeChatCircle = itvWeChatCircle;
        this.rvList = rvList;
        this.tvMomentTips = tvMomentTips;
        this.tvWechatCircleTips = tvWechatCircleTips;
        this.tvWechatFriendTips = tvWechatFriendTips;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters; with true, the inflated
        // tree is also added to it.
        return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has no container layout parameters yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller places the view itself.
        return ViewDataBinding.<FragmentFriendListBinding>inflateInternal(inflater, R.layout.fragment_friend_list, null, false, component);
    }

    public static FragmentFriendListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_friend_list instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFriendListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast narrows the general result.
        return (FragmentFriendListBinding) bind(component, view, R.layout.fragment_friend_list);
    }
}
