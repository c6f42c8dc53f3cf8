package com.torrino.halo.core.event;

/**
 * type 1 created, 2 changed, 3 deleted (data is the moment id), 4 a user picked for an @ mention.
 */
public class MomentEvent {
    private int type;
    private Object data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
