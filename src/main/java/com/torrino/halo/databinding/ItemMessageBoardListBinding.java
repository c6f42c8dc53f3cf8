/*
 * Exposes an avatar ShapeableImageView and three TextViews, for content, name and support count,
 * from item_message_board_list, together with a bindable MessageBoard. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with that layout id, and bind wraps an existing view.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements setData, and getData returns what it last stored.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.MessageBoard;

public abstract class ItemMessageBoardListBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSupportCount;

    /**
     * Null until a subclass's setData stores a MessageBoard; getData returns it unchanged.
     */
    @Bindable
    protected MessageBoard mData;

    /**
     * Stores views that the concrete subclass has already extracted; _localFieldCount is passed
     * straight to the base class.
     */
    protected ItemMessageBoardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar,
            TextView tvContent,
            TextView tvName,
            TextView tvSupportCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvSupportCount = tvSupportCount;
    }

    /**
     * Left abstract so that the layout's concrete binding controls how the MessageBoard is
     * recorded.
     */
    public abstract void setData(@Nullable MessageBoard data);

    @Nullable
    public MessageBoard getData() {
        return mData;
    }

    @NonNull
    public static ItemMessageBoardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, root must be non-null and receives the item; with false, root
        // only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemMessageBoardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageBoardListBinding>inflateInternal(inflater, R.layout.item_message_board_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageBoardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageBoardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the view detached, with no layout parameters from a parent.
        return ViewDataBinding.<ItemMessageBoardListBinding>inflateInternal(inflater, R.layout.item_message_board_list, null, false, component);
    }

    public static ItemMessageBoardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageBoardListBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base class lookup, keyed by R.layout.item_message_board_list, to this type.
        return (ItemMessageBoardListBinding) bind(component, view, R.layout.item_message_board_list);
    }
}
