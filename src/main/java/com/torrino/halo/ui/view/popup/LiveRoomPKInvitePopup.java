/*
 * Centered dialog about a PK between two anchors, in one of two modes chosen before show(): with
 * isInvite true it shows an incoming invitation from anchor, with false it shows that anchor
 * rejected ours and relabels the buttons to cancel and start a new PK. onCreate reads anchor and
 * isInvite from the outer instance, so both setters must run before the first show(). Either
 * button closes the dialog and reports TAG_REJECT or TAG_ACCEPT to viewClickListener; touching
 * outside and the back key are disabled, so these buttons are the way out.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * PK请求弹窗
 */
public class LiveRoomPKInvitePopup extends BasePopup {

    /**
     * In rejection mode the same two codes are sent, so TAG_REJECT then stands for 取消 and
     * TAG_ACCEPT for 发起新PK.
     */
    public static final int TAG_REJECT = 201;
    public static final int TAG_ACCEPT = 202;

    private InnerPopup popup;

    private GameProfileBean anchor;
    private boolean isInvite;

    public void setAnchor(GameProfileBean anchor) {
        this.anchor = anchor;
    }

    public void setInvite(boolean invite) {
        isInvite = invite;
    }

    public LiveRoomPKInvitePopup(Context context) {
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
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView {

        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            ImageView ivAvatar = findViewById(R.id.ivAvatar);
            ImageView ivGender = findViewById(R.id.ivGender);
            TextView tvName = findViewById(R.id.tvName);
            TextView tvInfo = findViewById(R.id.tvInfo);
            // The display name falls back from getName to getNickName when the first is blank;
            // with no anchor it stays empty and the invite text reads 主播向你发出PK邀请.
            String nickname = "";
            if (null != anchor) {
                nickname = anchor.getName();
                if (StringUtils.isBlank(nickname)) {
                    nickname = anchor.getNickName();
                }
                tvName.setText(nickname);
                GlideUtil.load(anchor.getAvatar(), R.mipmap.avatar_default_oval, ivAvatar);
                // Gender code 1 selects the male icon; any other value, 0 included, shows the
                // female icon.
                ivGender.setImageResource(anchor.getGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);
            }
            tvInfo.setText(isInvite ? String.format("主播%s向你发出PK邀请", nickname) : "拒绝了你的PK邀请");
            if (!isInvite) {
                TextView tvReject = findViewById(R.id.tvReject);
                TextView tvAccept = findViewById(R.id.tvAccept);
                tvReject.setText("取消");
                tvAccept.setText("发起新PK");
            }
            findViewById(R.id.tvReject).setOnClickListener(clickListener);
            findViewById(R.id.tvAccept).setOnClickListener(clickListener);
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvReject:
                        acceptOrReject(true);
                        break;
                    case R.id.tvAccept:
                        acceptOrReject(false);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        /**
         * Dismisses before notifying, so the dialog is already closing when the listener acts on
         * the choice.
         */
        private void acceptOrReject(boolean reject) {
            dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(reject ? TAG_REJECT : TAG_ACCEPT);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_live_room_pk_invite;
        }
    }
}
