/*
 * Holds up to three tag strings of a script and turns them into one list by dropping the blank
 * ones.
 */
package com.torrino.halo.bean.search;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScriptTag implements Serializable {

    private String tag1;
    private String tag2;
    private String tag3;

    public String getTag1() {
        return tag1;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public String getTag2() {
        return tag2;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    public String getTag3() {
        return tag3;
    }

    public void setTag3(String tag3) {
        this.tag3 = tag3;
    }

    /**
     * The non-blank tags of a script, in order; an empty list for no tag.
     */
    public static List<String> buildListTag(ScriptTag tag) {
        // A new list is built on each call, so callers may add to it or sort it without touching
        // the tag object.
        List<String> tags = new ArrayList<>();
        if (tag != null) {
            // Reads the fields directly in the fixed order tag1, tag2, tag3; for example tag1 "a",
            // tag2 " " and tag3 "b" give ["a", "b"].
            for (String t : new String[]{tag.tag1, tag.tag2, tag.tag3}) {
                // isNotBlank rejects null, empty and whitespace-only strings alike.
                if (StringUtils.isNotBlank(t)) {
                    tags.add(t);
                }
            }
        }
        return tags;
    }
}
