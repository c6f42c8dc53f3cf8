/*
 * Describes one tab by a name, two int icon references for the normal and selected states, and an
 * optional lottieName.
 */
package com.torrino.halo.bean;

public class TabInfo {
    public String tabName;
    public int normalIcon;
    public int selectIcon;

    public String lottieName;

    /**
     * Leaves lottieName null; the four-argument constructor is the only way here to set it.
     */
    public TabInfo(String tabName, int normalIcon, int selectIcon) {
        this.tabName = tabName;
        this.normalIcon = normalIcon;
        this.selectIcon = selectIcon;
    }

    public TabInfo(String tabName, int normalIcon, int selectIcon, String lottieName) {
        this.tabName = tabName;
        this.normalIcon = normalIcon;
        this.selectIcon = selectIcon;
        this.lottieName = lottieName;
    }
}
