/*
 * Gives typed access to the views of the fragment_live_room_hall layout through public final
 * fields: a HaloRecyclerView, a TextView and an XBanner. Each static inflate or bind method passes
 * R.layout.fragment_live_room_hall to ViewDataBinding and casts the binding it returns. Overloads
 * that omit the component use DataBindingUtil.getDefaultComponent() and forward to the Deprecated
 * overloads that take it as Object.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

public abstract class FragmentLiveRoomHallBinding extends ViewDataBinding {
    @NonNull
    public final HaloRecyclerView rvLiveList;

    @NonNull
    public final TextView tvLiveStart;

    @NonNull
    public final XBanner xBanner;

    /**
     * Stores the three views in parameter order, matching the casts in
     * FragmentLiveRoomHallBindingImpl; _localFieldCount is the count of observable fields, which
     * that class passes as 0.
     */
    protected FragmentLiveRoomHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HaloRecyclerView rvLiveList,
            TextView tvLiveStart,
            XBanner xBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLiveList = rvLiveList;
        this.tvLiveStart = tvLiveStart;
        this.xBanner = xBanner;
    }

    /**
     * attachToRoot true requires a non-null root to add the layout to; false uses root only for
     * layout parameters.
     */
    @NonNull
    public static FragmentLiveRoomHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentLiveRoomHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveRoomHallBinding>inflateInternal(inflater, R.layout.fragment_live_room_hall, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveRoomHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveRoomHallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere yet.
        return ViewDataBinding.<FragmentLiveRoomHallBinding>inflateInternal(inflater, R.layout.fragment_live_room_hall, null, false, component);
    }

    /**
     * The view has to be the root of a fragment_live_room_hall layout for the binding lookup by
     * layout id to find a match.
     */
    public static FragmentLiveRoomHallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveRoomHallBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLiveRoomHallBinding) bind(component, view, R.layout.fragment_live_room_hall);
    }
}
