/*
 * Holds the data for one clue; the public flag is stored as an int, and the boolean isPublic()
 * turns it into a check.
 */
package com.torrino.halo.bean.soup;

public class SoupClue {
    private long clueId;
    private String clueName;
    /**
     * Stored as an int, not a boolean: only the value 1 counts as public in isPublic(), while 0, 2
     * or any other value does not.
     */
    private int isPublic;
    private int loc;
    private String clueImage;
    private long publishTime;
    private int clueType;

    public long getClueId() {
        return clueId;
    }

    public void setClueId(long clueId) {
        this.clueId = clueId;
    }

    public String getClueName() {
        return clueName;
    }

    public void setClueName(String clueName) {
        this.clueName = clueName;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getLoc() {
        return loc;
    }

    public void setLoc(int loc) {
        this.loc = loc;
    }

    public String getClueImage() {
        return clueImage;
    }

    public void setClueImage(String clueImage) {
        this.clueImage = clueImage;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public int getClueType() {
        return clueType;
    }

    public void setClueType(int clueType) {
        this.clueType = clueType;
    }

    /**
     * SoupRoomInfo.RoomInfo.getPublicClue filters clues with this method, so changing the rule
     * here also changes which clues that list holds.
     */
    public boolean isPublic() {
        return isPublic == 1;
    }
}
