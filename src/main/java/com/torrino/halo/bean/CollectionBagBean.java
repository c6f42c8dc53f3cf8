/*
 * Payload wrapping a list of CollectionBean entries under collections; the list stays null until
 * it is set.
 */
package com.torrino.halo.bean;

import java.util.List;

public class CollectionBagBean {

    private List<CollectionBean> collections;

    public List<CollectionBean> getCollections() {
        return collections;
    }

    public void setCollections(List<CollectionBean> collections) {
        this.collections = collections;
    }

}
