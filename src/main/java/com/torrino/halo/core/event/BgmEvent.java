/*
 * An immutable event holding two ints, duration and current, fixed at construction; their units
 * are whatever the sender passes.
 */
package com.torrino.halo.core.event;

/**
 * 专用于配合Rtc进行Bgm事件通知
 */
public class BgmEvent {
    private int duration;
    private int current;

    public BgmEvent(int duration, int current) {
        this.duration = duration;
        this.current = current;
    }

    public int getDuration() {
        return duration;
    }


    public int getCurrent() {
        return current;
    }

}
