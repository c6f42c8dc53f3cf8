/*
 * Sends the user into a room through GameEntrance, sometimes after a confirmation popup.
 * joinObRoom chooses the path, and goOb records the room info in AppComponent before joining. The
 * popup can be silenced for the rest of the day when its checkbox is ticked, because it stores a
 * timestamp in SPUtils under "OB_TIPS_TIME".
 */
package com.torrino.halo.ui.activity.ob;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.common.AppComponent;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.view.popup.CommonProtocolPopup;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.SPUtils;

public class ObHelper {

    public static void joinObRoom(FragmentActivity activity, String roomId, int isPlayed, boolean tips) {
        // With tips off, the join passes showTips false. Every other path passes true.
        if (!tips) {
            goOb(activity, roomId, false);
        } else {// 提示
            // If isPlayed is 1, the popup is skipped. Any other value goes on to the daily check.
            if (isPlayed == 1) {
                goOb(activity, roomId, true);
            } else {
                // A missing key reads as 0. DateUtil.isToday then decides whether the stored time
                // falls on the current day.
                boolean isTipTimeToday = DateUtil.isToday(SPUtils.getLong("OB_TIPS_TIME", 0));
                if (isTipTimeToday) {
                    goOb(activity, roomId, true);
                } else {
                    CommonProtocolPopup popup = new CommonProtocolPopup(activity, "\u901a\u77e5",
                            "\u60a8\u5c1a\u672a\u73a9\u8fc7\u8be5\u5267\u672c\uff0c\u786e\u8ba4\u8fdb\u5165OB\u533a\u5417\uff1f",
                            "\u53d6\u6d88", "\u8fdb\u5165",
                            "\u4eca\u65e5\u4e0d\u518d\u63d0\u9192", false, false, new CommonProtocolPopup.ProtocolListener() {
                        @Override
                        public void onClick(boolean check) {
                            if (check) {
                                // The time is saved only when the box is checked. The listener
                                // joins the room in either case.
                                SPUtils.putLong("OB_TIPS_TIME", System.currentTimeMillis());
                            }
                            goOb(activity, roomId, true);
                        }
                    });
                    popup.setFontSize(14);
                    popup.show();
                }
            }
        }
    }

    private static void goOb(FragmentActivity activity, String roomId, boolean showTips) {
        // The room id and tips flag are stored in AppComponent before the join starts.
        AppComponent.setRoomObInfo(roomId, showTips);
        GameEntrance.join(activity, roomId);
    }
}
