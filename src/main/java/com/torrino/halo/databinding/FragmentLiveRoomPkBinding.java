/*
 * Gives typed access to nine views of the fragment_live_room_pk layout through public final
 * fields. These are an ImageView, a CountDownTextView, two TextViews, two plain Views, a
 * GradientTextView and two GameSeatViews. Each static inflate or bind method passes
 * R.layout.fragment_live_room_pk to ViewDataBinding and returns the resulting binding cast to this
 * type. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to
 * the Deprecated overloads that accept it as Object.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.GradientTextView;
import com.torrino.halo.ui.view.CountDownTextView;
import com.torrino.halo.ui.view.GameSeatView;

public abstract class FragmentLiveRoomPkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final CountDownTextView tvPKTime;

    @NonNull
    public final TextView tvScoreMe;

    @NonNull
    public final TextView tvScoreOther;

    /**
     * Typed only as View, so callers get no widget-specific methods for this field or
     * vProgressOther without casting.
     */
    @NonNull
    public final View vProgressMe;

    @NonNull
    public final View vProgressOther;

    @NonNull
    public final GradientTextView vProgressResult;

    @NonNull
    public final GameSeatView viewSeatMasterMe;

    @NonNull
    public final GameSeatView viewSeatMasterOther;

    /**
     * Assigns all nine views in parameter order; a subclass must pass them in exactly this order
     * and with these types, and _localFieldCount is its number of observable fields.
     */
    protected FragmentLiveRoomPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivResult,
            CountDownTextView tvPKTime,
            TextView tvScoreMe,
            TextView tvScoreOther,
            View vProgressMe,
            View vProgressOther,
            GradientTextView vProgressResult,
            GameSeatView viewSeatMasterMe,
            GameSeatView viewSeatMasterOther) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResult = ivResult;
        this.tvPKTime = tvPKTime;
        this.tvScoreMe = tvScoreMe;
        this.tvScoreOther = tvScoreOther;
        this.vProgressMe = vProgressMe;
        this.vProgressOther = vProgressOther;
        this.vProgressResult = vProgressResult;
        this.viewSeatMasterMe = viewSeatMasterMe;
        this.viewSeatMasterOther = viewSeatMasterOther;
    }

    /**
     * attachToRoot true adds the layout to root, which must be non-null; with false, root only
     * provides layout parameters.
     */
    @NonNull
    public static FragmentLiveRoomPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static FragmentLiveRoomPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveRoomPkBinding>inflateInternal(inflater, R.layout.fragment_live_room_pk, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveRoomPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the caller attaches the returned root.
        return ViewDataBinding.<FragmentLiveRoomPkBinding>inflateInternal(inflater, R.layout.fragment_live_room_pk, null, false, component);
    }

    /**
     * Valid only on the root of an inflated fragment_live_room_pk layout, since the binding is
     * found by that layout id before the cast.
     */
    public static FragmentLiveRoomPkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveRoomPkBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLiveRoomPkBinding) bind(component, view, R.layout.fragment_live_room_pk);
    }
}
