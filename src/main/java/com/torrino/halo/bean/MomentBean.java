/*
 * Holds one moment as parsed from the server. Most members are plain properties, plus links to a
 * live room, a voice room, a script, an author and an optional target user. getPhotoUrls lazily
 * turns the photos JSON string into a cached list of URLs, each passed through
 * Utils.qnImageSlimming. isConfessionMoment and getConfessionBgResource derive display choices
 * from toUserInfo and goCommentDetail. A caller that changes photos after getPhotoUrls has
 * returned a non-empty list keeps getting the old cached list, because the cache is rebuilt only
 * while it is null or empty.
 */
package com.torrino.halo.bean;

import com.torrino.halo.R;
import com.torrino.halo.bean.search.ScriptList;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBean;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.Utils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MomentBean {
    private long momentId;
    private String content;
    /**
     * Raw JSON array text of image addresses, for example a two-element string array; getPhotoUrls
     * parses this lazily.
     */
    private String photos;
    private String voice;

    private long upCount;
    private long created;

    private int status;
    private int isUp;
    private int voiceTime;
    private long updateTime;

    /**
     * Gson reads and writes this under the JSON key anchorRoomInfo, not liveRoomInfo.
     */
    @SerializedName("anchorRoomInfo")
    private ShareMomentFromLiveRoomBean liveRoomInfo;

    private VoiceRoomBean voiceRoomInfo;

    private SimpleUserBean userInfo;

    private ScriptList scriptInfo;

    private SimpleUserBean toUserInfo;

    /**
     * Its type value picks the confession background in getConfessionBgResource.
     */
    private MomentSyncCommentBean goCommentDetail;

    private MomentShareRoomBean roomDetail;

    private long commentCount;

    /**
     * Cache filled by getPhotoUrls.
     */
    private List<String> photoUrls;

    public VoiceRoomBean getVoiceRoomInfo() {
        return voiceRoomInfo;
    }

    public void setVoiceRoomInfo(VoiceRoomBean voiceRoomInfo) {
        this.voiceRoomInfo = voiceRoomInfo;
    }

    public ShareMomentFromLiveRoomBean getLiveRoomInfo() {
        return liveRoomInfo;
    }

    public void setLiveRoomInfo(ShareMomentFromLiveRoomBean liveRoomInfo) {
        this.liveRoomInfo = liveRoomInfo;
    }

    public MomentShareRoomBean getRoomDetail() {
        return roomDetail;
    }

    public void setRoomDetail(MomentShareRoomBean roomDetail) {
        this.roomDetail = roomDetail;
    }

    public MomentSyncCommentBean getGoCommentDetail() {
        return goCommentDetail;
    }

    public void setGoCommentDetail(MomentSyncCommentBean goCommentDetail) {
        this.goCommentDetail = goCommentDetail;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public long getMomentId() {
        return momentId;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public long getUpCount() {
        return upCount;
    }

    public void setUpCount(long upCount) {
        this.upCount = upCount;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsUp() {
        return isUp;
    }

    public void setIsUp(int isUp) {
        this.isUp = isUp;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    public SimpleUserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(SimpleUserBean userInfo) {
        this.userInfo = userInfo;
    }

    public ScriptList getScriptInfo() {
        return scriptInfo;
    }

    public void setScriptInfo(ScriptList scriptInfo) {
        this.scriptInfo = scriptInfo;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public SimpleUserBean getToUserInfo() {
        return toUserInfo;
    }

    public void setToUserInfo(SimpleUserBean toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    /**
     * The list is rebuilt only when photos is not blank and the cache is null or empty. On a
     * rebuild, photos is parsed as a string list, each entry is replaced in place with
     * Utils.qnImageSlimming of itself, and the result is stored in the field. For example, a
     * photos value holding two names gives a two-entry cached list, and later calls return it
     * without parsing. If photos is blank, the current field is returned as is, which may be null.
     * A parse that yields an empty list is parsed again on the next call.
     */
    public List<String> getPhotoUrls() {
        if (StringUtils.isNotBlank(photos) && (photoUrls == null || photoUrls.isEmpty())) {
            // This local list shadows the field until it is assigned below, so the field changes
            // only after every entry has been processed.
            List<String> photoUrls = JsonUtil.parse(photos, new TypeToken<List<String>>() {
            }.getType());
            int size = photoUrls.size();
            for (int i = 0; i < size; i++) {
                photoUrls.set(i, Utils.qnImageSlimming(photoUrls.get(i)));
            }
            this.photoUrls = photoUrls;
        }
        // Outside the if block, so this returns the field, not the local list.
        return photoUrls;
    }

    /**
     * A moment counts as a confession whenever a target user is attached, whatever the other
     * fields hold.
     */
    public boolean isConfessionMoment() {
        return toUserInfo != null;
    }

    /**
     * A missing goCommentDetail is treated as type 0. Only type 1 selects the advanced background,
     * and 0, 2 or any other value gets the regular one.
     */
    public int getConfessionBgResource() {
        int type = goCommentDetail == null ? 0 : goCommentDetail.getType();
        return type == 1 ? R.mipmap.confession_item_bg_advanced : R.mipmap.confession_item_bg;
    }
}
