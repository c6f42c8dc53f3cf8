/*
 * Serializable data holder pairing a name with two image strings, tagImg and letterImg, exposed
 * only through plain getters and setters with no checks.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class AuthorizeScriptInfoBean implements Serializable {

    private String name;
    private String tagImg;
    private String letterImg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagImg() {
        return tagImg;
    }

    public void setTagImg(String tagImg) {
        this.tagImg = tagImg;
    }

    public String getLetterImg() {
        return letterImg;
    }

    public void setLetterImg(String letterImg) {
        this.letterImg = letterImg;
    }

}
