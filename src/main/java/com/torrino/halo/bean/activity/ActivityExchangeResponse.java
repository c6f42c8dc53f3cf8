/*
 * Gson result of an exchange: diamond is read from the key diamod, and isReward from isAward.
 */
package com.torrino.halo.bean.activity;

import com.google.gson.annotations.SerializedName;

public class ActivityExchangeResponse {
    @SerializedName("diamod")
    public long diamond;
    @SerializedName("isAward")
    public boolean isReward;
}
