/*
 * Base for message screens: on every resume it reports the resume to Umeng analytics and, unless
 * the user is in child mode, attaches the room floating window.
 */
package com.torrino.halo.ui.activity.message;

import com.torrino.halo.core.game.soup.RoomFloating;
import com.torrino.halo.core.usercenter.UserCenter;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.umeng.analytics.MobclickAgent;

public abstract class HaloBaseMessageActivity extends BaseMessageActivity {


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (!UserCenter.getInstance().isChildMode()) {
            //非青少年模式下挂上房间悬浮窗
            RoomFloating.attach(this);
        }
    }

}
