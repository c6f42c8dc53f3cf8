/*
 * Holds a single int field, vst, with plain get and set.
 */
package com.torrino.halo.bean;

public class StartAppBean {
    private int vst;

    public int getVst() {
        return vst;
    }

    public void setVst(int vst) {
        this.vst = vst;
    }
}
