/*
 * Shows a centered notice naming the game stage just entered, plays a Lottie animation, and closes
 * itself after three seconds. Room and game config come from the no-DM data center when the no-DM
 * flag is set, and from the shared GameData instance otherwise. The first show call builds the
 * popup through the XPopup builder, and later calls reuse it.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import org.apache.commons.lang3.StringUtils;

/**
 * 阶段切换提示框
 */
public class GameStagePopup extends BasePopup {

    private StageCenterInfoPopup popup;
    /**
     * Set through setNoDmGame before show; it is read only in the inner view's onCreate.
     */
    private boolean isNoDmGame;

    public GameStagePopup(Context context) {
        super(context);
    }

    public GameStagePopup setNoDmGame(boolean isNoDmGame) {
        this.isNoDmGame = isNoDmGame;
        return this;
    }


    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new StageCenterInfoPopup(context);
            new XPopup.Builder(context)//
                    .hasNavigationBar(true).navigationBarColor(Color.BLACK)//
                    .isDestroyOnDismiss(true) //
                    .asCustom(popup).show();
        }
        popup.show();
    }


    private class StageCenterInfoPopup extends CenterPopupView {

        private TextView tvStageName;
        private LottieAnimationView lottieAnimationView;

        StageCenterInfoPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvStageName = findViewById(R.id.tv_stage_name);
            lottieAnimationView = findViewById(R.id.lt_paging);
            lottieAnimationView.playAnimation();

            GameData gameData;
            if (isNoDmGame) {
                gameData = NoDmDataCenter.getInstance();
            } else {
                gameData = GameData.getInstance();
            }
            GameRoomInfoBean.RoomInfo roomInfo = gameData.getRoomInfo();
            GameConfigBean gameConfig = gameData.getGameConfig();
            // The stage name is looked up in the config by the room's stage id; if no stage
            // matches, the layout's default text stays.
            if (roomInfo != null && gameConfig != null) {
                GameConfigBean.GameStages findStage = gameConfig.findStage(roomInfo.stageId);
                if (findStage != null) {
                    tvStageName.setText(findStage.name);
                }
            } else if (roomInfo != null && StringUtils.equals("stage_1", roomInfo.stageId)) {
                tvStageName.setText("角色分配");
            }
            // XPopup's delayed dismiss, in milliseconds, so the notice closes three seconds after
            // creation.
            delayDismiss(3000);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Stops the animation that onCreate started, when the view is torn down.
            lottieAnimationView.cancelAnimation();
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_game_stage;
        }

    }
}
