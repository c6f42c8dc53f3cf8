/*
 * Shows a bottom sheet with three radio groups and an OK button, and reports the chosen room
 * settings to a CreateListener. The outer class holds the mode flag and the listener. The inner
 * view reads both when its layout is created and when OK is tapped, so setCreateMode and
 * setCreateListener must be called before show builds the view. In edit mode the groups are preset
 * from NoDmDataCenter and the button text changes; in create mode they keep the layout's defaults.
 * Tapping OK turns each group's checked id into a boolean, calls the listener and dismisses.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NoDmRoomCreatePopup extends BasePopup {

    /**
     * Null until the first show. That call builds the view and attaches it through XPopup, and
     * later calls reuse the same instance.
     */
    private InnerPopup popup;
    /**
     * Read only in InnerPopup.onCreate, so changing it after the view has been created does not
     * re-seed the radio groups.
     */
    private boolean isCreateMode = true;
    private CreateListener createListener;

    public NoDmRoomCreatePopup(Context context) {
        super(context);
    }

    public void setCreateListener(CreateListener createListener) {
        this.createListener = createListener;
    }

    public void setCreateMode(boolean createMode) {
        this.isCreateMode = createMode;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator()).asCustom(popup).show();
        }
        popup.show();
    }

    private class InnerPopup extends BottomPopupView {

        private RadioGroup radioRoleReversal;
        private RadioGroup radioOB;
        private RadioGroup radioUser;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            radioRoleReversal = findViewById(R.id.rgRoleReversal);
            radioOB = findViewById(R.id.rgOB);
            radioUser = findViewById(R.id.rgRoomAuthority);
            TextView tvOk = findViewById(R.id.tvOK);
            // In edit mode each group starts on the room's current settings from the singleton.
            // For example, isRoomLock() true checks the invite-only button and false checks the
            // all-users button.
            if (!isCreateMode) {
                tvOk.setText("确定");
                NoDmDataCenter dataCenter = NoDmDataCenter.getInstance();
                radioRoleReversal.check(dataCenter.isVerseRole()? R.id.rbtnRoleReversalYes:R.id.rbtnRoleReversalNo);
                radioOB.check(dataCenter.isCanOb()? R.id.rbtnOBYes:R.id.rbtnOBNo);
                radioUser.check(dataCenter.isRoomLock() ? R.id.rbtnUserInvite : R.id.rbtnUserAll);
            }
            tvOk.setOnClickListener(view -> {
                onChoose();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        private void onChoose() {
            // Each flag is true only when its "yes" button is checked. If a group has nothing
            // checked, getCheckedRadioButtonId returns -1 and the flag is false.
            boolean isLock = radioUser.getCheckedRadioButtonId() == R.id.rbtnUserInvite;
            boolean isReverse = radioRoleReversal.getCheckedRadioButtonId() == R.id.rbtnRoleReversalYes;
            boolean ob = radioOB.getCheckedRadioButtonId() == R.id.rbtnOBYes;
            if (createListener != null) {
                // The argument order is lock, reversal, ob, matching
                // CreateListener.onCreate(roomLock, roleReversal, ob).
                createListener.onCreate(isLock, isReverse,ob);
            }
            dismiss();
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_nodm_room_create;
        }
    }

    public interface CreateListener {
        void onCreate(boolean roomLock,boolean roleReversal,boolean ob);
    }
}
