/*
 * Holds a user's blind box collection: name, avatar, worn ornament, a progress string and a list
 * of boxes, each with its gifts. BlindBox counts its gifts two ways, the owned ones and all of
 * them, so a caller can show progress such as 3 of 5.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.bean.ProfileWearableBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlindBoxGiftResponse {

    private String name;
    private String avatar;
    private ProfileWearableBean wearOrnament;
    /**
     * Gson reads the JSON key atlasCollectProcess into this field, whose name differs from the
     * key.
     */
    @SerializedName("atlasCollectProcess")
    private String progress;
    /**
     * Gson reads the JSON key collectAtlas into this list of boxes.
     */
    @SerializedName("collectAtlas")
    private List<BlindBox> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ProfileWearableBean getWearOrnament() {
        return wearOrnament;
    }

    public void setWearOrnament(ProfileWearableBean wearOrnament) {
        this.wearOrnament = wearOrnament;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public List<BlindBox> getList() {
        return list;
    }

    public void setList(List<BlindBox> list) {
        this.list = list;
    }

    public static class BlindBox {

        public String name;
        public String icon;
        public List<BlindBoxGift> gifts;

        /**
         * Counts gifts whose isHave is exactly 1, so gifts flagged 1, 0, 1 give 2. A null or empty
         * gifts list gives 0 before the loop runs.
         */
        public int getCompleteCount() {
            if (null == gifts || gifts.size() <= 0) {
                return 0;
            }
            int count = 0;
            for (BlindBoxGift giftBean : gifts) {
                if (giftBean.isHave == 1) {
                    ++count;
                }
            }
            return count;
        }

        /**
         * A null gifts list gives 0 here, matching getCompleteCount, so the pair reads as 0 of 0.
         */
        public int getTotalCount() {
            if(null==gifts)return 0;
            return gifts.size();
        }
    }

    public static class BlindBoxGift {
        public String name;
        public String icon;
        public String lottieUrl;
        public String svgaUrl;
        public int isHave;
        public int isHide;
    }
}
