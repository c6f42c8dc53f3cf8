/*
 * Wraps a bottom-tab name, with an optional index, and offers checks that compare the name against
 * the TAB_ constants.
 */
package com.torrino.halo.core.event;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class TabEvent implements Serializable {
    public static final String TAB_HOME = "Home";
    public static final String TAB_INTERACT = "Interact";
    public static final String TAB_GROUP = "Group";
    public static final String TAB_MESSAGE = "Message";
    public static final String TAB_ME = "Me";
    public static final String TAB_MOMENT = "Moment";
    private String tabName;
    /**
     * This stays 0 when the one-argument constructor is used, so 0 cannot tell "first tab" apart
     * from "not given".
     */
    private int tabIndex;

    public TabEvent(String tabName) {
        this.tabName = tabName;
    }

    public TabEvent(String tabName, int tabIndex) {
        this.tabName = tabName;
        this.tabIndex = tabIndex;
    }

    /**
     * StringUtils.equals is null-safe and case-sensitive. A null name matches no tab, and "home"
     * does not match TAB_HOME.
     */
    public boolean isHomeTab(){
       return StringUtils.equals(tabName,TAB_HOME);
    }

    public boolean isMomentTab(){
        return StringUtils.equals(tabName,TAB_MOMENT);
    }

   public boolean isGroupTab() {
        return StringUtils.equals(tabName, TAB_GROUP);
    }

    public boolean isMessageTab() {
        return StringUtils.equals(tabName, TAB_MESSAGE);
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public boolean isInteractTab() {
        return StringUtils.equals(tabName, TAB_INTERACT);
    }
}
