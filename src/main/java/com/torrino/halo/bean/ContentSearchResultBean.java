/*
 * Search result holding a single content string.
 */
package com.torrino.halo.bean;

public class ContentSearchResultBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
