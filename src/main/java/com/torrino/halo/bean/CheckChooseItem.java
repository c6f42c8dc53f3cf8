/*
 * Pairs an action code with an icon resource id for one choosable item.
 */
package com.torrino.halo.bean;

public class CheckChooseItem {
    private int action;
    private int iconRid;

    /**
     * Leaves both action and iconRid at 0 until the setters are called.
     */
    public CheckChooseItem(){

    }
    public CheckChooseItem( int action, int iconRid) {
        this.action = action;
        this.iconRid = iconRid;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getIconRid() {
        return iconRid;
    }

    public void setIconRid(int iconRid) {
        this.iconRid = iconRid;
    }


}
