/*
 * Describes one role offered for voice changing: a speakerId, a display name, an image and a
 * gender code, all set and read through plain accessors.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class VoiceChangeRoleBean implements Serializable {

    /**
     * speakerId is an int id kept as given, defaulting to 0 when unset.
     */
    private int speakerId;
    private String name;
    private String image;
    private int gender;

    public int getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(int speakerId) {
        this.speakerId = speakerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

}
