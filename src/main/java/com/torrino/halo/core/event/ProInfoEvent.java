/*
 * An event with one needShowValidDate flag, which stays false unless setNeedShowValidDate(true) is
 * called before posting.
 */
package com.torrino.halo.core.event;

/**
 *用于更新资料显示界面的event事件
 */
public class ProInfoEvent {

    private boolean needShowValidDate = false;

    public boolean isNeedShowValidDate() {
        return needShowValidDate;
    }

    public void setNeedShowValidDate(boolean needShowValidDate) {
        this.needShowValidDate = needShowValidDate;
    }

}
