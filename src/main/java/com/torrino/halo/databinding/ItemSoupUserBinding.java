/*
 * Binding base for item_soup_user. It holds six final view references, including HaloAvatarView,
 * FansMedalView and UserFlagIcon custom views, plus a nullable GameProfileBean slot that the
 * subclass's setData fills and getData returns. The concrete subclass locates the views and hands
 * them to the constructor in field-name order. Static factories inflate item_soup_user, with or
 * without a parent, or wrap a view already inflated from it, all through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with the component defaulting to
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.ui.activity.fans.view.FansMedalView;
import com.torrino.halo.ui.view.HaloAvatarView;
import com.torrino.halo.ui.view.UserFlagIcon;

public abstract class ItemSoupUserBinding extends ViewDataBinding {
    @NonNull
    public final HaloAvatarView ivAvatar;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final FansMedalView viewFansMedal;

    @NonNull
    public final UserFlagIcon viewUserFlag;

    /**
     * Protected so the subclass can write it; null until setData runs.
     */
    @Bindable
    protected GameProfileBean mData;

    /**
     * Parameters come in field-name order: for example, tvName is fourth although its lookup slot
     * is 1.
     */
    protected ItemSoupUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HaloAvatarView ivAvatar,
            TextView tvChat,
            TextView tvFollow,
            TextView tvName,
            FansMedalView viewFansMedal,
            UserFlagIcon viewUserFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvChat = tvChat;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.viewFansMedal = viewFansMedal;
        this.viewUserFlag = viewUserFlag;
    }

    /**
     * The subclass decides what storing the profile does to the views.
     */
    public abstract void setData(@Nullable GameProfileBean data);

    @Nullable
    public GameProfileBean getData() {
        return mData;
    }

    @NonNull
    public static ItemSoupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the row is appended to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemSoupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSoupUserBinding>inflateInternal(inflater, R.layout.item_soup_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSoupUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root is detached, and the caller must add it to
        // a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSoupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSoupUserBinding>inflateInternal(inflater, R.layout.item_soup_user, null, false, component);
    }

    public static ItemSoupUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSoupUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the item_soup_user layout id and casts it to this type.
        return (ItemSoupUserBinding) bind(component, view, R.layout.item_soup_user);
    }
}
