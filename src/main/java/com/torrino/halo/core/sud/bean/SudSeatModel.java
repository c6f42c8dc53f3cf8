/*
 * Mutable record of one seat: whether it is occupied, its index, and a kick UID string, each read
 * and written through plain getters and setters.
 */
package com.torrino.halo.core.sud.bean;

public class SudSeatModel {
    private boolean isIn;
    private int seatIndex;

    private String kickUID;

    /**
     * Leaves isIn false, seatIndex 0 and kickUID null.
     */
    public SudSeatModel(){}

    /**
     * kickUID stays null until setKickUID is called.
     */
    public SudSeatModel(boolean isIn, int seatIndex) {
        this.isIn = isIn;
        this.seatIndex = seatIndex;
    }

    public boolean isIn() {
        return isIn;
    }

    public void setIn(boolean in) {
        isIn = in;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public String getKickUID() {
        return kickUID;
    }

    public void setKickUID(String kickUID) {
        this.kickUID = kickUID;
    }
}
