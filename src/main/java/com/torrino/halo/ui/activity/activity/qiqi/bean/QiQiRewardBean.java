/*
 * Milestone reward holding an energy threshold, a status, reward items and the choice flags that
 * QiQiRewardAdapter reads to set its buttons. The item accessors tolerate a null or short list.
 * The choice helpers skip items already marked clicked, so a chosen index counts only while its
 * item stays unclicked.
 */
package com.torrino.halo.ui.activity.activity.qiqi.bean;

import java.util.List;

public class QiQiRewardBean {

    private long energy;
    private int status;
    private List<ActivityReward> items;
    private boolean needChoose;
    private boolean canPick;
    private boolean canSend;
    /**
     * -1 means nothing is chosen; getChooseItemId then falls back to the first unclicked item.
     */
    private int chooseIndex = -1;

    public long getEnergy() {
        return energy;
    }

    public void setEnergy(long energy) {
        this.energy = energy;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ActivityReward> getItems() {
        return items;
    }

    public void setItems(List<ActivityReward> items) {
        this.items = items;
    }

    public void setNeedChoose(boolean needChoose) {
        this.needChoose = needChoose;
    }

    public boolean isCanPick() {
        return canPick;
    }

    public void setCanPick(boolean canPick) {
        this.canPick = canPick;
    }

    public boolean isCanSend() {
        return canSend;
    }

    public void setCanSend(boolean canSend) {
        this.canSend = canSend;
    }

    public int getChooseIndex() {
        return chooseIndex;
    }

    public void setChooseIndex(int chooseIndex) {
        this.chooseIndex = chooseIndex;
    }

    public String getFirstIcon() {
        ActivityReward bean = getFirst();
        return bean == null ? null : bean.getItemIcon();
    }

    public String getSecondIcon() {
        ActivityReward bean = getSecond();
        return bean == null ? null : bean.getItemIcon();
    }

    public ActivityReward getFirst() {
        return getReward(0);
    }

    public ActivityReward getSecond() {
        return getReward(1);
    }

    private ActivityReward getReward(int index) {
        if (items == null) {
            return null;
        }
        if (index < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    /**
     * Only status 1 allows pickup. QiQiRewardAdapter shows status 0 as not reached and any other
     * value as claimed.
     */
    public boolean canPickup() {
        return status == 1;
    }

    /**
     * A choice is needed only when there are at least two items and the needChoose flag is set, so
     * a single item never needs one.
     */
    public boolean isNeedChoose() {
        return items != null && items.size() > 1 && needChoose;
    }

    /**
     * Takes the item at chooseIndex if it is in range and unclicked, else the first unclicked
     * item, else returns 0. For example, with items A (clicked), B and C and chooseIndex 0, it
     * returns B's id.
     */
    public long getChooseItemId() {
        if (items == null || items.size() <= 0) {
            return 0;
        }
        if (chooseIndex >= 0
                && chooseIndex < items.size()) {
            ActivityReward reward = items.get(chooseIndex);
            if (!reward.isClicked()) {
                return reward.getItemId();
            }
        }
        for (ActivityReward reward : items) {
            if (!reward.isClicked()) {
                return reward.getItemId();
            }
        }
        return 0;
    }

    /**
     * Counts the unclicked items; the count is 0 for a null or empty list.
     */
    public int getChooseItemSize() {
        int count = 0;
        if (items != null && items.size() > 0) {
            for (ActivityReward reward : items) {
                if (!reward.isClicked()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Index of the first unclicked item, or -1 when there is none or the list is null or empty.
     */
    public int findOnlyOneIndex() {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (!items.get(i).isClicked()) {
                    return i;
                }
            }
        }
        return -1;
    }
}
