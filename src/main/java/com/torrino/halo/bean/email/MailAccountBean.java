/*
 * Summarises one mail sender account for a list: the account key and display name, an icon, a
 * subject with its time, and how many mails can be picked up.
 */
package com.torrino.halo.bean.email;

import java.io.Serializable;

public class MailAccountBean implements Serializable {

    private String account;
    private String accountName;
    private String icon;
    private String subject;
    /**
     * datetime is a long whose unit this class does not fix.
     */
    private long datetime;
    /**
     * canPickupNum is a stored count, not derived from any HaloMailBean here, so it is only as
     * current as its last set.
     */
    private int canPickupNum;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public int getCanPickupNum() {
        return canPickupNum;
    }

    public void setCanPickupNum(int canPickupNum) {
        this.canPickupNum = canPickupNum;
    }

}
