/*
 * Shows a settings dropdown anchored to a given view, with exit and charter-room entries, and
 * reports the chosen action as an integer tag to the inherited viewClickListener. The popup is
 * built and shown inside the constructor, so creating an instance is what opens it. The
 * charter-room entry is hidden while the shared GameData reports a charter room or a replay stage.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.core.game.game.GameData;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GameSettingPopup extends BasePopup {

    private InnerGameSettingPopup popup;

    /**
     * The values 10, 11 and 12 are what onViewClick receives; they must stay distinct so the
     * receiver can tell the actions apart.
     */
    public static final int TAG_CHARTER_ROOM = 10;

    /**
     * 最小化
     */
    public static final int TAG_ROOM_MINIMIZE = 11;

    /**
     * 退出
     */
    public static final int TAG_ROOM_EXIT = 12;


    public GameSettingPopup(Context context, View view) {
        super(context);

        popup = new InnerGameSettingPopup(context);
        new XPopup.Builder(context)//
                .atView(view)
                .hasNavigationBar(true).navigationBarColor(Color.BLACK)//
                .isDestroyOnDismiss(true)//
                .asCustom(popup).show();
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }


    private class InnerGameSettingPopup extends PartShadowPopupView {
        public InnerGameSettingPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            setupView();
        }

        private void setupView() {
            findViewById(R.id.itv_exit).setOnClickListener(clickListener);

            View charter = findViewById(R.id.itv_charter_room);
            // Charter Room
            if (GameData.getInstance().isCharterRoom() || GameData.getInstance().isReplayStage()) {
                charter.setVisibility(View.GONE);
            } else {
                charter.setVisibility(View.VISIBLE);
                charter.setOnClickListener(clickListener);
            }
        }

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dropdown closes before the action is reported, whichever entry was tapped.
                dismiss();
                int id = v.getId();
                // Each view id maps to one tag; an id not listed here is dismissed and tracked but
                // reports nothing.
                switch (id) {
                    case R.id.itv_exit:
                        onClicked(TAG_ROOM_EXIT);
                        break;

                    case R.id.itv_charter_room:
                        onClicked(TAG_CHARTER_ROOM);
                        break;

                    case R.id.itv_minimize:
                        onClicked(TAG_ROOM_MINIMIZE);
                        break;

                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        };

        private void onClicked(int tag) {
            // A click is dropped silently when no listener has been set.
            if (viewClickListener != null)
                viewClickListener.onViewClick(tag);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_game_setting;
        }
    }
}
