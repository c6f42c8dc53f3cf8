/*
 * Immutable pair of an int tag and a Throwable, both fixed by the constructor and read only
 * through getters.
 */
package com.torrino.halo.core.event;

public class ThrowableEvent {
    private int tag;
    private Throwable throwable;

    public ThrowableEvent(int tag, Throwable throwable) {
        this.tag = tag;
        this.throwable = throwable;
    }

    public int getTag() {
        return tag;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
