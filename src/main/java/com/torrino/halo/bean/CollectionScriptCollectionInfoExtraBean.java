/*
 * Wraps one optional collection configuration object.
 */
package com.torrino.halo.bean;

public class CollectionScriptCollectionInfoExtraBean {
    /**
     * Null until set. The getter does no null handling.
     */
    private CollectionScriptCollectionInfoExtraConfigBean collectionConfig;

    public CollectionScriptCollectionInfoExtraConfigBean getCollectionConfig() {
        return collectionConfig;
    }

    public void setCollectionConfig(CollectionScriptCollectionInfoExtraConfigBean collectionConfig) {
        this.collectionConfig = collectionConfig;
    }
}
