/*
 * Pairs a boolean flag named ABC with an untyped payload that callers must cast themselves.
 */
package com.torrino.halo.bean;

public class CreditCheck {
    private boolean isABC;
    private Object obj;

    public boolean isABC() {
        return isABC;
    }

    public void setABC(boolean ABC) {
        isABC = ABC;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
