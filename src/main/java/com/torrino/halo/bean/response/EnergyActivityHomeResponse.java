/*
 * Holds an energy activity's state: its id, an energy balance, start and end times as strings, and
 * two lists of items that carry energy values. consumeEnergy lowers the balance locally.
 * EnergyItem carries each item's id, energy, name, icon and count.
 */
package com.torrino.halo.bean.response;

import java.util.List;

public class EnergyActivityHomeResponse {

    private long activityId;
    /**
     * The only field that logic in this class changes; consumeEnergy keeps it at zero or above.
     */
    private long energy;
    /**
     * Kept as strings; no parsing of the start or end time happens in this class.
     */
    private String startTime;
    private String endTime;
    private List<EnergyItem> mall;
    private List<EnergyItem> gifts;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getEnergy() {
        return energy;
    }

    public void setEnergy(long energy) {
        this.energy = energy;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<EnergyItem> getMall() {
        return mall;
    }

    public void setMall(List<EnergyItem> mall) {
        this.mall = mall;
    }

    public List<EnergyItem> getGifts() {
        return gifts;
    }

    public void setGifts(List<EnergyItem> gifts) {
        this.gifts = gifts;
    }

    /**
     * 消耗能量
     */
    public void consumeEnergy(long usedNum){
        // Clamps at zero: with energy 30 and usedNum 50, 30 - 50 = -20 and the balance becomes 0,
        // while usedNum 10 leaves 20. A negative usedNum raises the balance.
        energy=Math.max(0,energy-usedNum);
    }

    public static class EnergyItem {
        private long itemId;
        /**
         * Per-item energy value, separate from the outer balance; consumeEnergy never reads it.
         */
        private long energy;
        private String itemName;
        private String itemIcon;
        private int num;

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public long getEnergy() {
            return energy;
        }

        public void setEnergy(long energy) {
            this.energy = energy;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemIcon() {
            return itemIcon;
        }

        public void setItemIcon(String itemIcon) {
            this.itemIcon = itemIcon;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
