/*
 * Holds one first-charge gift offer and turns it into a reward task and a payment request.
 * buildTaskBean reads only the first entry of itemGroups, copies its units into RewardBeans, and
 * keeps the result in task. buildPaymentBean calls buildTaskBean first when task is still null, so
 * it can attach the same reward list. After task has been built once, later changes to itemGroups
 * no longer affect either method's output.
 */
package com.torrino.halo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 首充礼包Bean
 */
public class CheckFirstChargeGiftBean {
    /**
     * Starts as true, so an instance whose end flag is never set reads as ended.
     */
    private boolean isEnd = true;
    private boolean hasBuy;
    private boolean isTodayGet;

    private long buyEndTime;
    private long buyRemainingTime;
    private long activityId;

    private int type;
    private int payId;
    private int price;
    private int originPrice;

    private String help;

    /**
     * Cache for buildTaskBean. No setter touches it, so it stays null until a build succeeds.
     */
    private TaskBean task;
    private List<ChargeActivityBean.Units> itemGroups;

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public boolean isHasBuy() {
        return hasBuy;
    }

    public void setHasBuy(boolean hasBuy) {
        this.hasBuy = hasBuy;
    }

    public boolean isTodayGet() {
        return isTodayGet;
    }

    public void setTodayGet(boolean todayGet) {
        isTodayGet = todayGet;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPayId() {
        return payId;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

    public long getBuyEndTime() {
        return buyEndTime;
    }

    public void setBuyEndTime(long buyEndTime) {
        this.buyEndTime = buyEndTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getBuyRemainingTime() {
        return buyRemainingTime;
    }

    public void setBuyRemainingTime(long buyRemainingTime) {
        this.buyRemainingTime = buyRemainingTime;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public List<ChargeActivityBean.Units> getItemGroups() {
        return itemGroups;
    }

    public void setItemGroups(List<ChargeActivityBean.Units> itemGroups) {
        this.itemGroups = itemGroups;
    }

    /**
     * True only when itemGroups is non-null and has at least one group.
     */
    public boolean hasItems() {
        return itemGroups != null && itemGroups.size() > 0;
    }

    /**
     * Returns the cached task when it exists. When there are no groups, or the first group's units
     * are null or empty, it returns null and leaves task unset, so the next call tries again.
     * Example: two groups holding 3 and 2 units give a task with 3 rewards in unit order.
     */
    public TaskBean buildTaskBean() {
        if (task != null) {
            return task;
        }
        if (itemGroups != null && itemGroups.size() > 0) {
            List<ChargeActivityBean.UnitInfo> units = itemGroups.get(0).units;
            if (units != null && units.size() > 0) {
                task = new TaskBean();
                List<RewardBean> list = new ArrayList<>();
                for (ChargeActivityBean.UnitInfo unit : units) {
                    RewardBean bean = new RewardBean();
                    bean.setItemId(unit.itemId);
                    bean.setIcon(unit.icon);
                    bean.setName(unit.name);
                    bean.setCount(unit.count);
                    list.add(bean);
                }
                task.setAwardItems(list);
            }
        }

        return task;
    }

    /**
     * Builds a new PaymentBean on every call from payId and price, with the currency fixed to
     * "CNY". If no task could be built, the reward list is left unset.
     */
    public PaymentBean buildPaymentBean() {
        if (task == null) {
            buildTaskBean();
        }
        PaymentBean bean = new PaymentBean();
        bean.setId(payId);
        bean.setPrice(price);
        bean.setCurrency("CNY");
        if (task != null) {
            bean.setRewardList(task.getAwardItems());
        }
        return bean;
    }
}
