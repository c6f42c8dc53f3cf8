/*
 * Holds typed references to the four id'd views of the item_dm_comment_info layout, and creates
 * instances either by inflating that layout or by binding a view tree that is already inflated.
 * Each inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin hands R.layout.item_dm_comment_info to
 * ViewDataBinding's inflateInternal or bind. The view fields are final and are set once by the
 * constructor, which a concrete subclass calls with the views it has located.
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

public abstract class ItemDmCommentInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivScore;

    @NonNull
    public final android.widget.TextView tvRate;

    @NonNull
    public final android.widget.TextView tvCommentCount;

    @NonNull
    public final android.widget.TextView tvOpenCount;

    /**
     * Subclasses pass the views in the order ivScore, tvRate, tvCommentCount, tvOpenCount.
     * Swapping two of the TextViews would still compile but would wire the wrong view to each
     * field.
     */
    protected ItemDmCommentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivScore,
            android.widget.TextView tvRate,
            android.widget.TextView tvCommentCount,
            android.widget.TextView tvOpenCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScore = ivScore;
        this.tvRate = tvRate;
        this.tvCommentCount = tvCommentCount;
        this.tvOpenCount = tvOpenCount;
    }

    @NonNull
    public static ItemDmCommentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ItemDmCommentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDmCommentInfoBinding>inflateInternal(inflater, R.layout.item_dm_comment_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDmCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the new tree is returned unattached
        // and the caller must add it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDmCommentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDmCommentInfoBinding>inflateInternal(inflater, R.layout.item_dm_comment_info, null, false, component);
    }

    public static ItemDmCommentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDmCommentInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which layout the view belongs to, and the result is cast
        // to this class.
        return (ItemDmCommentInfoBinding) bind(component, view, R.layout.item_dm_comment_info);
    }
}
