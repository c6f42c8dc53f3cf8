/*
 * Holds typed references to the eleven views of the item_ob_room layout, among them a
 * LottieAnimationView, a ProgressBar and a RoundedImageView, and one bindable ObRoom value. All
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_ob_room, which create the concrete subclass and pass these views to its
 * constructor. The overloads that take no component use DataBindingUtil.getDefaultComponent(). A
 * caller typically inflates, calls setData with an ObRoom, and works with the views through the
 * public fields.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.ob.ObScriptBean.ObRoom;

public abstract class ItemObRoomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivColorBG;

    @NonNull
    public final RoundedImageView ivDmAvatar;

    /**
     * The concrete binding finds this view under the id iv_dm_gender rather than a camel-case id.
     * Renaming that id in the layout changes which view lands here.
     */
    @NonNull
    public final ImageView ivDmGender;

    @NonNull
    public final ImageView ivDmLevel;

    /**
     * Looked up under the id iv_room_lock, as with ivDmGender.
     */
    @NonNull
    public final ImageView ivRoomLock;

    /**
     * The animation's file and playback are not set here, so the owner of the binding must start
     * or stop it.
     */
    @NonNull
    public final LottieAnimationView ltPlaying;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvDmName;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvRoomHot;

    @NonNull
    public final TextView tvRoomName;

    /**
     * Last ObRoom given to setData, which getData returns. It is null until a non-null value is
     * set.
     */
    @Bindable
    protected ObRoom mData;

    protected ItemObRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivColorBG,
            RoundedImageView ivDmAvatar,
            ImageView ivDmGender,
            ImageView ivDmLevel,
            ImageView ivRoomLock,
            LottieAnimationView ltPlaying,
            ProgressBar progressBar,
            TextView tvDmName,
            TextView tvProgress,
            TextView tvRoomHot,
            TextView tvRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivColorBG = ivColorBG;
        this.ivDmAvatar = ivDmAvatar;
        this.ivDmGender = ivDmGender;
        this.ivDmLevel = ivDmLevel;
        this.ivRoomLock = ivRoomLock;
        this.ltPlaying = ltPlaying;
        this.progressBar = progressBar;
        this.tvDmName = tvDmName;
        this.tvProgress = tvProgress;
        this.tvRoomHot = tvRoomHot;
        this.tvRoomName = tvRoomName;
    }

    /**
     * The concrete binding implements this, and setVariable calls it for the data variable id.
     */
    public abstract void setData(@Nullable ObRoom data);

    @Nullable
    public ObRoom getData() {
        return mData;
    }

    @NonNull
    public static ItemObRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, which suits rows a list
        // attaches itself. With true, the row is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemObRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemObRoomBinding>inflateInternal(inflater, R.layout.item_ob_room, root, attachToRoot, component);
    }

    @NonNull
    public static ItemObRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemObRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater drops the root element's layout_ attributes until the
        // view is placed in a parent.
        return ViewDataBinding.<ItemObRoomBinding>inflateInternal(inflater, R.layout.item_ob_room, null, false, component);
    }

    public static ItemObRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemObRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_ob_room, or the lookup cannot produce this
        // binding type.
        return (ItemObRoomBinding) bind(component, view, R.layout.item_ob_room);
    }
}
