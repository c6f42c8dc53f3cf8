package com.torrino.halo.bean;

import java.io.Serializable;

public class PublisherInfoBean implements Serializable {

    private long publisherId;
    private String name;

    public long getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
