/*
 * Parses a push message's JSON text into a numeric type and a data string as soon as it is
 * constructed. custom() then turns a confession-type message into an event on the default
 * EventBus, and it posts again on each call.
 */
package com.torrino.halo.bean.mixpush;

import com.torrino.halo.utils.JsonUtil;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HaloPushBean {

    public static final int TYPE_CONFESSION = 1314;
    private int type;
    private String data;

    public HaloPushBean(String text) {
        parse(text);
    }

    private void parse(String text) {
        try {
            JSONObject jsonObject = new JSONObject(text);
            // optInt gives 0 for a missing key and optString gives an empty string, so neither
            // call throws.
            this.type = jsonObject.optInt("type");
            this.data = jsonObject.optString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean custom() {
        boolean custom=false;
        if (this.type == TYPE_CONFESSION) {
            if (StringUtils.isNotBlank(this.data)) {
                HaloPushConfessionBean bean = JsonUtil.parse(this.data, HaloPushConfessionBean.class);
                // The bean is posted only when the data parses and carries a non-blank user id;
                // otherwise the method returns false.
                if (null != bean && StringUtils.isNotBlank(bean.getUserId())) {
                    EventBus.getDefault().post(bean);
                    custom=true;
                }
            }
        }
        return custom;
    }

}
