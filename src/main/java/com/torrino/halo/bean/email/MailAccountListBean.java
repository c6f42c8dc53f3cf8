/*
 * Wraps a list of mail account beans behind a plain getter and setter.
 */
package com.torrino.halo.bean.email;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MailAccountListBean {

    /**
     * Gson fills this field from the JSON key mailSummary, not from a key named accounts.
     */
    @SerializedName("mailSummary")
    private List<MailAccountBean> accounts;

    public List<MailAccountBean> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<MailAccountBean> accounts) {
        this.accounts = accounts;
    }
}
