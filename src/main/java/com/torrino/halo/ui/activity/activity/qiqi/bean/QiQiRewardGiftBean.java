/*
 * Rank reward entry holding a rank index, reward items, a status and a colour icon. Its helpers
 * return the first item, convert all items to RewardBean, and map the status to a task status.
 */
package com.torrino.halo.ui.activity.activity.qiqi.bean;

import com.torrino.halo.bean.RewardBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QiQiRewardGiftBean {

    /**
     * Gson fills index from itemIndex or from any of energy, rank or index. When several are
     * present, the last one in the JSON wins. QiQiRewardGiftAdapter uses the index to pick the
     * rank badge.
     */
    @SerializedName(value = "itemIndex", alternate = {"energy", "rank", "index"})
    private int index;
    private List<ActivityReward> items;
    private int status;
    private String colorIcon;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<ActivityReward> getItems() {
        return items;
    }

    public void setItems(List<ActivityReward> items) {
        this.items = items;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getColorIcon() {
        return colorIcon;
    }

    public void setColorIcon(String colorIcon) {
        this.colorIcon = colorIcon;
    }

    public ActivityReward getFirst() {
        return items == null || items.isEmpty() ? null : items.get(0);
    }

    /**
     * Copies the id, icon, name and count of each item into a new list. It returns null, not an
     * empty list, when items is null or empty.
     */
    public List<RewardBean> buildRewardBeans() {
        if (items != null && items.size() > 0) {
            List<RewardBean> list = new ArrayList<>();
            for (ActivityReward item : items) {
                RewardBean bean = new RewardBean();
                bean.setItemId(item.getItemId());
                bean.setIcon(item.getItemIcon());
                bean.setName(item.getItemName());
                bean.setCount(item.getCount());
                list.add(bean);
            }
            return list;
        }
        return null;
    }

    // Swaps statuses 1 and 2; any other status is returned as is
    public int getTaskStatus() {
        switch (status) {
            case 1:
                return 2;
            case 2:
                return 1;
            default:
                return status;
        }
    }
}
