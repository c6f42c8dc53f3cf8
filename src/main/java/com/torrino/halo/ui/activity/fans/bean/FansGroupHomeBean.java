/*
 * Home-screen data for the fans-group center: profile, balances, wealth, charm and user-level
 * progress, and a list of sign-in gift entries. The progress getters share one pattern: a negative
 * need means the top level and gives full progress, and a zero need gives zero. The find methods
 * split giftSignList by type, with type 1 the daily entry and type 2 the other entries.
 * findDailyRewardList builds its result on top of findDailySign.
 */
package com.torrino.halo.ui.activity.fans.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FansGroupHomeBean {

    private String nickName;

    private String avatar;

    /**
     * Mapped from the JSON key cohesionLvl.
     */
    @SerializedName("cohesionLvl")
    private int level;

    private int diamond;

    private int qiuMoney;

    private String medalName;

    private int wealthLvl;

    private long wealthExp;

    private int nextWealthLvl;

    private long wealthExpNeed;

    private int charmLvl;

    private long charmExp;

    private int nextCharmLvl;

    private long charmExpNeed;

    private int userLvl;

    private int nextUserLvl;

    private long exp;

    private long expNeed;

    /**
     * Mapped from the JSON key cumulativeDay.
     */
    @SerializedName("cumulativeDay")
    private int signCount;

    private List<FansGroupSignBean> giftSignList;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getQiuMoney() {
        return qiuMoney;
    }

    public void setQiuMoney(int qiuMoney) {
        this.qiuMoney = qiuMoney;
    }

    public String getMedalName() {
        return medalName;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public int getWealthLvl() {
        return wealthLvl;
    }

    public void setWealthLvl(int wealthLvl) {
        this.wealthLvl = wealthLvl;
    }

    public long getWealthExp() {
        return wealthExp;
    }

    public void setWealthExp(long wealthExp) {
        this.wealthExp = wealthExp;
    }

    public int getNextWealthLvl() {
        return nextWealthLvl;
    }

    public void setNextWealthLvl(int nextWealthLvl) {
        this.nextWealthLvl = nextWealthLvl;
    }

    public long getWealthExpNeed() {
        return wealthExpNeed;
    }

    public void setWealthExpNeed(long wealthExpNeed) {
        this.wealthExpNeed = wealthExpNeed;
    }

    public int getCharmLvl() {
        return charmLvl;
    }

    public void setCharmLvl(int charmLvl) {
        this.charmLvl = charmLvl;
    }

    public long getCharmExp() {
        return charmExp;
    }

    public void setCharmExp(long charmExp) {
        this.charmExp = charmExp;
    }

    public int getNextCharmLvl() {
        return nextCharmLvl;
    }

    public void setNextCharmLvl(int nextCharmLvl) {
        this.nextCharmLvl = nextCharmLvl;
    }

    public long getCharmExpNeed() {
        return charmExpNeed;
    }

    public void setCharmExpNeed(long charmExpNeed) {
        this.charmExpNeed = charmExpNeed;
    }

    public int getUserLvl() {
        return userLvl;
    }

    public void setUserLvl(int userLvl) {
        this.userLvl = userLvl;
    }

    public int getNextUserLvl() {
        return nextUserLvl;
    }

    public void setNextUserLvl(int nextUserLvl) {
        this.nextUserLvl = nextUserLvl;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public long getExpNeed() {
        return expNeed;
    }

    public void setExpNeed(long expNeed) {
        this.expNeed = expNeed;
    }

    public List<FansGroupSignBean> getGiftSignList() {
        return giftSignList;
    }

    public void setGiftSignList(List<FansGroupSignBean> giftSignList) {
        this.giftSignList = giftSignList;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    /**
     * Integer percentage capped at 100: 30 of a need of 120 gives 25, and 150 of 100 gives 100. A
     * negative need returns 100 and a zero need returns 0.
     */
    public int getWealthProgress() {
        if (wealthExpNeed < 0) {
            return 100;
        } else if (wealthExpNeed == 0) {
            return 0;
        } else {
            return Math.min((int) (wealthExp * 100 / wealthExpNeed), 100);
        }
    }

    /**
     * Same rule as wealth progress, applied to the charm values.
     */
    public int getGlamourProgress() {
        if (charmExpNeed < 0) {
            return 100;
        } else if (charmExpNeed == 0) {
            return 0;
        } else {
            return Math.min((int) (charmExp * 100 / charmExpNeed), 100);
        }
    }

    /**
     * Returns the first entry of type 1, or null when the list is null, empty or has no such
     * entry.
     */
    public FansGroupSignBean findDailySign() {
        if (giftSignList != null && giftSignList.size() > 0) {
            for (FansGroupSignBean bean : giftSignList) {
                if (bean.getType() == 1) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Returns null unless a daily entry exists and canPickupReward is true. Otherwise it returns
     * two elements: a new entry flagged as the wealth item, whose item count is copied from the
     * daily entry's exp, followed by the daily entry itself.
     */
    public List<FansGroupSignBean> findDailyRewardList() {
        FansGroupSignBean daily = findDailySign();
        if (daily != null && daily.canPickupReward()) {
            List<FansGroupSignBean> list = new ArrayList<>();
            FansGroupSignBean item = new FansGroupSignBean();
            item.setWealthItem(true);
            item.setItemNum(daily.getExp());
            list.add(item);
            list.add(daily);
            return list;
        }
        return null;
    }

    /**
     * Returns null for a null or empty list, but an empty list when entries exist and none has
     * type 2, so callers must handle both cases.
     */
    public List<FansGroupSignBean> findTotalRewardList() {
        if (giftSignList != null && giftSignList.size() > 0) {
            List<FansGroupSignBean> list = new ArrayList<>();
            for (FansGroupSignBean bean : giftSignList) {
                if (bean.getType() == 2) {
                    list.add(bean);
                }
            }
            return list;
        }
        return null;
    }

    /**
     * Returns a fraction, not a percent: exp 30 of a need of 120 gives 0.25, and 150 of 100 gives
     * 1.5. A negative need returns 1; zero exp or zero need returns 0.
     */
    public float getLevelProgress() {
        if (expNeed < 0) {
            return 1;
        } else if (exp == 0 || expNeed == 0) {
            return 0;
        } else {
            return (float) exp / (float) expNeed;
        }
    }

    /**
     * A negative need reads Max, in different casing from the MAX label in FansGroupBean.
     */
    public String getExpNeedText() {
        return expNeed < 0 ? "Max" : String.valueOf(expNeed);
    }

}
