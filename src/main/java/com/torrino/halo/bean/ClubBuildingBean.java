/*
 * Describes one club building for display. It stores the type, level bounds and upgrade flag. When
 * no name has been set, it fills one in from the building-type lookup. getInfo joins that name
 * with a level label into styled text.
 */
package com.torrino.halo.bean;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.torrino.halo.R;
import com.torrino.halo.enums.ClubBuildingType;
import com.torrino.halo.utils.SpannableStringUtils;

/**
 * Fields other than buildingName are returned exactly as set. Only buildingName is derived on
 * read.
 */
public class ClubBuildingBean {
    /**
     * 建筑类型
     */
    private int type;
    /**
     * 等级
     */
    private int lvl;
    /**
     * 最大等级
     */
    private int maxLvl;
    /**
     * 封锁等级
     */
    private int lockLvl;
    /**
     * 预留
     */
    private long preserveMoney;
    /**
     * 设施图标
     */
    private String icon;
    /**
     * 设施名称
     */
    private String buildingName;
    /**
     * 是否升级
     */
    private boolean upgrade;

    public long getPreserveMoney() {
        return preserveMoney;
    }

    public void setPreserveMoney(long preserveMoney) {
        this.preserveMoney = preserveMoney;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLvl() {
        return lvl;
    }

    public void setLvl(int lvl) {
        this.lvl = lvl;
    }

    public int getMaxLvl() {
        return maxLvl;
    }

    public void setMaxLvl(int maxLvl) {
        this.maxLvl = maxLvl;
    }

    public int getLockLvl() {
        return lockLvl;
    }

    public void setLockLvl(int lockLvl) {
        this.lockLvl = lockLvl;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * When the name is null or empty, it looks up the name for type and stores it. A later change
     * of type therefore does not change a name that has already been filled in.
     */
    public String getBuildingName() {
        if (TextUtils.isEmpty(buildingName)) {
            buildingName = ClubBuildingType.getBuildingType(type).getBuildingName();
        }
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    /**
     * A level of 0 counts as locked and shows "未解锁". Any other level, for example 3, gives " 3级";
     * the leading space separates it from the name. The name and the label go to
     * SpannableStringUtils with the black and theme colours and a scale of 1.0F each.
     */
    public SpannableStringBuilder getInfo() {
        String text;
        if (lvl == 0) {
            text = "未解锁";
        } else {
            text = String.format(" %s级", lvl);
        }
        return SpannableStringUtils.registerSpannableString(getBuildingName(), text, R.color.black, R.color.theme, 1.0F, 1.0F);
    }
}
