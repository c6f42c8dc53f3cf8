/*
 * Gives typed access to the fragment_live_room_hall_tab layout's ImageView, MagicIndicator and
 * ViewPager through public final fields. Every static inflate and bind overload hands the layout
 * id to ViewDataBinding and casts the binding it returns. The overloads without a component obtain
 * DataBindingUtil.getDefaultComponent() and call the Deprecated ones that take it as Object. Field
 * values are fixed at construction by the subclass.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentLiveRoomHallTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final MagicIndicator liveMagicIndicator;

    @NonNull
    public final ViewPager livePageContent;

    /**
     * Parameter order is ivTips, then liveMagicIndicator, then livePageContent, which differs from
     * the slot order in FragmentLiveRoomHallTabBindingImpl, so callers match arguments by
     * position.
     */
    protected FragmentLiveRoomHallTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTips,
            MagicIndicator liveMagicIndicator,
            ViewPager livePageContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTips = ivTips;
        this.liveMagicIndicator = liveMagicIndicator;
        this.livePageContent = livePageContent;
    }

    /**
     * When attachToRoot is true the layout is added to root, which must then be non-null;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentLiveRoomHallTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentLiveRoomHallTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveRoomHallTabBinding>inflateInternal(inflater, R.layout.fragment_live_room_hall_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveRoomHallTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveRoomHallTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, leaving attachment to the caller.
        return ViewDataBinding.<FragmentLiveRoomHallTabBinding>inflateInternal(inflater, R.layout.fragment_live_room_hall_tab, null, false, component);
    }

    /**
     * Expects the root view of an inflated fragment_live_room_hall_tab layout, because the lookup
     * keys on that layout id.
     */
    public static FragmentLiveRoomHallTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveRoomHallTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLiveRoomHallTabBinding) bind(component, view, R.layout.fragment_live_room_hall_tab);
    }
}
