/*
 * Announcements as serializable data: a list of entries, each of which feeds its content text to
 * the banner widget through BaseBannerInfo.
 */
package com.torrino.halo.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.List;

public class AnnouncementBean implements Serializable {

    private List<Bean> lists;

    public List<Bean> getLists() {
        return lists;
    }

    public void setLists(List<Bean> lists) {
        this.lists = lists;
    }

    public static class Bean implements Serializable, BaseBannerInfo {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * The banner item's value is the entry's content text; the title is always null.
         */
        @Override
        public Object getXBannerUrl() {
            return content;
        }

        @Override
        public String getXBannerTitle() {
            return null;
        }
    }
}
