/*
 * Wraps a single list of AuthorizeScripSettingBean entries with plain accessors; the list stays
 * null until set.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class ScriptCategoryListBean implements Serializable {

    private List<AuthorizeScripSettingBean> list;

    public List<AuthorizeScripSettingBean> getList() {
        return list;
    }

    public void setList(List<AuthorizeScripSettingBean> list) {
        this.list = list;
    }
}
