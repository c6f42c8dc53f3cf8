/*
 * Shows an in-app draggable floating bubble for a minimized room, filling its name and image from
 * whichever room data source matches the kind passed to init. The static isFloating flag is shared
 * by all instances; init sets it and remove clears it, and it gates the static attach and detach
 * calls that move the bubble between activities. Tapping the bubble posts a resume event on the
 * default EventBus. The close button either shows an exit dialog or posts a close event. The
 * spinning avatar animation is kept in a field until remove ends it.
 */
package com.torrino.halo.core.game.soup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.ui.activity.DialogActivity;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.view.floating.FloatingMagnetView;
import com.torrino.halo.ui.view.floating.FloatingView;
import com.torrino.halo.ui.view.floating.MagnetViewListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class RoomFloating {
    /**
     * Room kind codes passed to init; they pick the data source in getFloatingName and
     * getFloatingImage and decide how the close button behaves.
     */
    private static final int FT_SINGLE_V = 10;
    private static final int FT_SINGLE_D = 11;
    private static final int FT_MULTI_V = 12;
    private static final int FT_MULTI_NOVIDEO = 14;
    private static final int FT_MULTI_VIDEO = 13;
    private int type;
    private ObjectAnimator animator;
    /**
     * Static, so it is shared across instances and readable from the static attach, detach and
     * isFloating methods without an instance.
     */
    private static boolean isFloating;

    public void init(int type) {
        this.type = type;
        isFloating = true;
        // The bubble must be added through the FloatingView singleton before getView and the
        // findViewById lookups below can find its children.
        FloatingView.get().customView(R.layout.soup_floating).add();
        FloatingMagnetView magnetView = FloatingView.get().getView();

        ImageView avatar = magnetView.findViewById(R.id.iv_dm_avatar);
        ((TextView) magnetView.findViewById(R.id.tv_dm_name)).setText(getFloatingName());

        String url =getFloatingImage();
        // A blank or null url skips Glide, so the avatar keeps whatever the layout sets. This
        // happens, for example, for FT_SINGLE_V with a blank room id or for an unknown type.
        if (StringUtils.isNotBlank(url)) {
            Glide.with(magnetView).load(url)
                    .placeholder(R.mipmap.avatar_default)
                    .error(R.mipmap.avatar_default)
                    .override(200)
                    .into(avatar);
        }

        startAnim(magnetView, avatar);
        magnetView.findViewById(R.id.iv_close).setOnClickListener(clickListener);

        // onRemove does nothing, so isFloating stays true until remove() is called on this class.
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                // A plain string event; subscribers elsewhere decide how to reopen the room.
                EventBus.getDefault().post("event_floating_room_resume");
            }
        });
    }

    private void startAnim(View root, ImageView dm) {
        //放大缩小动画
        AnimatorSet set = new AnimatorSet();
        // Scales the whole bubble from 10x down to 1x over 500 ms with deceleration, so it shrinks
        // into place.
        ObjectAnimator animator_x = ObjectAnimator.ofFloat(root, "scaleX", 10f, 1f);
        ObjectAnimator animator_y = ObjectAnimator.ofFloat(root, "scaleY", 10f, 1f);
        set.setDuration(500);
        set.setInterpolator(new DecelerateInterpolator());
        set.play(animator_x).with(animator_y);
        set.start();
        //旋转
        animator = ObjectAnimator.ofFloat(dm, "rotation", 0f, 359f);
        animator.setDuration(4000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void remove() {
        isFloating = false;
        FloatingView.get().remove();
        // The animation is ended and released only while it is running; otherwise the reference is
        // left as is.
        if (animator != null && animator.isRunning()) {
            animator.end();
            animator = null;
        }
    }

    /**
     * Does nothing when no bubble is showing, so activities can call it unconditionally during
     * their lifecycle.
     */
    public static void attach(FragmentActivity activity) {
        if (isFloating)
            FloatingView.get().attach(activity);
    }

    public static void detach(FragmentActivity activity) {
        if (isFloating)
            FloatingView.get().detach(activity);
    }

    public static boolean isFloating() {
        return isFloating;
    }

    /**
     * Reads the type field set in init, so its behaviour follows the room kind of the current
     * bubble.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_close) {
                // Only the owner of a video live room gets the exit confirmation; every other case
                // posts the close event directly.
                if (type == FT_MULTI_VIDEO && LiveRoomCenter.isMyRoomOwner()) {
                    DialogActivity.showExitLivingDialog(v.getContext());
                } else
                    EventBus.getDefault().post("event_floating_room_close");
            }
            // Runs for every click on this listener, whether or not it came from the close button.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Unknown types, and FT_SINGLE_V with a blank room id, fall through to an empty string.
     * FT_MULTI_NOVIDEO replaces a blank name with a fixed placeholder text.
     */
    private String getFloatingName() {
        if (type == FT_SINGLE_V) {
            if (StringUtils.isNotBlank(GameData.getInstance().getRoomId()))
                return GameData.getInstance().getRoomName();
        } else if (type == FT_SINGLE_D) {
            return SoupData.getInstance().getRoomName();
        } else if (type == FT_MULTI_V) {
            return VoiceRoomCenter.getRoomName();
        } else if (type == FT_MULTI_VIDEO) {
            return LiveRoomCenter.getRoomName();
        } else if (type == FT_MULTI_NOVIDEO) {
            String name = NoDmDataCenter.getInstance().getRoomName();
            return StringUtils.isBlank(name) ? "选本中" : name;
        }
        return "";
    }

    /**
     * The DM avatar is preferred over the room cover where both exist. FT_SINGLE_D returns the
     * avatar even if it is blank, and returns null when there is no DM. Unknown types return null.
     */
    private String getFloatingImage() {
        String url = null;
        if (type == FT_SINGLE_V) {
            if (StringUtils.isNotBlank(GameData.getInstance().getRoomId())) {
                GameProfileBean bean = GameData.getInstance().getDmInfo();
                if (bean != null && StringUtils.isNotBlank(bean.getAvatar()))
                    return bean.getAvatar();
                else
                    return GameData.getInstance().getRoomCover();
            }
        } else if (type == FT_SINGLE_D) {
            GameProfileBean bean = SoupData.getInstance().getSoupDm();
            if (bean != null)
                return bean.getAvatar();
        } else if (type == FT_MULTI_V) {
            return VoiceRoomCenter.getRoomImage();
        } else if (type == FT_MULTI_VIDEO) {
            return LiveRoomCenter.getRoomImage();
        } else if (type == FT_MULTI_NOVIDEO) {
            GameProfileBean bean = NoDmDataCenter.getInstance().getDmInfo();
            if (bean != null && StringUtils.isNotBlank(bean.getAvatar()))
                return bean.getAvatar();
            else
                return NoDmDataCenter.getInstance().getRoomCover();
        }
        return url;
    }
}
