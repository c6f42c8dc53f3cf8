/*
 * Serializable character entry with a name and a characterImage. It implements BaseBannerInfo, so
 * a banner view shows characterImage as the picture and name as the caption.
 */
package com.torrino.halo.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

public class BasicCharacters implements Serializable, BaseBannerInfo {

    private String name;
    private String characterImage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCharacterImage() {
        return characterImage;
    }

    public void setCharacterImage(String characterImage) {
        this.characterImage = characterImage;
    }

    @Override
    public Object getXBannerUrl() {
        return characterImage;
    }

    @Override
    public String getXBannerTitle() {
        return name;
    }
}
