/*
 * Groups a voice room's member list, the current user's own GameProfileBean and a list of
 * top-three avatar strings, with only getters and setters and no logic between them.
 */
package com.torrino.halo.ui.activity.voice_room.bean;

import com.torrino.halo.bean.GameProfileBean;

import java.util.List;

/**
 * 语音房间用户信息
 */
public class VoiceRoomUserInfo {

    /**
     * TOP3用户头像
     */
    private List<String> topThreeAvatar;

    /**
     * 用户列表
     */
    private List<GameProfileBean> members;

    /**
     * 我的信息
     */
    private GameProfileBean myInfo;

    public List<GameProfileBean> getMembers() {
        return members;
    }

    public void setMembers(List<GameProfileBean> members) {
        this.members = members;
    }

    public GameProfileBean getMyInfo() {
        return myInfo;
    }

    public void setMyInfo(GameProfileBean myInfo) {
        this.myInfo = myInfo;
    }

    /**
     * Returned as stored; nothing here limits the list to three entries.
     */
    public List<String> getTopThreeAvatar() {
        return topThreeAvatar;
    }

    public void setTopThreeAvatar(List<String> topThreeAvatar) {
        this.topThreeAvatar = topThreeAvatar;
    }
}
