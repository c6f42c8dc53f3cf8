/*
 * Pairs a publisher's info with the list of scripts they have published. Either may be null when
 * absent from the data.
 */
package com.torrino.halo.bean;

import java.util.List;

public class PublisherDetailBean {

    private PublisherInfoBean publisherInfo;

    private List<PublisherScriptBean> publishScriptList;

    public PublisherInfoBean getPublisherInfo() {
        return publisherInfo;
    }

    public void setPublisherInfo(PublisherInfoBean publisherInfo) {
        this.publisherInfo = publisherInfo;
    }

    public List<PublisherScriptBean> getPublishScriptList() {
        return publishScriptList;
    }

    public void setPublishScriptList(List<PublisherScriptBean> publishScriptList) {
        this.publishScriptList = publishScriptList;
    }
}
