/*
 * Gives typed access to the nine views of the item_club layout and builds the binding either by
 * inflating item_club or by wrapping an existing view. Those views are a tag icon, a rounded cover
 * image, a tag list and six TextViews. No data variable is declared, so callers work with the view
 * fields themselves. The overloads without a component pass DataBindingUtil's default component to
 * their deprecated versions, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_club.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;

public abstract class ItemClubBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClubTag;

    /**
     * Typed as RoundedImageView rather than ImageView, so that widget's own methods can be called
     * without a cast.
     */
    @NonNull
    public final RoundedImageView ivCover;

    /**
     * This binding holds only the reference; nothing here sets an adapter or a layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvClubDesc;

    @NonNull
    public final TextView tvClubLevel;

    @NonNull
    public final TextView tvClubName;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvMemberNum;

    /**
     * Takes the nine views in parameter order and forwards the local field count to
     * ViewDataBinding unchanged.
     */
    protected ItemClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClubTag,
            RoundedImageView ivCover,
            RecyclerView rvTag,
            TextView tvBtn,
            TextView tvClubDesc,
            TextView tvClubLevel,
            TextView tvClubName,
            TextView tvHot,
            TextView tvMemberNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClubTag = ivClubTag;
        this.ivCover = ivCover;
        this.rvTag = rvTag;
        this.tvBtn = tvBtn;
        this.tvClubDesc = tvClubDesc;
        this.tvClubLevel = tvClubLevel;
        this.tvClubName = tvClubName;
        this.tvHot = tvHot;
        this.tvMemberNum = tvMemberNum;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned view.
     */
    @NonNull
    public static ItemClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated, as are the other overloads that take the component as a plain Object;
        // the shorter overloads fill it in.
        return ViewDataBinding.<ItemClubBinding>inflateInternal(inflater, R.layout.item_club, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClubBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent container, so the root view gets no layout parameters from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClubBinding>inflateInternal(inflater, R.layout.item_club, null, false, component);
    }

    /**
     * The view must have been inflated from item_club, since the overload below binds it against
     * that layout and casts the result.
     */
    public static ItemClubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClubBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClubBinding) bind(component, view, R.layout.item_club);
    }
}
