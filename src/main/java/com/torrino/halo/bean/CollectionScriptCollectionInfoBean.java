/*
 * Serializable collected item: a long itemId, name, icon and intro, a long getTime value, and
 * extraInfo holding a CollectionScriptCollectionInfoExtraBean.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class CollectionScriptCollectionInfoBean implements Serializable {

    private long itemId;
    private String name;
    private String icon;
    private String intro;
    /**
     * The field is named getTime, so its bean accessors become getGetTime and setGetTime; renaming
     * the field changes that bean property name.
     */
    private long getTime;
    private CollectionScriptCollectionInfoExtraBean extraInfo;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public long getGetTime() {
        return getTime;
    }

    public void setGetTime(long getTime) {
        this.getTime = getTime;
    }

    public CollectionScriptCollectionInfoExtraBean getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(CollectionScriptCollectionInfoExtraBean extraInfo) {
        this.extraInfo = extraInfo;
    }

}
