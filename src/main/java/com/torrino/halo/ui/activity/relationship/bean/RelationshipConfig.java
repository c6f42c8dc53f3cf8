package com.torrino.halo.ui.activity.relationship.bean;

/**
 * How many relationships of one type the user has and may have, and the price of one more.
 */
public class RelationshipConfig {
    private int currentCount;
    private int totalCount;
    private int price;

    public int getCurrentCount() {
        return currentCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPrice() {
        return price;
    }

    public boolean isMax() {
        return currentCount >= totalCount;
    }

    public boolean isCanAdd() {
        return !isMax();
    }
}
