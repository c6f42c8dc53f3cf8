/*
 * A card entry that reuses the gift fields it inherits from GiftBean and can be shown in a banner
 * through BaseBannerInfo. Its own state is a name, a cardType, a starType and a lit flag, each set
 * through a plain setter. Every other method derives display data from cardType alone. The image
 * getters treat 3 and any unknown type alike, while the name, colour and Lottie getters return an
 * empty string, -1 or null for types outside 1 to 4.
 */
package com.torrino.halo.ui.activity.activity.twelve.bean;

import androidx.annotation.ColorInt;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * 描述：卡牌信息
 */
public class TwelveCardBean extends GiftBean implements BaseBannerInfo {
    //卡牌名字
    private String cardName;
    //卡牌主题
    private int cardType;
    //命格类型
    private int starType;
    //点亮状态
    private boolean isLighted;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getStarType() {
        return starType;
    }

    public void setStarType(int starType) {
        this.starType = starType;
    }

    public boolean isLighted() {
        return isLighted;
    }

    public void setLighted(boolean lighted) {
        isLighted = lighted;
    }

    /**
     * Types 1, 2 and 4 get their own small background; 3 and every other value fall to the
     * default, so a card always gets a drawable, e.g. cardType 0 yields twelve_card_bg_3.
     */
    public int getCardResource() {
        switch (cardType) {
            case 1:
                return R.mipmap.twelve_card_bg_1;
            case 2:
                return R.mipmap.twelve_card_bg_2;
            case 4:
                return R.mipmap.twelve_card_bg_4;
            default:
                return R.mipmap.twelve_card_bg_3;
        }
    }

    public int getCardBigResource() {
        switch (cardType) {
            case 1:
                return R.mipmap.twelve_card_bg_big_1;
            case 2:
                return R.mipmap.twelve_card_bg_big_2;
            case 4:
                return R.mipmap.twelve_card_bg_big_4;
            default:
                return R.mipmap.twelve_card_bg_big_3;
        }
    }

    /**
     * Back faces follow the same rule as the fronts above, so an unknown type shows the _3 back to
     * match its _3 front.
     */
    public int getCardBackBigResource() {
        switch (cardType) {
            case 1:
                return R.mipmap.twelve_card_back_big_1;
            case 2:
                return R.mipmap.twelve_card_back_big_2;
            case 4:
                return R.mipmap.twelve_card_back_big_4;
            default:
                return R.mipmap.twelve_card_back_big_3;
        }
    }

    public String getCardThemeName() {
        switch (cardType) {
            case 1:
                return "金色";
            case 2:
                return "紫色";
            case 3:
                return "蓝色";
            case 4:
                return "绿色";
            default:
                return "";
        }
    }

    /**
     * An unknown type returns -1, which as ARGB is 0xFFFFFFFF, opaque white.
     */
    public @ColorInt
    int getCardColor() {
        switch (cardType) {
            case 1:
                return 0xFFFFCF88;
            case 2:
                return 0xFFBFAEFF;
            case 3:
                return 0xFF91EBFF;
            case 4:
                return 0xFF5BA971;
            default:
                return -1;
        }
    }

    /**
     * Picks the asset path by type and size; a caller must check for the null returned for other
     * types before loading an animation.
     */
    public String getCardLottie(boolean big) {
        if (cardType == 1) {
            return big ? "lottie/card_gold_big.json" : "lottie/card_gold_small.json";
        } else if (cardType == 2) {
            return big ? "lottie/card_purple_big.json" : "lottie/card_purple_small.json";
        } else if (cardType == 3) {
            return big ? "lottie/card_blue_big.json" : "lottie/card_blue_small.json";
        } else if (cardType == 4) {
            return big ? "lottie/card_green_big.json" : "lottie/card_green_small.json";
        } else {
            return null;
        }
    }

    /**
     * Both banner callbacks return null, so this bean supplies neither a title nor a URL to the
     * banner.
     */
    @Override
    public String getXBannerTitle() {
        return null;
    }

    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
