/*
 * Bottom sheet, drawn without a shadow behind it, holding one switch that turns PK on or off for
 * the room. The switch starts from LiveRoomCenter.isPkSwitchOpened(), and each toggle sends
 * TAG_PK_OPEN or TAG_PK_CLOSE through viewClickListener; the sheet itself never changes
 * LiveRoomCenter. The back icon closes the sheet, and closing reports TAG_DISMISS.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LiveRoomPKSettingPopup extends BasePopup {
    public static final int TAG_PK_OPEN = 101;
    public static final int TAG_PK_CLOSE = 102;

    private InnerPopup popup;

    public LiveRoomPKSettingPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (null == popup) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasShadowBg(false)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerPopup extends BottomPopupView {

        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            Switch switchPK = findViewById(R.id.switchPK);
            // The saved state is applied before the listener is attached, so opening the sheet
            // sends no command; only the user's toggles do.
            switchPK.setChecked(LiveRoomCenter.isPkSwitchOpened());
            // Each change sends one command at once, so flipping on and then off sends TAG_PK_OPEN
            // followed by TAG_PK_CLOSE.
            switchPK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (viewClickListener != null) {
                        viewClickListener.onViewClick(isChecked ? TAG_PK_OPEN : TAG_PK_CLOSE);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
            findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Runs when the sheet closes, including through the back icon: hides the keyboard and
         * reports TAG_DISMISS.
         */
        @Override
        protected void beforeDismiss() {
            super.beforeDismiss();
            KeyboardUtils.hideSoftInput(this);
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_live_room_pk_setting;
        }
    }
}
