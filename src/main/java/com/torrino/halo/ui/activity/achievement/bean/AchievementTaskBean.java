/*
 * Holds one achievement entry and also serves as an XBanner item, giving icon as the banner image
 * and name as the banner title. Most fields have getters only; status and open also have setters,
 * so an item can change state or be opened in place. isFinished and isWaitPickup test status,
 * buildEmptyItem makes the placeholder, and getStarRid maps level to a star image resource.
 */
package com.torrino.halo.ui.activity.achievement.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.torrino.halo.R;

import java.io.Serializable;
import java.util.List;

/**
 * One achievement of a series (start) at a level. status 1: obtained, 2: not yet done, 3: done
 * and its reward waits to be picked up. open and emptyItem only live in the lists: an open
 * obtained item shows its date, the empty item is the page's placeholder slot.
 */
public class AchievementTaskBean implements Serializable, BaseBannerInfo {
    private long id;
    private long categoryId;
    private int start;
    private int level;
    private boolean general;
    private String name;
    private String text;
    private String desc;
    private String icon;
    private String redirect;
    private int status;
    private int completeProcess;
    private int progress;
    private long score;
    private long nextScore;
    private int awardScore;
    private List<AchievementRewardBean> awardItems;
    private long obtainTime;
    private int acquired;
    private boolean open;
    private boolean emptyItem;

    public long getId() {
        return id;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public int getStart() {
        return start;
    }

    public int getLevel() {
        return level;
    }

    public boolean isGeneral() {
        return general;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getRedirect() {
        return redirect;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCompleteProcess() {
        return completeProcess;
    }

    public int getProgress() {
        return progress;
    }

    public long getScore() {
        return score;
    }

    public long getNextScore() {
        return nextScore;
    }

    public int getAwardScore() {
        return awardScore;
    }

    public List<AchievementRewardBean> getAwardItems() {
        return awardItems;
    }

    public long getObtainTime() {
        return obtainTime;
    }

    public int getAcquired() {
        return acquired;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isEmptyItem() {
        return emptyItem;
    }

    /**
     * Every field but emptyItem keeps its default: id and level 0, status 0 so isFinished and
     * isWaitPickup are both false, strings and awardItems null, and getStarRid returns 0.
     */
    public static AchievementTaskBean buildEmptyItem() {
        AchievementTaskBean item = new AchievementTaskBean();
        item.emptyItem = true;
        return item;
    }

    /**
     * Compares against status 1 only; an item at status 3 returns false here and is caught by
     * isWaitPickup instead.
     */
    public boolean isFinished() {
        return status == 1;
    }

    public boolean isWaitPickup() {
        return status == 3;
    }

    /**
     * The star image of the achievement's level, from one to five stars; 0 below level one.
     */
    public int getStarRid() {
        // Without this guard, level 0 would compute index -1 and throw
        // ArrayIndexOutOfBoundsException.
        if (level < 1) {
            return 0;
        }
        // The index is stars minus one, so the images must stay in ascending order.
        int[] stars = {R.mipmap.achievement_star_1, R.mipmap.achievement_star_2, R.mipmap.achievement_star_3,
                R.mipmap.achievement_star_4, R.mipmap.achievement_star_5};
        // Levels past five clamp to the last image: level 7 gives min(7, 5) - 1 = 4, five stars;
        // level 2 gives index 1.
        return stars[Math.min(level, stars.length) - 1];
    }

    /**
     * Returns the icon string as is, so a null icon reaches the banner as null.
     */
    @Override
    public Object getXBannerUrl() {
        return icon;
    }

    @Override
    public String getXBannerTitle() {
        return name;
    }
}
