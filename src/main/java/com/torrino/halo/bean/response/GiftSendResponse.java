/*
 * Result of sending a gift: the user's two balances and, for blind boxes, a list of boxes per
 * user. isBlindBox reports whether any box list came back. findHiddenGift merges the hidden gifts
 * across all users into one reward and fills its icon and animation from GiftDataCenter.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GiftSendResponse {

    public List<BlindBoxAndUser> userMysteryBoxes;//不为空则代表是盲盒
    public int userMoney;
    public int userQiuMoney;

    public boolean isBlindBox() {
        return null != userMysteryBoxes && userMysteryBoxes.size() > 0;
    }

    public BaseReward findHiddenGift() {
        if (null == userMysteryBoxes || userMysteryBoxes.size() <= 0) return null;
        BaseReward luckGift = new BaseReward();
        // The count builds up across all users. The item id ends as the last hidden gift's id,
        // while count sums every hidden gift's num; user A hiding item 7 with num 2 and user B
        // hiding item 9 with num 1 give item 9 with count 3.
        int count = 0;
        for (BlindBoxAndUser blindBoxAndUser : userMysteryBoxes) {
            if (null == blindBoxAndUser.getMysteryBoxes || blindBoxAndUser.getMysteryBoxes.size() <= 0) {
                continue;
            }
            List<BlindBoxGift> list = blindBoxAndUser.getMysteryBoxes;
            for (BlindBoxGift blindBoxGift : list) {
                if (blindBoxGift.isHide == 1) {
                    luckGift.setItemId(blindBoxGift.itemId);
                    count += blindBoxGift.num;
                    luckGift.setCount(count);
                }
            }
        }
        // Only a positive item id counts as found; otherwise the method returns null.
        if (luckGift.getItemId() > 0) {
            GiftBean localModel = GiftDataCenter.getInstance().findGift(luckGift.getItemId());
            if (null != localModel) {
                luckGift.setIcon(localModel.getIcon());
                // Lottie takes priority over SVGA, and an SVGA url is also stored through
                // setLottie, so the reward's lottie value may hold either.
                if (StringUtils.isNotBlank(localModel.getLottie())) {
                    luckGift.setLottie(localModel.getLottie());
                } else if (StringUtils.isNotBlank(localModel.getSvga())) {
                    luckGift.setLottie(localModel.getSvga());
                }
            }
            return luckGift;
        }
        return null;
    }

    public static class BlindBoxAndUser {
        public String userId;
        public List<BlindBoxGift> getMysteryBoxes;
    }

    public static class BlindBoxGift {
        public long itemId;
        public int num;
        public int isHide;
    }
}
