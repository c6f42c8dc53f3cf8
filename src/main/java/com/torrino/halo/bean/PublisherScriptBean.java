/*
 * Describes one script in a publisher listing: id, name, image, intro, a float rating, a tag image
 * and a list of genre strings. It is serializable and reached only through getters and setters.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class PublisherScriptBean implements Serializable {

    private String scriptId;
    private String name;
    private String image;
    private String intro;
    /**
     * A float that is 0f until set; no range is checked here.
     */
    private float ratings;
    private String authorizeTagImg;
    /**
     * The getter and setter pass the list reference straight through, so changes made through a
     * returned list show up in this bean; it is null until set.
     */
    private List<String> genreList;

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public float getRatings() {
        return ratings;
    }

    public void setRatings(float ratings) {
        this.ratings = ratings;
    }

    public String getAuthorizeTagImg() {
        return authorizeTagImg;
    }

    public void setAuthorizeTagImg(String authorizeTagImg) {
        this.authorizeTagImg = authorizeTagImg;
    }

    public List<String> getGenreList() {
        return genreList;
    }

    public void setGenreList(List<String> genreList) {
        this.genreList = genreList;
    }

}
