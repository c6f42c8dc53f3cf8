/*
 * Callbacks a Pia game screen offers so its views can request a seat by position and show a user's
 * profile with their game character.
 */
package com.torrino.halo.ui.activity.gamein.facade;

import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;

public interface PiaGameFacade {

    /**
     * 入座
     */
    void sitDown(int position);

    /**
     * 显示用户信息
     */
    void showUserInfo(GameProfileBean profileBean, GameConfigBean.GameCharacter gameCharacter);
}
