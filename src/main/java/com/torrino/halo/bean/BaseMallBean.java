/*
 * Abstract contract for mall items, covering name, icon, animation URL, counts, ownership and
 * gift-pack contents.
 */
package com.torrino.halo.bean;

import java.util.List;

public abstract class BaseMallBean {

    public abstract List<MallBean> getGiftPacks();

    public abstract int getEffective();

    public abstract int getIsHave();

    public abstract String getLottieUrl();

    public abstract int getNum();

    public abstract int getIsPack();

    public abstract String getIcon();

    public abstract String getName();

    /**
     * Returns null by default, so subclasses that don't override this have no item background.
     */
    public String getItemBackground() {
        return null;
    }

}
