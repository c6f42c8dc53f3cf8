/*
 * Holds an int icon, a name, two description strings and a SpannableStringBuilder for styled text,
 * with no logic beyond plain getters and setters. It does not declare Serializable.
 */
package com.torrino.halo.bean;

import android.text.SpannableStringBuilder;

public class HaloProBean {

    private int icon;
    private String name;
    private String desc;
    /**
     * desc2 and descBuilder2 are stored separately, and setting one does not update the other, so
     * callers that want them to match must set both.
     */
    private String desc2;
    private SpannableStringBuilder descBuilder2;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public SpannableStringBuilder getDescBuilder2() {
        return descBuilder2;
    }

    public void setDescBuilder2(SpannableStringBuilder descBuilder2) {
        this.descBuilder2 = descBuilder2;
    }

}
