/*
 * Wraps one appointment Info entry defined inside AppointmentListBean.
 */
package com.torrino.halo.bean;

public class AppointmentBean {
    private AppointmentListBean.Info info;

    public AppointmentListBean.Info getInfo() {
        return info;
    }

    public void setInfo(AppointmentListBean.Info info) {
        this.info = info;
    }
}
