/*
 * Stores three ints, with no checks. Name and img are ints rather than strings, so they hold
 * numbers and not the text or image itself.
 */
package com.torrino.halo.bean;

public class MallTypeBean {

    private int name;
    private int img;
    private int mallType;

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getMallType() {
        return mallType;
    }

    public void setMallType(int mallType) {
        this.mallType = mallType;
    }

}
