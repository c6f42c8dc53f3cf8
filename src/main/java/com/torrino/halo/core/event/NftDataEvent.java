/*
 * A serializable event tagged with an int code plus two long ids and a user id string; the
 * predicates map code to a kind of target. Code 1 counts as both mall detail and single mall
 * detail, code 4 as mall detail only, code 2 as user detail and code 3 as user home.
 */
package com.torrino.halo.core.event;

import java.io.Serializable;

public class NftDataEvent implements Serializable {
    private int code;
    private long nftId;
    private long currentId;
    private String userId;

    /**
     * The no-arg constructor leaves code at 0, which matches none of the predicates.
     */
    public NftDataEvent() {
    }

    public NftDataEvent(int code, long nftId, long currentId, String userId) {
        this.code = code;
        this.nftId = nftId;
        this.currentId = currentId;
        this.userId = userId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getNftId() {
        return nftId;
    }

    public void setNftId(long nftId) {
        this.nftId = nftId;
    }

    public long getCurrentId() {
        return currentId;
    }

    public void setCurrentId(long currentId) {
        this.currentId = currentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isMallDetailType() {
        return code == 1 || code == 4;
    }

    public boolean isMallSingleDetailType() {
        return code == 1;
    }

    public boolean isUserHomeType() {
        return code == 3;
    }

    public boolean isUserDetailType() {
        return code == 2;
    }

    /**
     * It needs both code 4 and a positive currentId: code 4 with a currentId of 0 is mall detail
     * but not group.
     */
    public boolean isGroup() {
        return currentId > 0 && code == 4;
    }
}
