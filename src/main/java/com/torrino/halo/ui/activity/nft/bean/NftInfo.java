/*
 * Holds one collectible artwork item, Serializable so it can be passed between screens, together
 * with derived display strings for its sale and mint state. publishTime, endTime and mintDatetime
 * are treated as seconds and multiplied by 1000 before being compared with
 * System.currentTimeMillis, so each derived state depends on the device clock at call time.
 * getStatusName and getBuyButtonName run the same order of checks: sold out, not yet published,
 * ended, otherwise on sale. They differ on a zero end time, and only getBuyButtonName updates
 * isCanBuy.
 */
package com.torrino.halo.ui.activity.nft.bean;

import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.utils.DateUtil;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NftInfo implements Serializable {

    private long id;
    private String name;
    private String image;
    private String dmName;
    private String dmAvatar;
    private int sort;
    /**
     * Not derived from the sale times on demand. getBuyButtonName resets and sets it, so it
     * reports the last call to that method or to setCanBuy, and it starts as false.
     */
    private boolean isCanBuy = false;
    private long price;
    private int nowNum;
    private int publishNum;
    /**
     * Seconds since the epoch. A value of 0 makes the item count as already published.
     */
    private long publishTime;
    /**
     * Seconds. A value of 0 or less means no end time: getStatusName shows 热卖中, getBuyButtonName
     * allows buying, and getDisplayPublishTime shows only the start date. isInSale, by contrast,
     * returns false in that case.
     */
    private long endTime;
    /**
     * Seconds. A value of 0 means not yet minted, and getCertificationTime then shows 上链中.
     */
    private long mintDatetime;
    private boolean haveItem;
    private String url;
    private String blockChainId;
    private String couponCode;
    private String dmId;
    private String intro;
    private String artworkCode;
    private String artworkHash;
    private String mintHash;
    private String orderId;
    private String ownerAngelInfo;
    private int ownerNum;
    private List<NftOwnerInfo> ownerList;
    private String shareUid;
    private String shareUserName;
    private String shareUserAvatar;

    public String getShareUid() {
        return shareUid;
    }

    public void setShareUid(String shareUid) {
        this.shareUid = shareUid;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    public void setShareUserName(String shareUserName) {
        this.shareUserName = shareUserName;
    }

    public String getShareUserAvatar() {
        return shareUserAvatar;
    }

    public void setShareUserAvatar(String shareUserAvatar) {
        this.shareUserAvatar = shareUserAvatar;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDmId() {
        return dmId;
    }

    public void setDmId(String dmId) {
        this.dmId = dmId;
    }

    public String getDmName() {
        return dmName;
    }

    public void setDmName(String dmName) {
        this.dmName = dmName;
    }

    public String getDmAvatar() {
        return dmAvatar;
    }

    public void setDmAvatar(String dmAvatar) {
        this.dmAvatar = dmAvatar;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getNowNum() {
        return nowNum;
    }

    public void setNowNum(int nowNum) {
        this.nowNum = nowNum;
    }

    public int getPublishNum() {
        return publishNum;
    }

    public void setPublishNum(int publishNum) {
        this.publishNum = publishNum;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isHaveItem() {
        return haveItem;
    }

    public void setHaveItem(boolean haveItem) {
        this.haveItem = haveItem;
    }

    public void setCanBuy(boolean canBuy) {
        isCanBuy = canBuy;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getBlockChainId() {
        return blockChainId;
    }

    public void setBlockChainId(String blockChainId) {
        this.blockChainId = blockChainId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getIntro() {
        // Never returns null: a missing intro becomes an empty string.
        if (intro == null) {
            return "";
        }
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getOwnerAngelInfo() {
        return ownerAngelInfo;
    }

    public void setOwnerAngelInfo(String ownerAngelInfo) {
        this.ownerAngelInfo = ownerAngelInfo;
    }

    public int getOwnerNum() {
        return ownerNum;
    }

    public void setOwnerNum(int ownerNum) {
        this.ownerNum = ownerNum;
    }

    public List<NftOwnerInfo> getOwnerList() {
        return ownerList;
    }

    public void setOwnerList(List<NftOwnerInfo> ownerList) {
        this.ownerList = ownerList;
    }

    public String getUrl() {
        // Each call appends a t parameter holding the current milliseconds, so two calls usually
        // return different strings. For example, 'page' becomes 'page?t=<millis>' and 'page?b=1'
        // becomes 'page?b=1&t=<millis>'. A null or blank value is returned unchanged.
        if (StringUtils.isNotBlank(url)) {
            String splitSign = StringUtils.contains(url, "?") ? "&" : "?";
            return String.format("%s%st=%s", url, splitSign, System.currentTimeMillis());
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getArtworkCode() {
        return artworkCode;
    }

    public void setArtworkCode(String artworkCode) {
        this.artworkCode = artworkCode;
    }

    public String getArtworkHash() {
        return artworkHash;
    }

    public void setArtworkHash(String artworkHash) {
        this.artworkHash = artworkHash;
    }


    public long getMintDatetime() {
        return mintDatetime;
    }

    public void setMintDatetime(long mintDatetime) {
        this.mintDatetime = mintDatetime;
    }

    public String getMintHash() {
        return mintHash;
    }

    public void setMintHash(String mintHash) {
        this.mintHash = mintHash;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private List<BaseReward> award;
    private boolean isNftGroup;

    public List<BaseReward> getAward() {
        return award;
    }

    public void setAward(List<BaseReward> award) {
        this.award = award;
    }

    public boolean isNftGroup() {
        return isNftGroup;
    }

    public void setNftGroup(boolean nftGroup) {
        isNftGroup = nftGroup;
    }


    public boolean isHaveReward() {
        // True only when the award list is non-null and holds at least one entry.
        return award != null && award.size() > 0;
    }

    public boolean isNotStart() {
        // Strictly before the publish moment; at exactly that millisecond the item already counts
        // as started.
        return System.currentTimeMillis() < publishTime * 1000;
    }

    public boolean isInSale() {
        long now = System.currentTimeMillis();
        // Needs stock left and the current time strictly between the publish and end moments. An
        // endTime of 0 or less always makes this false.
        return nowNum > 0 && now > publishTime * 1000 && now < endTime * 1000;
    }

    public String getStatusName() {
        // Sold out takes priority over every time check, so an item with no stock reads 已售罄 even
        // before its publish time.
        if (nowNum == 0) {
            return "已售罄";
        }
        long now = System.currentTimeMillis();
        long publishTimeMillis = publishTime * 1000;
        long endTimeMillis = endTime * 1000;
        if (now < publishTimeMillis) {
            return DateUtil.format(publishTimeMillis, "yyyy年M月d日HH:mm全球首发");
        }
        // With no end time the sale is open-ended and shows 热卖中. This check comes before the ended
        // check, so a zero end time is never treated as already past.
        if (endTimeMillis <= 0) {
            return "热卖中";
        }
        if (now > endTimeMillis) {
            return "已结束";
        }
        // Remaining milliseconds for the countdown; for example, 90 seconds left passes 90000 to
        // DateUtil.formatDayHourMinuteSecond. When the current time equals the end moment, it
        // passes 0.
        long left = endTimeMillis - now;
        return DateUtil.formatDayHourMinuteSecond(left);
    }

    public String getBuyButtonName() {
        // Reset first so that every early return leaves the item not buyable. Only the final
        // branch sets it back to true.
        isCanBuy = false;
        if (nowNum == 0) {
            return "已售罄";
        }
        long now = System.currentTimeMillis();
        long publishTimeMillis = publishTime * 1000;
        long endTimeMillis = endTime * 1000;
        if (now < publishTimeMillis) {
            return DateUtil.format(publishTimeMillis, "yyyy年M月d日HH:mm全球首发");
        }
        // Unlike getStatusName, a zero or negative end time skips this check and falls through to
        // buyable.
        if (endTimeMillis > 0 && now > endTimeMillis) {
            return "已结束";
        }
        isCanBuy = true;
        // For example, a nowNum of 3 gives 立即购买 仅剩3件 ('buy now, only 3 left').
        return String.format("立即购买 仅剩%s件", nowNum);
    }

    /**
     * Reports the last getBuyButtonName or setCanBuy result rather than the current time, so call
     * getBuyButtonName first to get a fresh value.
     */
    public boolean isCanBuy() {
        return isCanBuy;
    }

    public String getDisplayMintHash() {
        // A null or blank hash shows 上链中 in its place.
        return StringUtils.isBlank(mintHash) ? "上链中" : mintHash;
    }

    public String getCertificationTime() {
        if (mintDatetime == 0) {
            return "上链中";
        } else {
            return DateUtil.format(mintDatetime * 1000, "yyyy年MM月dd日");
        }
    }

    public String getDisplayPublishTime() {
        String startTime = DateUtil.format(publishTime * 1000, "yyyy年MM月dd日");
        // With an end time the result is 'start-end', both dates in the same pattern; otherwise it
        // is just the start date.
        return endTime > 0 ? String.format("%s-%s", startTime, DateUtil.format(endTime * 1000, "yyyy年MM月dd日")) : startTime;
    }


}
