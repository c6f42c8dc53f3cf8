/*
 * Turns the integer canComment flag into a boolean, where only 1 counts as true.
 */
package com.torrino.halo.bean;

public class CanCommentBean {

    private int canComment;

    public boolean isCanComment() {
        return canComment == 1;
    }

}
