/*
 * Holds collection progress for one script: its id, image and name, a count and total, and the
 * individual collection entries. It is plain state with no logic.
 */
package com.torrino.halo.bean;

import java.util.List;

public class CollectionScriptBean {
    /**
     * count and total are not computed from collectionInfos. Callers must keep them consistent.
     */
    private int count;
    private int total;
    /**
     * A String id, unlike the int scriptGroupId in CollectionBean.
     */
    private String scriptId;
    private String scriptImage;
    private String scriptName;
    private List<CollectionScriptCollectionBean> collectionInfos;

    public List<CollectionScriptCollectionBean> getCollectionInfos() {
        return collectionInfos;
    }

    public void setCollectionInfos(List<CollectionScriptCollectionBean> collectionInfos) {
        this.collectionInfos = collectionInfos;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getScriptImage() {
        return scriptImage;
    }

    public void setScriptImage(String scriptImage) {
        this.scriptImage = scriptImage;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }
}
