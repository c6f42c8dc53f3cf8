/*
 * Wraps optional recommended-room info and reports whether a usable room is present and which of
 * two type codes it carries. isSoup and isLive both go through hasRoom, so null info or a blank id
 * makes all three checks false.
 */
package com.torrino.halo.bean;

import org.apache.commons.lang3.StringUtils;

public class RecommendRoomBean {

    private RecommendRoomInfo roomInfo;

    public RecommendRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RecommendRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * A roomId that is null, empty or whitespace-only counts as no room.
     */
    public boolean hasRoom() {
        return roomInfo != null && StringUtils.isNotBlank(roomInfo.getRoomId());
    }

    public boolean isSoup() {
        return hasRoom() && roomInfo.getType() == 1;
    }

    public boolean isLive() {
        return hasRoom() && roomInfo.getType() == 4;
    }

    public static class RecommendRoomInfo {

        private String roomId;
        private int type;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
