/*
 * Holds one publisher's id, name, logo and intro as a serializable value reached only through
 * getter and setter pairs.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class PublisherInfoBean implements Serializable {

    /**
     * A long id that reads 0 until set.
     */
    private long publisherId;
    private String name;
    private String logo;
    private String intro;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

}
