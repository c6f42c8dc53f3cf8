/*
 * Holds an old and a current pro level as plain ints, with get and set only.
 */
package com.torrino.halo.bean;

public class TaskPickUpBean {

    private int oldProLvl;
    private int proLvl;

    public int getOldProLvl() {
        return oldProLvl;
    }

    public void setOldProLvl(int oldProLvl) {
        this.oldProLvl = oldProLvl;
    }

    public int getProLvl() {
        return proLvl;
    }

    public void setProLvl(int proLvl) {
        this.proLvl = proLvl;
    }
}
