/*
 * Wraps the sleep room's full bed list, read from "beds", together with the buy-all flag, the
 * server-reported bed of the user and the sleep time text. Both lookups walk the beds and each
 * bed's users in list order and stop at the first match.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.ProfileSimple;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class LiveSleepInfoBean {
    @SerializedName("beds")
    private List<LiveSleepBedBean> bedList;
    //是否可以批量购买床位
    @SerializedName("isPayAll")
    private boolean canBuyAll;
    //用户所在的床id
    private long bedId;
    //就寝时间段
    private String timeInfo;

    public List<LiveSleepBedBean> getBedList() {
        return bedList;
    }

    public void setBedList(List<LiveSleepBedBean> bedList) {
        this.bedList = bedList;
    }

    public boolean isCanBuyAll() {
        return canBuyAll;
    }

    public void setCanBuyAll(boolean canBuyAll) {
        this.canBuyAll = canBuyAll;
    }

    public long getBedId() {
        return bedId;
    }

    public void setBedId(long bedId) {
        this.bedId = bedId;
    }

    public String getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }

    /**
     * Relies on the server's bedId field, while findMeBedId scans the bed list, so the two answers
     * come from different data.
     */
    public boolean isMeOnBed(){
        return bedId > 0;
    }

    /**
     * Returns the id of the first bed whose occupants include the signed-in user, or 0 when the
     * list is null or no bed matches.
     */
    public long findMeBedId(){
        if(null != bedList){
            for (LiveSleepBedBean bedBean : bedList) {
                if(bedBean.isMeOnBed()){
                    return bedBean.getBedId();
                }
            }
        }
        return 0L;
    }

    /**
     * Builds a new GameProfileBean holding only the id, avatar and name of the first matching
     * occupant, or returns null when nobody matches. StringUtils.equals accepts null, so a null
     * uid matches an occupant whose id is null.
     */
    public GameProfileBean findMember(String uid){
        if(null != bedList){
            for (LiveSleepBedBean bedBean : bedList) {
                List<ProfileSimple> users = bedBean.getUsers();
                if(null == users || users.isEmpty()) continue;
                for (ProfileSimple user : users) {
                    if(user == null) continue;
                    if(StringUtils.equals(uid, user.getUserId())){
                        GameProfileBean bean = new GameProfileBean();
                        bean.setUserId(user.getUserId());
                        bean.setAvatar(user.getUserAvatar());
                        bean.setName(user.getUserName());
                        return bean;
                    }
                }
            }
        }
        return null;
    }
}
