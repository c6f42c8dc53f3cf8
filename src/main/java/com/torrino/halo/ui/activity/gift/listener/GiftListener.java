/*
 * Callback contract that the gift UI uses to ask its host to send a gift with a combo count and
 * recipients, or to close the gift or fans-group panels.
 */
package com.torrino.halo.ui.activity.gift.listener;

import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;

import java.util.List;

public interface GiftListener {

    void sendGift(GiftBean gift, int comboSize, List<GameProfileBean> userList,
        List<GameProfileBean> totalUserList, boolean privateGift);

    void hideGiftUI();

    void hideFansGroupUI();
}
