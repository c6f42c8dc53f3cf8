/*
 * Binding base for item_soup_room. It holds nine final view references, including a
 * VoiceDisplayView and a plain View, plus a nullable SoupRecommendRoom slot. The concrete subclass
 * looks the views up and passes them to the constructor in the parameter order below, which is
 * alphabetical by field name, not the slot order of its lookup table. Static factories inflate
 * item_soup_room or wrap an existing view, all through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.imageview.ShapeableImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.soup.SoupRecommendRoom;
import com.torrino.halo.ui.view.VoiceDisplayView;

public abstract class ItemSoupRoomBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivGameType;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView tvDmName;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvRoomType;

    @NonNull
    public final TextView tvRoomUser;

    /**
     * Typed as a plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View viewHolder;

    @NonNull
    public final VoiceDisplayView voiceView;

    /**
     * Set by the subclass's setData and read by getData; null until then.
     */
    @Bindable
    protected SoupRecommendRoom mData;

    /**
     * Parameters follow field names: for example, ivGameType comes second here although it sits in
     * lookup slot 7.
     */
    protected ItemSoupRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivAvatar,
            ImageView ivGameType,
            ImageView ivGender,
            TextView tvDmName,
            TextView tvRoomName,
            TextView tvRoomType,
            TextView tvRoomUser,
            View viewHolder,
            VoiceDisplayView voiceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGameType = ivGameType;
        this.ivGender = ivGender;
        this.tvDmName = tvDmName;
        this.tvRoomName = tvRoomName;
        this.tvRoomType = tvRoomType;
        this.tvRoomUser = tvRoomUser;
        this.viewHolder = viewHolder;
        this.voiceView = voiceView;
    }

    /**
     * The concrete subclass decides whether storing the room touches any view.
     */
    public abstract void setData(@Nullable SoupRecommendRoom data);

    @Nullable
    public SoupRecommendRoom getData() {
        return mData;
    }

    @NonNull
    public static ItemSoupRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the row is added to root; with false, root is borrowed only for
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
    public static ItemSoupRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSoupRoomBinding>inflateInternal(inflater, R.layout.item_soup_room, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSoupRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not built from a container, and the
        // caller must attach the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSoupRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSoupRoomBinding>inflateInternal(inflater, R.layout.item_soup_room, null, false, component);
    }

    public static ItemSoupRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSoupRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding through the item_soup_room layout id and casts the result to this
        // type.
        return (ItemSoupRoomBinding) bind(component, view, R.layout.item_soup_room);
    }
}
