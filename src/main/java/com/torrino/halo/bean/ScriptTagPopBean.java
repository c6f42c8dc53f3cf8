/*
 * Holds a tag and a description, and exposes itself to a banner through BaseBannerInfo with the
 * tag as the title.
 */
package com.torrino.halo.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class ScriptTagPopBean implements BaseBannerInfo {

    private String tag;
    private String desc;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public Object getXBannerUrl() {
        // Always null, so the banner gets no image; desc is not passed to the banner either.
        return null;
    }

    @Override
    public String getXBannerTitle() {
        return tag;
    }
}
