/*
 * Base type for the fragment_sud_game layout's binding. It exposes eighteen view references, each
 * public final and annotated non-null, plus static factories that produce a binding. The inflate
 * overloads without a component look up the default DataBindingComponent and forward to the
 * deprecated overloads that take one; those fix the layout id and call inflateInternal. The bind
 * overloads follow the same path for a view that is already inflated. A subclass supplies every
 * view through the protected constructor, so the fields cannot change once construction ends.
 */
package com.torrino.halo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.ui.view.GameMessageView;
import com.torrino.halo.ui.view.HaloRoomInfoView;
import com.torrino.halo.ui.view.HaloRoomInputView;
import com.torrino.halo.ui.view.RoomActivityView;

public abstract class FragmentSudGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivMicro;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivSudWaitingTips;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final android.widget.FrameLayout layoutGameContainer;

    @NonNull
    public final LinearLayout layoutMessage;

    @NonNull
    public final View layoutSudRoot;

    @NonNull
    public final TextView tvAddRobot;

    @NonNull
    public final TextView tvDebugInfo;

    @NonNull
    public final TextView tvEditMock;

    @NonNull
    public final TextView tvEndGame;

    @NonNull
    public final TextView tvRoomUserCount;

    @NonNull
    public final HaloRoomInputView viewHaloInput;

    @NonNull
    public final GameMessageView viewMessage;

    @NonNull
    public final RoomActivityView viewRoomActivity;

    @NonNull
    public final HaloRoomInfoView viewRoomInfo;

    @NonNull
    public final View viewTouch;

    /**
     * Parameters arrive in the same alphabetical order as the fields. Several share a type, such
     * as the five ImageView and five TextView arguments, so two of them can be swapped without a
     * compile error. A subclass must match each argument to its field by name.
     */
    protected FragmentSudGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGift,
            ImageView ivMicro,
            ImageView ivMore,
            ImageView ivSudWaitingTips,
            ImageView ivVoice,
            android.widget.FrameLayout layoutGameContainer,
            LinearLayout layoutMessage,
            View layoutSudRoot,
            TextView tvAddRobot,
            TextView tvDebugInfo,
            TextView tvEditMock,
            TextView tvEndGame,
            TextView tvRoomUserCount,
            HaloRoomInputView viewHaloInput,
            GameMessageView viewMessage,
            RoomActivityView viewRoomActivity,
            HaloRoomInfoView viewRoomInfo,
            View viewTouch) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // FragmentSudGameBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.ivMicro = ivMicro;
        this.ivMore = ivMore;
        this.ivSudWaitingTips = ivSudWaitingTips;
        this.ivVoice = ivVoice;
        this.layoutGameContainer = layoutGameContainer;
        this.layoutMessage = layoutMessage;
        this.layoutSudRoot = layoutSudRoot;
        this.tvAddRobot = tvAddRobot;
        this.tvDebugInfo = tvDebugInfo;
        this.tvEditMock = tvEditMock;
        this.tvEndGame = tvEndGame;
        this.tvRoomUserCount = tvRoomUserCount;
        this.viewHaloInput = viewHaloInput;
        this.viewMessage = viewMessage;
        this.viewRoomActivity = viewRoomActivity;
        this.viewRoomInfo = viewRoomInfo;
        this.viewTouch = viewTouch;
    }

    @NonNull
    public static FragmentSudGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component so callers need not pass one. With attachToRoot false,
        // root only supplies layout params and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
     * another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentSudGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the layout id fixed to fragment_sud_game, which ties
        // the returned binding to the fields above.
        return ViewDataBinding.<FragmentSudGameBinding>inflateInternal(inflater, R.layout.fragment_sud_game, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSudGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant that goes through the two-argument overload, which inflates with a
        // null parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSudGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root gets no layout params from
        // a container.
        return ViewDataBinding.<FragmentSudGameBinding>inflateInternal(inflater, R.layout.fragment_sud_game, null, false, component);
    }

    public static FragmentSudGameBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_sud_game instead of inflating a new one,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSudGameBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for the given layout id, and the cast
        // narrows it to this type.
        return (FragmentSudGameBinding) bind(component, view, R.layout.fragment_sud_game);
    }
}
