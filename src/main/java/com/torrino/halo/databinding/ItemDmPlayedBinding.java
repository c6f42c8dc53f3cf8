/*
 * Exposes the seven id'd views of the item_dm_played layout as final fields and carries one
 * bindable PlayedInListBean. Instances come from the static inflate and bind overloads. Those
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass R.layout.item_dm_played to ViewDataBinding's inflateInternal or
 * bind. A concrete subclass supplies the views through the constructor and implements setData,
 * while getData reads the field back.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.PlayedInListBean;

public abstract class ItemDmPlayedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCommented;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final TextView tvGoComment;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTakeTime;

    @NonNull
    public final View vWhite;

    /**
     * Holds the bean last given to setData. It is null until then and may be set back to null.
     */
    @Bindable
    protected PlayedInListBean mData;

    /**
     * Views arrive in the parameter order below, not in layout order, so a subclass must match
     * positions. tvName, tvStartTime, tvTakeTime and tvGoComment share a type, so swapping any two
     * would still compile.
     */
    protected ItemDmPlayedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCommented,
            RoundedImageView ivCover,
            TextView tvGoComment,
            TextView tvName,
            TextView tvStartTime,
            TextView tvTakeTime,
            View vWhite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommented = ivCommented;
        this.ivCover = ivCover;
        this.tvGoComment = tvGoComment;
        this.tvName = tvName;
        this.tvStartTime = tvStartTime;
        this.tvTakeTime = tvTakeTime;
        this.vWhite = vWhite;
    }

    /**
     * Implemented by the subclass; getData returns whatever the subclass stored in mData.
     */
    public abstract void setData(@Nullable PlayedInListBean data);

    @Nullable
    public PlayedInListBean getData() {
        return mData;
    }

    @NonNull
    public static ItemDmPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemDmPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDmPlayedBinding>inflateInternal(inflater, R.layout.item_dm_played, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDmPlayedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDmPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDmPlayedBinding>inflateInternal(inflater, R.layout.item_dm_played, null, false, component);
    }

    public static ItemDmPlayedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDmPlayedBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type, so the view must come from an item_dm_played
        // tree.
        return (ItemDmPlayedBinding) bind(component, view, R.layout.item_dm_played);
    }
}
