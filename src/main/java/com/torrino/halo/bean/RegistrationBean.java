/*
 * Holds the single int status of a registration reply behind one getter and one setter.
 */
package com.torrino.halo.bean;

public class RegistrationBean {

    private int status; //0：成功

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
