/*
 * Wraps a single int status code for the mailbox, defaulting to 0 when unset.
 */
package com.torrino.halo.bean.email;

public class MailStatusBean {

    private int status; //1：有未读邮件

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
