/*
 * Holds the novice room lookup result. The result is either a script room with its full details
 * or, when no script room exists, only a soup room id. haveRoom and haveSoup never both return
 * true, because haveSoup requires scriptRoom to be null, but both can return false together.
 */
package com.torrino.halo.ui.activity.novice.bean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NoviceRoomBean {

    public NoviceRoomInfo scriptRoom;
    public String soupRoomId;

    /**
     * True only when scriptRoom exists and its roomId is not null, empty or whitespace-only.
     */
    public boolean haveRoom() {
        return scriptRoom != null && StringUtils.isNotBlank(scriptRoom.roomId);
    }

    public boolean haveSoup() {
        // A present scriptRoom always wins, even if soupRoomId is also set.
        return scriptRoom == null && StringUtils.isNotBlank(soupRoomId);
    }

    public static class NoviceRoomInfo {
        public String extraIntro;
        public String roomId;
        public String genre;
        public String era;
        public String duration;
        public String roomName;
        public String dmVoice;
        public String dmName;
        public String dmAvatar;
        public int dmAge;
        public String nature;
        public int dmGender;
        public String newLongLevel;
        public String scriptName;
        public String scriptImage;
        public long price;
        public long scriptPrice;
        public long voiceTime;
        public List<String> keywords;

        /**
         * Returns tags in the fixed order duration, genre, era, for example duration "3" becomes
         * "3小时". Null genre or era values are added as null entries.
         */
        public List<String> getTags() {
            List<String> tagList = new ArrayList<>();
            tagList.add(String.format("%s小时", duration));
            tagList.add(genre);
            tagList.add(era);
            return tagList;
        }
        public String getFirstKeyword(){
            return getKeyword(0,"冒险");
        }
        public String getSecondKeyword(){
            return getKeyword(1,"惊喜");
        }
        /**
         * Falls back to defaultKeyword when keywords is null or has no element at index, for
         * example keywords ["a"] with index 1 returns the default.
         */
        public String getKeyword(int index,String defaultKeyword){
            if(keywords!=null&&keywords.size()>index){
                return keywords.get(index);
            }
            return defaultKeyword;
        }
    }

    /**
     * Returns an empty string rather than null when there is no script room, although roomId
     * itself may still be null.
     */
    public String getRoomId() {
        return scriptRoom != null ? scriptRoom.roomId : "";
    }

    public String getSoupRoomId(){
        return soupRoomId;
    }
}
