package com.torrino.halo.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

/** The avatar shown as the one page of the photo popup's banner. */
public class ShowAvatarBean implements Serializable, BaseBannerInfo {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ShowAvatarBean(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public Object getXBannerUrl() {
        return avatar;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
