/*
 * Holds one entry of a recommended list: tags, a DmDetail, a follow status and a UserInfo. It
 * implements ItemChangeInterface, so code written against that interface can overwrite the follow
 * status without knowing this type. It also offers avatar and wear-ornament getters that reach
 * into userInfo and yield null when userInfo is unset.
 */
package com.torrino.halo.bean.search;

import com.torrino.halo.bean.Interface.ItemChangeInterface;
import com.torrino.halo.bean.WearOrnamentBean;

import java.util.List;

public class RecommendDmList implements ItemChangeInterface {



    /**
     * Tags : ["string"]
     * dmDetail : {"fristPhoto":"string","goodRating":"string","longLevel":"string","newLongLevel":"string","newShortLevel":"string","numGames":"string","rating":"string","shortLevel":"string","tag":"string","voice":"string","voiceTime":0}
     * followStatus : 0
     * userInfo : {"-userClass":"string","isDm":true,"nikeName":"string","userId":"string","vipStatus":0,"vipTag":"string","wearOrnament":{"magicBoxPrice":0,"magicCircleIds":[0],"magicCircleUrl":"string","magicSound":"string","magicSoundType":0},"wearOrnamentId":["string"]}
     */

    private List<String> Tags;
    private DmDetail dmDetail;
    private int followStatus;
    private UserInfo userInfo;

    public void setTags(List<String> Tags) {
        this.Tags = Tags;
    }

    public List<String> getTags() {
        return Tags;
    }

    public void setDmDetail(DmDetail dmDetail) {
        this.dmDetail = dmDetail;
    }

    public DmDetail getDmDetail() {
        return dmDetail;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public void changeValue(int value) {
        this.followStatus = value;
    }

    /**
     * Returns null when userInfo is unset instead of throwing. Otherwise it returns whatever
     * UserInfo.getAvatar gives back.
     */
    public String getAvatar() {
        if (this.userInfo == null) {
            return null;
        }

        return this.userInfo.getAvatar();
    }

    /**
     * Uses the same null guard as getAvatar, written as a conditional expression.
     */
    public WearOrnamentBean getWearOrnament() {
        return userInfo == null ? null :
                userInfo.getWearOrnament();
    }

}
