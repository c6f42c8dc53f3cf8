/*
 * Shows a small menu anchored to a given view, with exit, invite and report entries and a gift
 * animation switch. The first three close the menu before sending their tag to the view-click
 * listener, while the switch flips a saved preference and keeps the menu open. The exit entry's
 * label depends on whether LiveRoomCenter reports the current user as the room owner. The menu is
 * built and shown in the constructor, and show() redisplays it.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.utils.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @desc 房间更多弹窗
 */
public class LiveRoomMorePopup extends BasePopup {

    // 标签
    public static final int TAG_EXIT = 0x0a;
    public static final int TAG_INVITE = 0x0c;
    public static final int TAG_REPORT = 0x0f;

    private BasePopupView xPopup;
    private InnerMorePopup popup;

    /**
     * atView anchors the menu to the given view.
     */
    public LiveRoomMorePopup(Context context, View atView) {
        super(context);
        XPopup.Builder builder = new XPopup.Builder(context)
                .atView(atView)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(Color.BLACK)
                .autoOpenSoftInput(false);
        popup = new InnerMorePopup(context);
        xPopup = builder.asCustom(popup).show();
    }

    public void show() {
        if (xPopup != null) {
            xPopup.show();
        }
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    private class InnerMorePopup extends PartShadowPopupView {

        private IconTextView swiftGiftAnim;

        public InnerMorePopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            swiftGiftAnim = findViewById(R.id.itv_gift_switch); // 礼物动画开关
            swiftGiftAnim.setOnClickListener(clickListener);
            updateGiftAnimSwitchUI();

            IconTextView exitIconTv = findViewById(R.id.itv_exit);
            // Owners see a label to end the live stream and others a label to leave it; both
            // labels send TAG_EXIT.
            boolean isOwner = LiveRoomCenter.isMyRoomOwner();
            if (isOwner) {
                exitIconTv.setText("结束直播");
            } else {
                exitIconTv.setText("离开直播");
            }
            exitIconTv.setOnClickListener(clickListener);
            findViewById(R.id.itv_invite).setOnClickListener(clickListener);
            findViewById(R.id.itv_report).setOnClickListener(clickListener);
        }

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, or a too-fast repeat on the same id, no action runs, though
                // the click is still tracked.
                if (viewClickListener != null && !FastClickInterceptor.getInstance().isTooFast(v.getId())) {
                    switch (v.getId()) {
                        case R.id.itv_exit: // 退出房间
                            // Each of the three actions closes the menu first and then notifies
                            // the listener.
                            dismiss();
                            viewClickListener.onViewClick(TAG_EXIT);
                            break;
                        case R.id.itv_invite: // 邀请好友
                            dismiss();
                            viewClickListener.onViewClick(TAG_INVITE);
                            break;
                        case R.id.itv_report: // 举报
                            dismiss();
                            viewClickListener.onViewClick(TAG_REPORT);
                            break;
                        case R.id.itv_gift_switch: // 礼物开关
                            setGiftAnimSwitch();
                            break;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        private void setGiftAnimSwitch() {
            // LiveRoomMoreListPopup uses the same key, so both menus read and write one setting,
            // where true means animations are off.
            boolean value = !SPUtils.getBoolean("key_gift_anim_close", false);
            SPUtils.putBoolean("key_gift_anim_close", value);
            swiftGiftAnim.setIcon(value ? R.mipmap.gift_close : R.mipmap.gift_open);
        }

        private void updateGiftAnimSwitchUI() {
            boolean isClose = SPUtils.getBoolean("key_gift_anim_close", false);
            swiftGiftAnim.setIcon(isClose ? R.mipmap.gift_close : R.mipmap.gift_open);
        }


        @Override
        public int getImplLayoutId() {
            return R.layout.popup_live_room_more;
        }

    }
}
