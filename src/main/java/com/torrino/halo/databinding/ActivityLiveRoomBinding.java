/*
 * Exposes the views of the activity_live_room layout as final typed fields, and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. Each
 * inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. Those twins hand
 * R.layout.activity_live_room to ViewDataBinding, which builds the concrete subclass. The class
 * holds no binding logic of its own: the subclass finds each view and passes it up through the
 * protected constructor, so every field is set once and never reassigned.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.gift.view.BlindBoxRedPackageView;
import com.torrino.halo.ui.activity.gift.view.GiftMessageView;
import com.torrino.halo.ui.activity.voice_room.view.PlatformMessageView;
import com.torrino.halo.ui.activity.voice_room.view.RoomMessagePlayer;
import com.torrino.halo.ui.view.ConfessionAnimView;
import com.torrino.halo.ui.view.HaloImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityLiveRoomBinding extends ViewDataBinding {

    @NonNull
    public final HaloImageView ivBg;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final FrameLayout layoutContent;

    @NonNull
    public final FrameLayout layoutEntrance;

    @NonNull
    public final LinearLayout layoutFansGroup;

    @NonNull
    public final LinearLayout layoutGift;

    @NonNull
    public final FrameLayout layoutGiftPlayer;

    @NonNull
    public final FrameLayout layoutKtv;

    @NonNull
    public final LinearLayout layoutMusicList;

    @NonNull
    public final FrameLayout layoutTable;

    /**
     * lottieGift and lottiePropCmd have the same type, so swapping the two constructor arguments
     * would still compile; only the argument order in the subclass keeps each field on its own
     * view.
     */
    @NonNull
    public final LottieAnimationView lottieGift;

    @NonNull
    public final LottieAnimationView lottiePropCmd;

    @NonNull
    public final SVGAImageView svgaGift;

    @NonNull
    public final BlindBoxRedPackageView viewBlindBoxRedPackage;

    @NonNull
    public final ConfessionAnimView viewConfessionAnim;

    /**
     * Shares its type with viewGiftPayMessage, so the two are kept apart only by their layout ids,
     * view_gift_free_message and view_gift_pay_message, and by the order of the arguments the
     * subclass passes.
     */
    @NonNull
    public final GiftMessageView viewGiftFreeMessage;

    @NonNull
    public final GiftMessageView viewGiftPayMessage;

    @NonNull
    public final PlatformMessageView viewPlatform;

    @NonNull
    public final RoomMessagePlayer viewRoomMessagePlayer;

    /**
     * The subclass calls this with views it has already located, and gives _localFieldCount as 0
     * because it watches no observable fields. Arguments arrive in alphabetical field order, not
     * layout order, so they must line up exactly with the subclass call.
     */
    protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HaloImageView ivBg, ImageView ivGuide, FrameLayout layoutContent, FrameLayout layoutEntrance,
        LinearLayout layoutFansGroup, LinearLayout layoutGift, FrameLayout layoutGiftPlayer,
        FrameLayout layoutKtv, LinearLayout layoutMusicList, FrameLayout layoutTable,
        LottieAnimationView lottieGift, LottieAnimationView lottiePropCmd, SVGAImageView svgaGift,
        BlindBoxRedPackageView viewBlindBoxRedPackage, ConfessionAnimView viewConfessionAnim,
        GiftMessageView viewGiftFreeMessage, GiftMessageView viewGiftPayMessage,
        PlatformMessageView viewPlatform, RoomMessagePlayer viewRoomMessagePlayer) {
        // super must run first; ViewDataBinding stores the root view and the component there
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivGuide = ivGuide;
        this.layoutContent = layoutContent;
        this.layoutEntrance = layoutEntrance;
        this.layoutFansGroup = layoutFansGroup;
        this.layoutGift = layoutGift;
        this.layoutGiftPlayer = layoutGiftPlayer;
        this.layoutKtv = layoutKtv;
        this.layoutMusicList = layoutMusicList;
        this.layoutTable = layoutTable;
        this.lottieGift = lottieGift;
        this.lottiePropCmd = lottiePropCmd;
        this.svgaGift = svgaGift;
        this.viewBlindBoxRedPackage = viewBlindBoxRedPackage;
        this.viewConfessionAnim = viewConfessionAnim;
        this.viewGiftFreeMessage = viewGiftFreeMessage;
        this.viewGiftPayMessage = viewGiftPayMessage;
        this.viewPlatform = viewPlatform;
        this.viewRoomMessagePlayer = viewRoomMessagePlayer;
    }

    /**
     * With a non-null root, the layout's own layout parameters are resolved against that parent,
     * and attachToRoot decides whether the new view is also added to it.
     */
    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every three-argument call ends up here, so any change to how this layout is inflated belongs
     * in this method.
     */
    @NonNull
    @Deprecated
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment; LayoutInflater then ignores the layout_
     * attributes on the layout's root element.
     */
    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, null, false, component);
    }

    /**
     * Wraps a view that is already the inflated root of activity_live_room, so nothing new is
     * inflated.
     */
    public static ActivityLiveRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type; the layout id
        // tells it which concrete binding to build.
        return (ActivityLiveRoomBinding)bind(component, view, R.layout.activity_live_room);
    }
}
