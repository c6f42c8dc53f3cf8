/*
 * Gives typed access to the thirty-three named views of the fragment_soup_table layout, from stock
 * widgets to the app's own view classes and two XBanner views. Inflate overloads build the tree
 * from the layout, and bind overloads wrap an existing one. Both paths reach a concrete subclass
 * that passes every view into the protected constructor in a fixed order. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward it to the deprecated
 * Object variants. Each field is final and assigned once, so a binding keeps pointing at the views
 * of the tree it was created for.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.emoji.view.EmojiView;
import com.torrino.halo.ui.activity.fans.view.FansMedalView;
import com.torrino.halo.ui.view.GameMessageView;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.ui.view.RoomActivityView;
import com.torrino.halo.ui.view.RoomBoxView;
import com.torrino.halo.ui.view.SoupCoverView;

public abstract class FragmentSoupTableBinding extends ViewDataBinding {
    /**
     * bannerCenter and bannerTop share the XBanner type, so the constructor tells them apart only
     * by argument position.
     */
    @NonNull
    public final XBanner bannerCenter;

    @NonNull
    public final XBanner bannerTop;

    @NonNull
    public final GameSeatView dmSeatView;

    /**
     * Twelve ImageView fields follow in a row. Because they share one type, a misordered argument
     * would compile and would simply attach the wrong image view to a field.
     */
    @NonNull
    public final ImageView ivCenterShadow;

    @NonNull
    public final ImageView ivFansNoMedal;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivHolder;

    @NonNull
    public final ImageView ivMicro;

    @NonNull
    public final ImageView ivMinimize;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivTable;

    @NonNull
    public final ImageView ivTableShadow;

    @NonNull
    public final ImageView ivTopShadow;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final ImageView ivVoiceEffect;

    /**
     * layoutBottom, layoutMedal, layoutSeatLeft and layoutSeatRight are all LinearLayouts and rely
     * on argument order in the same way.
     */
    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutMedal;

    @NonNull
    public final LinearLayout layoutSeatLeft;

    @NonNull
    public final LinearLayout layoutSeatRight;

    /**
     * layoutTable is a FrameLayout, unlike the LinearLayout fields around it, so code that casts
     * it or adds children must account for FrameLayout layout rules.
     */
    @NonNull
    public final FrameLayout layoutTable;

    @NonNull
    public final LinearLayout layoutVoiceEffectShadow;

    @NonNull
    public final RecyclerView rcWaiting;

    /**
     * Four TextView fields share one type, so their order in the constructor decides which text
     * view each name refers to.
     */
    @NonNull
    public final TextView tvBeforeGameButton;

    @NonNull
    public final TextView tvEditMock;

    @NonNull
    public final TextView tvWaitingCount;

    @NonNull
    public final TextView tvWaitingMore;

    @NonNull
    public final EmojiView viewEmoji;

    @NonNull
    public final FansMedalView viewFansMedal;

    @NonNull
    public final GameMessageView viewMessage;

    @NonNull
    public final RoomActivityView viewRoomActivity;

    @NonNull
    public final RoomBoxView viewRoomBox;

    @NonNull
    public final SoupCoverView viewScriptCover;

    /**
     * viewWaitingArea is typed as plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View viewWaitingArea;

    /**
     * The parameter order after the three base arguments must match the order of the subclass's
     * casts exactly. A different type at a position would fail with ClassCastException when the
     * binding is built. The same type at a position would silently mix up the fields.
     */
    protected FragmentSoupTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            XBanner bannerCenter,
            XBanner bannerTop,
            GameSeatView dmSeatView,
            ImageView ivCenterShadow,
            ImageView ivFansNoMedal,
            ImageView ivGift,
            ImageView ivHolder,
            ImageView ivMicro,
            ImageView ivMinimize,
            ImageView ivSetting,
            ImageView ivTable,
            ImageView ivTableShadow,
            ImageView ivTopShadow,
            ImageView ivVoice,
            ImageView ivVoiceEffect,
            LinearLayout layoutBottom,
            LinearLayout layoutMedal,
            LinearLayout layoutSeatLeft,
            LinearLayout layoutSeatRight,
            FrameLayout layoutTable,
            LinearLayout layoutVoiceEffectShadow,
            RecyclerView rcWaiting,
            TextView tvBeforeGameButton,
            TextView tvEditMock,
            TextView tvWaitingCount,
            TextView tvWaitingMore,
            EmojiView viewEmoji,
            FansMedalView viewFansMedal,
            GameMessageView viewMessage,
            RoomActivityView viewRoomActivity,
            RoomBoxView viewRoomBox,
            SoupCoverView viewScriptCover,
            View viewWaitingArea) {
        // The base constructor runs first and receives the component, the root and the count of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerCenter = bannerCenter;
        this.bannerTop = bannerTop;
        this.dmSeatView = dmSeatView;
        this.ivCenterShadow = ivCenterShadow;
        this.ivFansNoMedal = ivFansNoMedal;
        this.ivGift = ivGift;
        this.ivHolder = ivHolder;
        this.ivMicro = ivMicro;
        this.ivMinimize = ivMinimize;
        this.ivSetting = ivSetting;
        this.ivTable = ivTable;
        this.ivTableShadow = ivTableShadow;
        this.ivTopShadow = ivTopShadow;
        this.ivVoice = ivVoice;
        this.ivVoiceEffect = ivVoiceEffect;
        this.layoutBottom = layoutBottom;
        this.layoutMedal = layoutMedal;
        this.layoutSeatLeft = layoutSeatLeft;
        this.layoutSeatRight = layoutSeatRight;
        this.layoutTable = layoutTable;
        this.layoutVoiceEffectShadow = layoutVoiceEffectShadow;
        this.rcWaiting = rcWaiting;
        this.tvBeforeGameButton = tvBeforeGameButton;
        this.tvEditMock = tvEditMock;
        this.tvWaitingCount = tvWaitingCount;
        this.tvWaitingMore = tvWaitingMore;
        this.viewEmoji = viewEmoji;
        this.viewFansMedal = viewFansMedal;
        this.viewMessage = viewMessage;
        this.viewRoomActivity = viewRoomActivity;
        this.viewRoomBox = viewRoomBox;
        this.viewScriptCover = viewScriptCover;
        this.viewWaitingArea = viewWaitingArea;
    }

    @NonNull
    public static FragmentSoupTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. Otherwise root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentSoupTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSoupTableBinding>inflateInternal(inflater, R.layout.fragment_soup_table, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSoupTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSoupTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with no attaching returns an unparented tree that the caller has to add
        // itself.
        return ViewDataBinding.<FragmentSoupTableBinding>inflateInternal(inflater, R.layout.fragment_soup_table, null, false, component);
    }

    public static FragmentSoupTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSoupTableBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create, so the cast succeeds only for a
        // view inflated from fragment_soup_table.
        return (FragmentSoupTableBinding) bind(component, view, R.layout.fragment_soup_table);
    }
}
