/*
 * Mutable pair of int counts, man and woman, both 0 until set; no setter keeps them non-negative.
 */
package com.torrino.halo.core.event;

public class SelectNumEvent {
    private int man;
    private int woman;

    public int getMan() {
        return man;
    }

    public void setMan(int man) {
        this.man = man;
    }

    public int getWoman() {
        return woman;
    }

    public void setWoman(int woman) {
        this.woman = woman;
    }
}
