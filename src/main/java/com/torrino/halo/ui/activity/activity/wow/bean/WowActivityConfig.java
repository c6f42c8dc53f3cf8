/*
 * Holds the theming strings for the activity screens: image references for backgrounds, buttons,
 * icons and titles, plus colour strings and a rule link. Adapters and fragments read these public
 * fields through WowCenter.getConfig() and pass them to WowCenter.setImage or setBackground. Only
 * bgColor, bannerColor, textColor and ruleUrl have defaults, so every other field stays null until
 * assigned.
 */
package com.torrino.halo.ui.activity.activity.wow.bean;

public class WowActivityConfig {

    public String showLastBg;
    public String showSwitchBg;
    public String potGridBg;
    public String recordBg;
    public String advancedLastBg;
    public String normalLastBg;
    public String lastClickBg;
    public String prizePopUpBg;
    public String SSSRClickBg;
    public String SSRClickBg;
    public String HNClickBg;
    public String SRClickBg;
    public String NRClickBg;
    public String URClickBg;
    public String RClickBg;
    public String NClickBg;

    public String SSSRIcon;
    public String SSRIcon;
    public String HNIcon;
    public String SRIcon;
    public String NRIcon;
    public String URIcon;
    public String RIcon;
    public String NIcon;
    public String lastIcon;
    public String freshBt;
    public String bgColor = "#1A1917"; //背景色 非空
    /**
     * Defaults to the same value as bgColor.
     */
    public String bannerColor = "#1A1917";
    public String timeTag;
    public String tenBt;
    public String goToPickUpBt;
    public String recordUnSelected;
    public String recordSelected;
    public String potSelected;
    public String potUnSelected;
    public String probUnSelected;
    public String probSelected;
    public String normalBg;
    public String normalPotBg;
    public String normalNoticeBg;
    public String normalTitle;
    public String advancedProbBg;
    public String nextBt;
    public String fiveBt;
    public String advancedPotBg;
    public String advancedNoticeBg;
    public String previousBt;
    public String sendBt;
    public String advancedTitle;
    public String advancedBg;
    public String proOneBt;
    public String pickUpAllBt;
    public String allBt;
    public String oneBt;
    public String potGridSoldOut; //格子被买空
    public String recordEmpty;
    /**
     * Defaults to white as a hex string.
     */
    public String textColor = "#ffffff";
    public String ruleBt;
    /**
     * Starts as an empty string rather than null, unlike the image fields.
     */
    public String ruleUrl = "";
    public String pickUpBt;
}
