/*
 * Builds flat share payloads from script, DM, user profile and NFT beans, and holds them on one
 * object that ShareMessageData can carry between screens. Each static builder always returns a new
 * object; a null source bean gives an object with default fields. For users, only the isDm flag is
 * set even when the bean is null. buildNft picks the NFT's title, subject and cover from the toWx
 * code it is given.
 */
package com.torrino.halo.ui.activity.share;

import android.text.TextUtils;

import com.torrino.halo.bean.DmInfoBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.share.InviteInfoBean;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;

import java.util.List;

public class ShareHaloData {

    public ShareScript script;
    public ShareUser user;
    /**
     * Uses the same ShareUser shape as user; isDm tells the two apart because buildDm and
     * buildUser set it differently.
     */
    public ShareUser dm;
    public ShareNft nft;

    public InviteInfoBean inviteInfo;

    public ShareHaloData(){}

    /**
     * Copies the script's id, 170 cover, name, price and tags. The authorize tag image can come
     * from two places, chosen below.
     */
    public static ShareScript buildScript(ScriptBean scriptBean) {
        ShareScript scriptShare = new ShareScript();
        if(scriptBean != null) {
            scriptShare.scriptId = scriptBean.getScriptId();
            scriptShare.cover = scriptBean.getImage170();
            scriptShare.name = scriptBean.getName();
            scriptShare.price = scriptBean.getPrice();
            scriptShare.tags = scriptBean.getTags();
            // The nested authorize info wins only if it exists and has a non-empty tag image. If
            // it is present but its tagImg is "", the bean's own getAuthorizeTagImg is used
            // instead.
            if (scriptBean.getAuthorizeInfo() != null && !TextUtils.isEmpty(scriptBean.getAuthorizeInfo().getTagImg())) {
                scriptShare.authorizeTagImg = scriptBean.getAuthorizeInfo().getTagImg();
            } else {
                scriptShare.authorizeTagImg = scriptBean.getAuthorizeTagImg();
            }
        }
        return scriptShare;
    }

    /**
     * Maps a DM bean onto ShareUser, taking the id from getDmId. isDm is set to true after the
     * null check, so a null DM still yields a DM-flagged empty user.
     */
    public static ShareUser buildDm(DmInfoBean dm) {
        ShareUser userShare = new ShareUser();
        if(dm != null){
            userShare.userId = dm.getDmId();
            userShare.avatar = dm.getAvatar();
            userShare.name = dm.getName();
            userShare.gender = dm.getGender();
            userShare.voice = dm.getVoice();
            userShare.voiceTime = dm.getVoiceTime();
            userShare.newLongLevel = dm.getNewLongLevel();
        }
        userShare.isDm = true;
        return userShare;
    }

    /**
     * Same mapping as buildDm, but the name comes from getNickName and the voice from getDmVoice.
     * isDm is always false here.
     */
    public static ShareUser buildUser(ProfileBean userProfile) {
        ShareUser userShare = new ShareUser();
        if(userProfile != null) {
            userShare.userId = userProfile.getUserId();
            userShare.avatar = userProfile.getAvatar();
            userShare.name = userProfile.getNickName();
            userShare.gender = userProfile.getGender();
            userShare.newLongLevel = userProfile.getNewLongLevel();
            userShare.voice = userProfile.getDmVoice();
            userShare.voiceTime = userProfile.getVoiceTime();
        }
        userShare.isDm = false;
        return userShare;
    }

    /**
     * The code selects which title, subject and cover the shared NFT gets.
     */
    public static ShareNft buildNft(NftInfo nftInfo, int toWx) {
        ShareNft nftShare = new ShareNft();
        if(nftInfo != null) {
            nftShare.userId = nftInfo.getShareUid();
            nftShare.name = nftInfo.getShareUserName();
            nftShare.nftId = nftInfo.getId();
            // Keeps the raw toWx value on the payload as code, so receivers can tell which branch
            // below built it.
            nftShare.code = toWx;
            // For codes 1 and 4 the title is the price as text, so a price of 99 gives the title
            // "99". Any code outside 1 to 4 leaves title, subject and cover null.
            if(toWx == 1 || toWx == 4){
                nftShare.title = String.valueOf(nftInfo.getPrice());
                nftShare.subject = nftInfo.getName();
                nftShare.cover = nftInfo.getImage();
            }else if(toWx == 2){
                nftShare.title = "来瞅瞅我的数字藏品";
                nftShare.subject = nftInfo.getName();
                nftShare.cover = nftInfo.getImage();
            }else if(toWx == 3){
                nftShare.title = "欢迎来瞅瞅-数字藏品";
                nftShare.subject = "来看看我的数字藏品展示柜吧~";
                // Code 3 has fixed title and subject text, and it uses the sharing user's avatar
                // as the cover instead of the NFT image.
                nftShare.cover = nftInfo.getShareUserAvatar();
            }
        }
        return nftShare;
    }

    public static class ShareUser {
        public String userId;
        public String avatar;
        public String name;
        public int gender;
        public boolean isDm;
        public String voice;
        public long voiceTime;
        public String newLongLevel;
    }

    public static class ShareScript {
        public String scriptId;
        public String cover;
        public String name;
        public int price;
        public List<String> tags;
        public String authorizeTagImg;
    }

    public static class ShareNft{
        public String userId;
        public String name;
        public int code;
        public String cover;
        public String title;
        public String subject;
        public long nftId;
        public long currId;
    }
}
