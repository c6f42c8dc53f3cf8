/*
 * Holds two integer statuses, appointmentStatus and popupStatus. Both are 0 until set, with plain
 * getters and setters and no logic.
 */
package com.torrino.halo.bean;

public class OneKeyStatusBean {
    private int appointmentStatus;
    private int popupStatus;

    public int getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(int appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public int getPopupStatus() {
        return popupStatus;
    }

    public void setPopupStatus(int popupStatus) {
        this.popupStatus = popupStatus;
    }
}
