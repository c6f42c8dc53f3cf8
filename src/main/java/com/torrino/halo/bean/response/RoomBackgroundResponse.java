/*
 * Carries background lists for each room kind, three flags, a cover image and a list of themes.
 * buildThemeTags and findTheme both walk titleList: the first turns it into display titles, and
 * the second maps a chosen title back to its id. The isCanOpen methods read a flag as true only
 * when it equals 1.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.ui.activity.voice_live.bean.LiveTheme;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBackgroundBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RoomBackgroundResponse {

    private List<VoiceRoomBackgroundBean> list;
    private List<VoiceRoomBackgroundBean> singList;
    private List<VoiceRoomBackgroundBean> amuseList;
    private List<VoiceRoomBackgroundBean> sleepList;

    private int isSinger;
    private int isSleep;
    private int isAmuse;

    private String coverImg;

    private List<LiveTheme> titleList;

    public List<VoiceRoomBackgroundBean> getList() {
        return list;
    }

    public void setList(List<VoiceRoomBackgroundBean> list) {
        this.list = list;
    }

    public List<LiveTheme> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<LiveTheme> titleList) {
        this.titleList = titleList;
    }

    public List<VoiceRoomBackgroundBean> getSingList() {
        return singList;
    }

    public void setSingList(List<VoiceRoomBackgroundBean> singList) {
        this.singList = singList;
    }

    public int getIsSinger() {
        return isSinger;
    }

    public void setIsSinger(int isSinger) {
        this.isSinger = isSinger;
    }

    public List<VoiceRoomBackgroundBean> getSleepList() {
        return sleepList;
    }

    public void setSleepList(List<VoiceRoomBackgroundBean> sleepList) {
        this.sleepList = sleepList;
    }

    public int getIsSleep() {
        return isSleep;
    }

    public void setIsSleep(int isSleep) {
        this.isSleep = isSleep;
    }

    public int getIsAmuse() {
        return isAmuse;
    }

    public void setIsAmuse(int isAmuse) {
        this.isAmuse = isAmuse;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public List<VoiceRoomBackgroundBean> getAmuseList() {
        return amuseList;
    }

    public void setAmuseList(List<VoiceRoomBackgroundBean> amuseList) {
        this.amuseList = amuseList;
    }

    /**
     * Tags keep titleList's order, so tag i belongs to theme i; with no themes it returns null
     * rather than an empty list, so callers must check for null.
     */
    public List<String> buildThemeTags() {
        if (titleList != null && titleList.size() > 0) {
            List<String> tags = new ArrayList<>();
            for (LiveTheme theme : titleList) {
                tags.add(theme.getTitle());
            }
            return tags;
        }
        return null;
    }

    /**
     * StringUtils.equals is null-safe, so a null title matches a theme whose title is null, and on
     * duplicate titles the first id wins. It returns 0 when titleList is null or empty or nothing
     * matches, and that result looks the same as a theme whose id is 0.
     */
    public long findTheme(String title) {
        if (titleList != null && titleList.size() > 0) {
            for (LiveTheme theme : titleList) {
                if (StringUtils.equals(title, theme.getTitle())) {
                    return theme.getId();
                }
            }
        }
        return 0L;
    }

    /**
     * Any value other than 1, including 0 when the field is absent, gives false; the two checks
     * below follow the same rule.
     */
    public boolean isCanOpenLiveSongRoom() {
        return isSinger == 1;
    }

    public boolean isCanOpenLiveSleepRoom() {
        return isSleep == 1;
    }

    public boolean isCanOpenJoinRoom() {
        return isAmuse == 1;
    }
}
