/*
 * Declares typed, non-null references to the views of the voice room home layout, together with
 * the static methods that create or attach a binding for it. The layout mixes plain containers,
 * two Lottie animation views, an SVGA player and several custom message, gift and resource views.
 * Callers reach all of these through the public final fields. The non-deprecated inflate overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * activity_voice_room_home to inflateInternal, while bind wraps a view that is already inflated.
 * Each field is set once, in the constructor, so the references stay fixed for the binding's
 * lifetime.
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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.ui.activity.gift.view.BlindBoxRedPackageView;
import com.torrino.halo.ui.activity.gift.view.GiftMessageView;
import com.torrino.halo.ui.activity.voice_room.view.PlatformMessageView;
import com.torrino.halo.ui.activity.voice_room.view.RoomMessagePlayer;
import com.torrino.halo.ui.view.ConfessionAnimView;
import com.torrino.halo.ui.view.HaloImageView;
import com.torrino.halo.ui.view.HaloSdkResourceView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityVoiceRoomHomeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final HaloImageView ivBg;
    @NonNull
    public final ImageView ivGuide;
    @NonNull
    public final FrameLayout layoutContent;
    @NonNull
    public final FrameLayout layoutEntrance;
    @NonNull
    public final LinearLayout layoutGift;
    @NonNull
    public final FrameLayout layoutGiftPlayer;
    @NonNull
    public final FrameLayout layoutKtv;
    @NonNull
    public final LinearLayout layoutMusicList;
    @NonNull
    public final FrameLayout layoutSudGame;
    @NonNull
    public final FrameLayout layoutTable;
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
    @NonNull
    public final GiftMessageView viewGiftFreeMessage;
    @NonNull
    public final GiftMessageView viewGiftPayMessage;
    @NonNull
    public final PlatformMessageView viewPlatform;
    @NonNull
    public final RoomMessagePlayer viewRoomMessagePlayer;
    @NonNull
    public final HaloSdkResourceView viewSdkResource;

    /**
     * Only the concrete subclass calls this, with views cast from its slot array. The two
     * GiftMessageView parameters and the two LottieAnimationView parameters share a type, so
     * swapping either pair would still compile but would wire the free and pay message views, or
     * the gift and prop animations, to the wrong fields.
     */
    protected ActivityVoiceRoomHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HaloImageView ivBg
        , ImageView ivGuide
        , FrameLayout layoutContent
        , FrameLayout layoutEntrance
        , LinearLayout layoutGift
        , FrameLayout layoutGiftPlayer
        , FrameLayout layoutKtv
        , LinearLayout layoutMusicList
        , FrameLayout layoutSudGame
        , FrameLayout layoutTable
        , LottieAnimationView lottieGift
        , LottieAnimationView lottiePropCmd
        , SVGAImageView svgaGift
        , BlindBoxRedPackageView viewBlindBoxRedPackage
        , ConfessionAnimView viewConfessionAnim
        , GiftMessageView viewGiftFreeMessage
        , GiftMessageView viewGiftPayMessage
        , PlatformMessageView viewPlatform
        , RoomMessagePlayer viewRoomMessagePlayer
        , HaloSdkResourceView viewSdkResource
    ) {
        // The base class receives the count of observed local fields before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivGuide = ivGuide;
        this.layoutContent = layoutContent;
        this.layoutEntrance = layoutEntrance;
        this.layoutGift = layoutGift;
        this.layoutGiftPlayer = layoutGiftPlayer;
        this.layoutKtv = layoutKtv;
        this.layoutMusicList = layoutMusicList;
        this.layoutSudGame = layoutSudGame;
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
        this.viewSdkResource = viewSdkResource;
    }
    @NonNull
    public static ActivityVoiceRoomHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root, and when false root only
        // supplies layout params, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceRoomHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding built for it, so
        // the generic type argument fixes the return type.
        return ViewDataBinding.<ActivityVoiceRoomHomeBinding>inflateInternal(inflater, com.torrino.halo.R.layout.activity_voice_room_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVoiceRoomHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used on this path, so the result is a detached view tree.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceRoomHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false gives a root with no parent layout params until it is
        // added to a container.
        return ViewDataBinding.<ActivityVoiceRoomHomeBinding>inflateInternal(inflater, com.torrino.halo.R.layout.activity_voice_room_home, null, false, component);
    }
    public static ActivityVoiceRoomHomeBinding bind(@NonNull View view) {
        // Uses the default component so callers need not supply one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVoiceRoomHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from activity_voice_room_home, since the binding class is
        // chosen by that layout id.
        return (ActivityVoiceRoomHomeBinding)bind(component, view, com.torrino.halo.R.layout.activity_voice_room_home);
    }
}
