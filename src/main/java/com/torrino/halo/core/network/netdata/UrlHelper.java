package com.torrino.halo.core.network.netdata;

import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * The headers that every API request carries: the token and cookie that HaloInterceptor keeps from
 * the server's answers (left out while there are none), the platform, the app version and the
 * channel.
 */
public class UrlHelper {

    public static Map<String, String> buildHeader() {
        Map<String, String> headers = new HashMap<>();
        UserCenter userCenter = UserCenter.getInstance();
        String token = userCenter.getToken();
        if (StringUtils.isNotBlank(token)) {
            headers.put("Authorization", token);
        }
        String gsid = userCenter.getGsid();
        if (StringUtils.isNotBlank(gsid)) {
            headers.put("Cookie", gsid);
        }
        HaloApplication app = HaloApplication.getInstance();
        headers.put("platform", "android");
        headers.put("version", StringUtils.defaultString(app.getVersionName()));
        headers.put("channel", CommonUtils.getChannelName(app));
        return headers;
    }
}
