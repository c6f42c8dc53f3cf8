package com.torrino.halo.bean.mixpush;

public class UserInfoBean {

    private String url;
    private RoomInfoBean info;

    public String getUrl() {
        if(null!=this.url){
            // Returns the text from index six onward and leaves url as stored; a value shorter
            // than six characters makes substring throw.
            return this.url.substring(6);
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RoomInfoBean getInfo() {
        return info;
    }

    public void setInfo(RoomInfoBean info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "UserInfoBean{" +
                "url='" + url + '\'' +
                ", info=" + info +
                '}';
    }
}
