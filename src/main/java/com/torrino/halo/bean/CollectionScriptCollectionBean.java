/*
 * Holds one collected item's count and details, and can be placed in an XBanner through
 * BaseBannerInfo.
 */
package com.torrino.halo.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class CollectionScriptCollectionBean implements BaseBannerInfo {
    private int count;
    private CollectionScriptCollectionInfoBean itemDict;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public CollectionScriptCollectionInfoBean getItemDict() {
        return itemDict;
    }

    public void setItemDict(CollectionScriptCollectionInfoBean itemDict) {
        this.itemDict = itemDict;
    }


    /**
     * Both banner methods return a constant empty string. They are not built from itemDict or
     * count.
     */
    @Override
    public Object getXBannerUrl() {
        return "";
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }
}
