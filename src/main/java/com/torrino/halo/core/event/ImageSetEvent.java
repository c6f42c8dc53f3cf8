/*
 * A serializable event that describes one change to a target item, tagged with a type code from
 * 101 to 106. Each isXxxEvent predicate compares type with a single constant, so at most one
 * predicate is true, and none is true for a code outside that range.
 */
package com.torrino.halo.core.event;

import java.io.Serializable;

public class ImageSetEvent implements Serializable {

    public static final int TYPE_LIKE = 101;
    public static final int TYPE_COLLECT = 102;
    public static final int TYPE_FOLLOW = 103;
    public static final int TYPE_DELETE = 104;
    public static final int TYPE_TOP = 105;
    public static final int TYPE_COMMENT = 106;
    private long targetId;
    private boolean check;
    /**
     * It stays 0 when the three-argument constructor is used; only the four-argument constructor
     * or setCount sets it.
     */
    private int count;
    private int type;

    public boolean isLikeEvent() {
        return type == TYPE_LIKE;
    }

    public boolean isCollectEvent() {
        return type == TYPE_COLLECT;
    }

    public boolean isFollowEvent() {
        return type == TYPE_FOLLOW;
    }

    public boolean isDeleteEvent() {
        return type == TYPE_DELETE;
    }

    public boolean isTopEvent() {
        return type == TYPE_TOP;
    }
    public boolean isCommentEvent() {
        return type == TYPE_COMMENT;
    }

    /**
     * This constructor leaves count at 0; use the four-argument form when a count goes with the
     * change.
     */
    public ImageSetEvent(long targetId, boolean check, int type) {
        this.targetId = targetId;
        this.check = check;
        this.type = type;
    }

    public ImageSetEvent(long targetId, boolean check, int count, int type) {
        this.targetId = targetId;
        this.check = check;
        this.count = count;
        this.type = type;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
