/*
 * Bundles a free and a paid donation option with a listener typed from ClubDonatePop, all set and
 * read through plain accessors.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.bean.ClubDonateBean;
import com.torrino.halo.ui.view.popup.ClubDonatePop;

/**
 * 打赏参数
 */
public class ClubDonateConfigBean {

    private ClubDonateBean free;
    private ClubDonateBean pay;
    /**
     * A callback object rather than response data; it is stored through setListener and nothing in
     * this class invokes it.
     */
    private ClubDonatePop.ClubDonateListener listener;

    public ClubDonatePop.ClubDonateListener getListener() {
        return listener;
    }

    public void setListener(ClubDonatePop.ClubDonateListener listener) {
        this.listener = listener;
    }

    public ClubDonateBean getFree() {
        return free;
    }

    public void setFree(ClubDonateBean free) {
        this.free = free;
    }

    public ClubDonateBean getPay() {
        return pay;
    }

    public void setPay(ClubDonateBean pay) {
        this.pay = pay;
    }
}
