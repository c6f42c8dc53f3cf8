/*
 * Holds the result of sending a comment: a count, a list of waiting entries, a list of scripts and
 * two comment details. WaitingInfo groups a user, a ScriptInfo and a play record. ScriptInfo
 * builds its tag list lazily in getTags from ppl and the tag map, and caches it. Both inner
 * classes are non-static, so each instance belongs to an enclosing SendCommentResultBean.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class SendCommentResultBean implements Serializable {
    private int commentCount;
    private List<WaitingInfo> waitingList;
    private List<ScriptBean> scriptList;
    private DmCommentBean commentDetail;
    private DmCommentBean scriptCommentDetail;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<WaitingInfo> getWaitingList() {
        return waitingList;
    }

    public void setWaitingList(List<WaitingInfo> waitingList) {
        this.waitingList = waitingList;
    }

    public List<ScriptBean> getScriptList() {
        return scriptList;
    }

    public void setScriptList(List<ScriptBean> scriptList) {
        this.scriptList = scriptList;
    }

    public DmCommentBean getCommentDetail() {
        return commentDetail;
    }

    public void setCommentDetail(DmCommentBean commentDetail) {
        this.commentDetail = commentDetail;
    }

    public DmCommentBean getScriptCommentDetail() {
        return scriptCommentDetail;
    }

    public void setScriptCommentDetail(DmCommentBean scriptCommentDetail) {
        this.scriptCommentDetail = scriptCommentDetail;
    }

    /**
     * Groups the user, script info and play record of one waiting entry; it has accessors only.
     */
    public class WaitingInfo implements Serializable {

        private SimpleUserBean dmUserInfo;
        private ScriptInfo scriptInfo;
        private PlayedBean.PlayInfo playInfo;

        public SimpleUserBean getDmUserInfo() {
            return dmUserInfo;
        }

        public void setDmUserInfo(SimpleUserBean dmUserInfo) {
            this.dmUserInfo = dmUserInfo;
        }

        public ScriptInfo getScriptInfo() {
            return scriptInfo;
        }

        public void setScriptInfo(ScriptInfo scriptInfo) {
            this.scriptInfo = scriptInfo;
        }

        public PlayedBean.PlayInfo getPlayInfo() {
            return playInfo;
        }

        public void setPlayInfo(PlayedBean.PlayInfo playInfo) {
            this.playInfo = playInfo;
        }
    }

    public class ScriptInfo implements Serializable {

        private String roomId;
        private String scriptId;
        private String name;
        private long startTs;
        /**
         * Kept as a String and used only as the first entry of getTags, formatted with a fixed
         * suffix.
         */
        private String ppl;
        /**
         * getTags reads this map by key rather than iterating it, looking up only tag1 to tagN,
         * where N is the map size.
         */
        private Map<String, String> tag;
        private String coverImage;
        /**
         * Cache for getTags: null until the first call, then reused, so later changes to ppl or
         * tag do not appear in it.
         */
        private List<String> tagList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getScriptId() {
            return scriptId;
        }

        public void setScriptId(String scriptId) {
            this.scriptId = scriptId;
        }

        public long getStartTs() {
            return startTs;
        }

        public void setStartTs(long startTs) {
            this.startTs = startTs;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        /**
         * The list always starts with the ppl entry, and tag values follow in key order. Example:
         * ppl "4" and tag {tag1:"A", tag2:" ", tag3:"C"} gives three lookups. tag2 is blank and
         * skipped, so the result is the ppl entry, A, C. With {tag1, tag3} the size is 2, so only
         * tag1 and tag2 are looked up.
         */
        public List<String> getTags() {
            if (tagList == null) {
                tagList = new ArrayList<>();
                tagList.add(String.format("%s人", ppl));
                if (tag != null && tag.size() > 0) {
                    for (int i = 0; i < tag.size(); i++) {
                        processTags(String.format("tag%s", i + 1), tag, tagList);
                    }
                }
            }
            return tagList;
        }

        /**
         * Adds the value only when it is not null, empty or whitespace; a missing key gives null
         * and is skipped.
         */
        private void processTags(String tagName, Map<String, String> tag, List<String> tagList) {
            String value = tag.get(tagName);
            if (StringUtils.isNotBlank(value)) {
                tagList.add(value);
            }
        }
    }
}
