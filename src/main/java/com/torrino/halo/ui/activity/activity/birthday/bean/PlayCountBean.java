/*
 * Pairs a long value with a list of integer indexes. Nothing in the class sets either field, and
 * getIndex hands back the list it holds.
 */
package com.torrino.halo.ui.activity.activity.birthday.bean;

import java.util.List;

public class PlayCountBean {
    private long value;
    private List<Integer> index;

    public long getValue() {
        return value;
    }

    public List<Integer> getIndex() {
        return index;
    }
}
