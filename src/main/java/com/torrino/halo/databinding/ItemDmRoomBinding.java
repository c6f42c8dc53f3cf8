/*
 * Exposes the fifteen id'd views of the item_dm_room layout as final fields and holds one bindable
 * DmBean. The views include a Button, two app views (DmInfoView and VoiceDisplayView), and several
 * ImageViews and TextViews. Static inflate and bind overloads build instances: those without a
 * component argument obtain DataBindingUtil's default component and forward to the deprecated
 * ones. The deprecated overloads hand R.layout.item_dm_room to ViewDataBinding's inflateInternal
 * or bind. A concrete subclass finds the views, passes them to the constructor and implements
 * setData, and getData returns mData.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrino.halo.R;
import com.torrino.halo.bean.DmBean;
import com.torrino.halo.ui.view.DmInfoView;
import com.torrino.halo.ui.view.VoiceDisplayView;

public abstract class ItemDmRoomBinding extends ViewDataBinding {
    @NonNull
    public final Button btnJoin;

    @NonNull
    public final ImageView ivCharterRoom;

    @NonNull
    public final ImageView ivCouponPrice;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivD;

    @NonNull
    public final ImageView ivDmGender;

    @NonNull
    public final ImageView ivRoomLock;

    @NonNull
    public final TextView tvDiamondPrice;

    @NonNull
    public final TextView tvDiamondPrice2;

    @NonNull
    public final TextView tvDmName;

    @NonNull
    public final TextView tvDmSignature;

    @NonNull
    public final TextView tvDmWait;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final DmInfoView viewDmInfo;

    @NonNull
    public final VoiceDisplayView voiceView;

    /**
     * The bean stored by setData, which stays null until one is set.
     */
    @Bindable
    protected DmBean mData;

    /**
     * Fifteen views arrive by position. There are five ImageView and six TextView parameters, so a
     * subclass that swaps two of the same type still compiles, and the argument order must track
     * this list.
     */
    protected ItemDmRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnJoin,
            ImageView ivCharterRoom,
            ImageView ivCouponPrice,
            RoundedImageView ivCover,
            ImageView ivD,
            ImageView ivDmGender,
            ImageView ivRoomLock,
            TextView tvDiamondPrice,
            TextView tvDiamondPrice2,
            TextView tvDmName,
            TextView tvDmSignature,
            TextView tvDmWait,
            TextView tvRoomName,
            DmInfoView viewDmInfo,
            VoiceDisplayView voiceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoin = btnJoin;
        this.ivCharterRoom = ivCharterRoom;
        this.ivCouponPrice = ivCouponPrice;
        this.ivCover = ivCover;
        this.ivD = ivD;
        this.ivDmGender = ivDmGender;
        this.ivRoomLock = ivRoomLock;
        this.tvDiamondPrice = tvDiamondPrice;
        this.tvDiamondPrice2 = tvDiamondPrice2;
        this.tvDmName = tvDmName;
        this.tvDmSignature = tvDmSignature;
        this.tvDmWait = tvDmWait;
        this.tvRoomName = tvRoomName;
        this.viewDmInfo = viewDmInfo;
        this.voiceView = voiceView;
    }

    /**
     * Abstract here; the subclass decides how the bean is stored.
     */
    public abstract void setData(@Nullable DmBean data);

    @Nullable
    public DmBean getData() {
        return mData;
    }

    @NonNull
    public static ItemDmRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot and supplies only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static ItemDmRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end either here or at the parentless variant, and both name
        // R.layout.item_dm_room.
        return ViewDataBinding.<ItemDmRoomBinding>inflateInternal(inflater, R.layout.item_dm_room, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDmRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the tree comes back unattached for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDmRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDmRoomBinding>inflateInternal(inflater, R.layout.item_dm_room, null, false, component);
    }

    public static ItemDmRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDmRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class, so the view passed in must be the root of an
        // item_dm_room tree.
        return (ItemDmRoomBinding) bind(component, view, R.layout.item_dm_room);
    }
}
