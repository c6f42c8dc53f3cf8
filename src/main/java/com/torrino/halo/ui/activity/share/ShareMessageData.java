/*
 * Lazily created singleton that holds what is about to be shared: a type code, invite info, a
 * ShareHaloData payload or a bitmap file path. Callers fill it before opening the share list, and
 * the list activity calls destroy when it is destroyed. destroy deletes the bitmap file for bitmap
 * shares and drops the instance, so the next getInstance starts empty.
 */
package com.torrino.halo.ui.activity.share;

import com.torrino.halo.bean.share.InviteInfoBean;
import com.torrino.halo.utils.FileUtil;

import org.apache.commons.lang3.StringUtils;

public class ShareMessageData {

    /**
     * Set back to null by destroy, so state never carries over to the next share.
     */
    private static ShareMessageData instance;

    public static ShareMessageData getInstance() {
        if(instance == null) {
            instance = new ShareMessageData();
        }
        return instance;
    }

    private ShareMessageData() {
    }

    public void destroy() {
        // For bitmap shares with a non-blank path, only the file is deleted. Otherwise the payload
        // reference is cleared.
        if (type == TYPE_BITMAP && StringUtils.isNotBlank(bitmapFilePath)) {
            FileUtil.deleteFile(bitmapFilePath);
        } else {
            shareData = null;
        }
        instance = null;
    }

    public static final int TYPE_BITMAP = 10;
    public static final int TYPE_SCRIPT = 11;
    public static final int TYPE_DM = 12;
    public static final int TYPE_USER = 13;
    public static final int TYPE_GROUP = 14;
    public static final int TYPE_NFT = 15;
    /**
     * Starts at 0, which matches none of the TYPE_ constants until setType is called.
     */
    private int type;
    private InviteInfoBean inviteInfo;
    private ShareHaloData shareData;
    private String bitmapFilePath;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public InviteInfoBean getInviteInfo() {
        return inviteInfo;
    }

    public void setInviteInfo(InviteInfoBean inviteInfo) {
        this.inviteInfo = inviteInfo;
    }

    public ShareHaloData getShareData() {
        return shareData;
    }

    public void setShareData(ShareHaloData shareData) {
        this.shareData = shareData;
    }

    public String getBitmapFilePath() {
        return bitmapFilePath;
    }

    public void setBitmapFilePath(String bitmapFilePath) {
        this.bitmapFilePath = bitmapFilePath;
    }
}
