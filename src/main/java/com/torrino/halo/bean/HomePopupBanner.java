package com.torrino.halo.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.Map;

/**
 * A banner that opens a web page (href) or an app route (route) with its params.
 */
public class HomePopupBanner implements Serializable, BaseBannerInfo {

    private String image;
    private String href;
    private String route;
    private Map<String, Object> params;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /**
     * The value of one route param, or null.
     */
    public Object getParamValue(String key) {
        return params == null ? null : params.get(key);
    }

    @Override
    public Object getXBannerUrl() {
        return image;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
