/*
 * Routes a tap on a followed user's activity entry by its numeric status. Statuses 2 and 5 first
 * pass real-name and minor checks, and 3 joins as a spectator when allowed. Voice-room, live-room,
 * game and soup codes open their rooms, and anything else opens the profile.
 */
package com.torrino.halo.ui.fragment.message;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.bean.FollowUserStatusBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.account.UserRealDialogActivity;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.ob.ObHelper;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomEntrance;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomEntrance;

public class OngoingUtil {
    public static void ongoingItemClick(FollowUserStatusBean bean, FragmentActivity activity) {
        int status = bean.getStatus();
        String roomId = bean.getRoomId();
        // 状态 2、5 进入前需先校验实名认证与未成年身份
        if ((status == 2 || status == 5) && UserCenter.getInstance().isNeedShowUserRealAuthPopup()) {
            UserRealDialogActivity.show(activity);
        } else if ((status == 2 || status == 5) && UserCenter.getInstance().isChildAuthUser()) {
            AppComponent.showAuthUserGameDialog(activity);
        } else if (status == 3 && bean.isCanOb()) {
            ObHelper.joinObRoom(activity, roomId, bean.getIsPlayed(), true);
        } else {
            switch (status) {
                case 9:
                case 10:
                case 11:
                case 13:
                case 14:
                case 16:
                    VoiceRoomEntrance.join(activity, roomId);
                    break;
                case 12:
                case 15:
                case 17:
                    LiveRoomEntrance.join(activity, roomId);
                    break;
                // Statuses 2 and 5 reach these cases only after both authentication checks have
                // passed.
                case 2:
                    GameEntrance.join(activity, roomId);
                    break;
                case 5:
                    SoupEntrance.join(activity, roomId);
                    break;
                default:
                    SessionHelper.showUserDetail(activity, bean.getUserId());
                    break;
            }
        }
    }
}
