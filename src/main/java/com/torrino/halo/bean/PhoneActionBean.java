/*
 * Holds one action: an int action code with a title string and an actionText string.
 */
package com.torrino.halo.bean;

public class PhoneActionBean {

    /**
     * An int code that this class neither checks nor maps; unset it is 0.
     */
    private int action;
    private String title;
    private String actionText;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

}
