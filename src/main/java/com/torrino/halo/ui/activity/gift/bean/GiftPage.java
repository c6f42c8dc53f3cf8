/*
 * One page of gifts, together with a flag that says whether a twelve banner is shown. Both are
 * read-only.
 */
package com.torrino.halo.ui.activity.gift.bean;

import java.util.List;

public class GiftPage {
    private List<GiftBean> list;
    private boolean twelveBanner;

    public List<GiftBean> getList() {
        return list;
    }

    public boolean isTwelveBanner() {
        return twelveBanner;
    }
}
