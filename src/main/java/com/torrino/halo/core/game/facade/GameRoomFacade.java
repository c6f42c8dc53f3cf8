/*
 * Declares two room actions an implementer must supply. One shows a player's profile together with
 * their game character, and the other takes a seat by index.
 */
package com.torrino.halo.core.game.facade;

import android.content.Context;

import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;

public interface GameRoomFacade {
    void showUserInfo(Context context, GameProfileBean bean, GameConfigBean.GameCharacter character);

    void sitDown(int index);
}
