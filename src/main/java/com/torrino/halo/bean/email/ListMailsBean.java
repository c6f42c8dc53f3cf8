/*
 * Holds a list of mail beans through a plain setter and getter, with no checks.
 */
package com.torrino.halo.bean.email;

import java.util.List;

public class ListMailsBean {

    private List<HaloMailBean> mails;

    public void setMails(List<HaloMailBean> mails) {
        this.mails = mails;
    }

    public List<HaloMailBean> getMails() {
        return mails;
    }
}
