/*
 * Finds a user's equipped item of a given kind in a profile wearable list. Each public finder
 * passes its type code to find, which returns the first bean whose mall type matches, or null for
 * a null or empty list or when nothing matches.
 */
package com.torrino.halo.core.manager;

import com.torrino.halo.bean.ProfileWearableBean;

import java.util.List;

/**
 * 装备管理
 */
public class WearableManager {
    /**
     * Only the avatar frame code is public; the other codes are reachable only through their
     * finder methods.
     */
    public static final int TYPE_AVATAR = 1;    //头像框
    private static final int TYPE_VOICE = 2;    //声波
    private static final int TYPE_CHAT = 3;     //聊天气泡
    private static final int TYPE_PRO = 4;      // PRO卡
    private static final int TYPE_ENTRANCE = 9; // 进场效果

    public static ProfileWearableBean findWearableAvatar(List<ProfileWearableBean> profileWearableBeans) {
        return find(TYPE_AVATAR, profileWearableBeans);
    }

    public static ProfileWearableBean findWearableVoiceWave(List<ProfileWearableBean> profileWearableBeans) {
        return find(TYPE_VOICE, profileWearableBeans);
    }

    public static ProfileWearableBean findWearableChatBubble(List<ProfileWearableBean> profileWearableBeans) {
        return find(TYPE_CHAT, profileWearableBeans);
    }

    public static ProfileWearableBean findWearablePro(List<ProfileWearableBean> profileWearableBeans) {
        return find(TYPE_PRO, profileWearableBeans);
    }

    public static ProfileWearableBean findWearableEntranceAnim(List<ProfileWearableBean> profileWearableBeans) {
        return find(TYPE_ENTRANCE, profileWearableBeans);
    }

    private static ProfileWearableBean find(int type, List<ProfileWearableBean> profileWearableBeans) {
        if (profileWearableBeans == null || profileWearableBeans.size() == 0) {
            return null;
        }

        // With duplicates of one type, the earliest in list order wins and later ones are ignored.
        for (ProfileWearableBean bean : profileWearableBeans) {
            if (bean.getMallType() == type) {
                return bean;
            }
        }
        return null;
    }
}
