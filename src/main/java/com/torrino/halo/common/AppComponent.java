package com.torrino.halo.common;

import android.content.Context;

import com.torrino.halo.bean.AppConfigBean;
import com.torrino.halo.bean.ChatCheckBean;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State of the running app that several screens share: the server's switches, the current event,
 * gray mode, the chat limits of the user, the room quick messages and the observer (OB) choice of
 * each room. Nothing here outlives the process.
 */
public class AppComponent {

    /** Set while the main tab screen exists. */
    public static boolean isMainTabOpened;

    private static boolean grayMode;
    private static long activityId;
    private static int activityType;
    private static AppConfigBean appConfig;
    private static ChatCheckBean chatCheckBean;
    private static long chatDisableTime;
    private static List<String> quickMessageList = new ArrayList<>();
    private static final Map<String, Boolean> roomObInfo = new HashMap<>();

    public static boolean isGrayMode() {
        return grayMode;
    }

    public static void setGrayMode(boolean grayMode) {
        AppComponent.grayMode = grayMode;
    }

    public static long getActivityId() {
        return activityId;
    }

    public static void setActivityId(long activityId) {
        AppComponent.activityId = activityId;
    }

    public static int getActivityType() {
        return activityType;
    }

    public static void setActivityType(int activityType) {
        AppComponent.activityType = activityType;
    }

    public static void setAppConfig(AppConfigBean config) {
        appConfig = config;
    }

    /** The server's switches, or all switches off until they were loaded. */
    public static AppConfigBean getAppConfigDefault() {
        return appConfig != null ? appConfig : new AppConfigBean();
    }

    /** The chat limit of one peer, or null to lift it. */
    public static void setChatCheckBean(ChatCheckBean bean) {
        chatCheckBean = bean;
    }

    /** The chat limit cached for this peer, or null when the limit is of another peer or none. */
    public static ChatCheckBean getChatUser(String userId) {
        if (chatCheckBean != null && chatCheckBean.getUserId() != null && chatCheckBean.getUserId().equals(userId)) {
            return chatCheckBean;
        }
        return null;
    }

    /** The end of the user's ban from chat in seconds, -1 for no end, 0 for none. */
    public static void setChatDisableTime(long banTime) {
        chatDisableTime = banTime;
    }

    /** Whether the user may chat; a banned user is told why. */
    public static boolean isCanChat() {
        return AppUtils.isCanChat(chatDisableTime);
    }

    public static List<String> getQuickMessageList() {
        return quickMessageList;
    }

    public static void setQuickMessageList(List<String> list) {
        quickMessageList = list != null ? list : new ArrayList<>();
    }

    /** Whether the user enters this room as an observer. */
    public static void setRoomObInfo(String roomId, boolean obMode) {
        if (roomId != null) {
            roomObInfo.put(roomId, obMode);
        }
    }

    /** 1 when the user observes the room, 0 when playing, -1 when nothing was chosen for it. */
    public static int isObMode(String roomId) {
        Boolean obMode = roomId == null ? null : roomObInfo.get(roomId);
        return obMode == null ? -1 : (obMode ? 1 : 0);
    }

    public static void cleanOb() {
        roomObInfo.clear();
    }

    /** Tells a user under age that games are closed to them. */
    public static void showAuthUserGameDialog(Context context) {
        showAuthUserDialog(context, "根据国家相关规定，未成年人暂时无法参与游戏");
    }

    /** Tells a user under age that recharging is closed to them. */
    public static void showAuthUserRechargeDialog(Context context) {
        showAuthUserDialog(context, "根据国家相关规定，未成年人暂时无法充值");
    }

    private static void showAuthUserDialog(Context context, String content) {
        if (context == null) {
            return;
        }
        new CommonDialog(context).build("温馨提示", content, null, "我知道了");
    }
}
