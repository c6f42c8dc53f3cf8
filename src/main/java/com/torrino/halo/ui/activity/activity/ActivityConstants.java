/*
 * Maps activity type codes to named constants and offers checks for the birthday and vote types.
 */
package com.torrino.halo.ui.activity.activity;

public class ActivityConstants {
    public static final int TYPE_QIQI = 10;
    public static final int TYPE_BIRTHDAY = 11;

    public static final int TYPE_VOTE = 12;

    public static boolean isBirthday(int type){
        return type == TYPE_BIRTHDAY;
    }

    public static boolean isVote(int type){
        return type == TYPE_VOTE;
    }

}
