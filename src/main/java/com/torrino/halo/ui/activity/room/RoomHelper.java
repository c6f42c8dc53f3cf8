/*
 * Decides whether to show the conduct-pledge popup, with one variant for game rooms and one for ob
 * rooms, each tracked by its own SPUtils timestamp key. Either variant stays silent while the
 * activity is finishing or destroyed, or when the stored timestamp passes DateUtil.isToday.
 */
package com.torrino.halo.ui.activity.room;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.ui.view.popup.CommonProtocolPopup;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.SPUtils;

public class RoomHelper {

    //文明公约弹窗是否已弹出过
    private boolean hasShowCivilized;

    public RoomHelper() {
        hasShowCivilized = false;
    }

    public void checkIfShowCivilizedNoticeDialog(FragmentActivity activity) {
        // Once this instance has shown the game popup it never shows it again, even if the box was
        // left unchecked.
        if (hasShowCivilized) return;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        //游戏不弹窗
        if (GameData.getInstance().isGamePlaying()) return;
        //每天弹一次
        long checkTime = (long) SPUtils.get("key_game_civilization_check_time", 0L);
        // A stored 0 means the box was never checked, so the popup shows.
        if (checkTime > 0 && DateUtil.isToday(checkTime)) return;

        CommonProtocolPopup popup = new CommonProtocolPopup(activity, new CommonProtocolPopup.ProtocolListener() {
            @Override
            public void onClick(boolean checked) {
                // The timestamp is saved only when checked, so an unchecked close lets the popup
                // return on a later call.
                if (checked) SPUtils.put("key_game_civilization_check_time", System.currentTimeMillis());
            }
        });
        popup.show();
        hasShowCivilized = true;
    }

    /**
     * The ob variant has no per-instance flag: each call repeats the popup until the box is
     * checked that day.
     */
    public void checkIfShowObCivilizedNoticeDialog(FragmentActivity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        //每天弹一次
        long checkTime = (long) SPUtils.get("key_ob_civilization_check_time", 0L);
        if (checkTime > 0 && DateUtil.isToday(checkTime)) return;
        CommonProtocolPopup popup = new CommonProtocolPopup(activity, new CommonProtocolPopup.ProtocolListener() {
            @Override
            public void onClick(boolean checked) {
                if (checked) SPUtils.put("key_ob_civilization_check_time", System.currentTimeMillis());
            }
        });
        popup.setContent(CommonProtocolPopup.buildObNoticeContent());
        popup.show();
    }

}
