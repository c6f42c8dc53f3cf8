/*
 * One income entry: a name, a creation time and a signed money amount. The sign decides whether
 * the entry counts as income and which prefix is shown.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

import com.torrino.halo.utils.NumberUtil;

/**
 * money is signed: an income is positive, a withdrawal negative.
 */
public class LiveIncome {
    private String name;
    private long createTime;
    private long money;

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isIncome() {
        // Zero counts as income, so 0 is shown with a "+".
        return money >= 0;
    }

    public String getDisplayMoney() {
        // Only non-negative amounts get the "+" prefix here. For example, 120 becomes "+" followed
        // by formatMoney(120), while -50 gets no prefix.
        return (isIncome() ? "+" : "") + NumberUtil.formatMoney(money);
    }
}
