/*
 * An immutable event that carries one transferTime value, set once in the constructor.
 */
package com.torrino.halo.core.event;

public class AudioChangeEvent {
    private long transferTime;

    public AudioChangeEvent(long transferTime) {
        this.transferTime = transferTime;
    }

    public long getTransferTime() {
        return transferTime;
    }
}
