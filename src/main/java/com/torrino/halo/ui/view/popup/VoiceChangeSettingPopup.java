/*
 * Shows a bottom sheet with two switches: one turns voice change on or off and one turns ear
 * monitoring on or off. show() takes the voice-change state from the caller and reads the
 * ear-monitor state from the VoiceEffectManager, if one is set. It stores both in fields that
 * onCreate copies into the switches. One shared listener reports each toggle to
 * VoiceChangeListener, and an ear-monitor toggle is also written back to the manager. Set the
 * listener, manager and role name before the sheet is used, because show and the toggle handler
 * read them.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.core.game.manager.VoiceEffectManager;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 变声设置弹窗
 */
public class VoiceChangeSettingPopup extends BasePopup {

    /**
     * Callbacks raised when the user flips one of the two switches; the popup only reports the new
     * state and applies nothing itself except the ear-monitor setting.
     */
    public interface VoiceChangeListener {
        void onVoiceSourceChanged(boolean isVoiceChange);

        void onEarMonitorChanged(boolean enabled);
    }

    private InnerPopup popup;
    private VoiceChangeListener voiceChangeListener;
    private VoiceEffectManager voiceEffectManager;
    /**
     * State passed to show and applied to the voice-change switch when the sheet's view is
     * created.
     */
    private boolean isVoiceChange;
    /**
     * Name used in the toast shown when voice change is switched on; it stays "变声" unless
     * setRoleName gets a non-null value.
     */
    private String roleName;
    /**
     * Copy of the manager's ear-monitor state taken at show time, used to set the second switch.
     */
    private boolean isEarBack;

    public VoiceChangeSettingPopup(Context context) {
        super(context);
        this.roleName = "变声";
    }

    public void setVoiceChangeListener(VoiceChangeListener voiceChangeListener) {
        this.voiceChangeListener = voiceChangeListener;
    }

    public void setVoiceEffectManager(VoiceEffectManager voiceEffectManager) {
        this.voiceEffectManager = voiceEffectManager;
    }

    public void setRoleName(String roleName) {
        // A null name is ignored, so the toast always has a name to show.
        if (roleName != null) {
            this.roleName = roleName;
        }
    }

    public void show(boolean isVoiceChange) {
        this.isVoiceChange = isVoiceChange;
        // With no manager set, ear monitoring is shown as off.
        this.isEarBack = voiceEffectManager == null ? false : voiceEffectManager.isHaloEarMonitor();
        // The inner popup is created once and reused, while a new XPopup builder wraps it on every
        // show.
        if (popup == null) {
            popup = new InnerPopup(context);
        }
        new XPopup.Builder(context)
                .hasShadowBg(false)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .asCustom(popup)
                .show();
    }

    private void showVoiceChangeInfoPopup() {
        new VoiceChangeInfoPopup(context).show();
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    private class InnerPopup extends BottomPopupView {
        private Switch switchAiVoiceChange;
        private Switch switchEarMonitoring;
        /**
         * Shared by both switches and dispatched by view id, so each switch id must appear in the
         * switch below to have any effect.
         */
        private CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
            // When the interceptor reports that this switch changed too quickly, the change is
            // undone. The listener is detached so that setChecked(!isChecked) does not run this
            // code again, then reattached. For example, a rapid flip to on is set back to off and
            // no callback fires.
            if (FastClickInterceptor.getInstance().isTooFast(buttonView.getId())) {
                buttonView.setOnCheckedChangeListener(null);
                buttonView.setChecked(!isChecked);
                buttonView.setOnCheckedChangeListener(this.checkedChangeListener);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

                return;
            }
            switch (buttonView.getId()) {
                case R.id.switchAiVoiceChange:
                    // The toast and the callback both depend on a listener being set; without one
                    // the switch still moves but nothing is reported.
                    if (voiceChangeListener != null) {
                        ToastUtil.showToast(isChecked ? ("声音已切换为" + roleName) : "声音已切换为原声");
                        voiceChangeListener.onVoiceSourceChanged(isChecked);
                    }
                    break;
                case R.id.switchEarMonitoring:
                    // The manager is updated before the listener hears about the change, so the
                    // listener sees the new ear-monitor setting.
                    if (voiceEffectManager != null) {
                        voiceEffectManager.setHaloEarMonitor(isChecked);
                    }
                    if (voiceChangeListener != null) {
                        voiceChangeListener.onEarMonitorChanged(isChecked);
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        };

        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            final TextView tvAiVoiceChangeLabel = findViewById(R.id.tvAiVoiceChangeLabel);
            tvAiVoiceChangeLabel.setOnClickListener(v -> {
                showVoiceChangeInfoPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            switchAiVoiceChange = findViewById(R.id.switchAiVoiceChange);
            switchEarMonitoring = findViewById(R.id.switchEarMonitoring);
            // The initial states are set before the listeners are attached, so filling in the
            // switches does not raise callbacks.
            switchAiVoiceChange.setChecked(isVoiceChange);
            switchEarMonitoring.setChecked(isEarBack);
            switchAiVoiceChange.setOnCheckedChangeListener(checkedChangeListener);
            switchEarMonitoring.setOnCheckedChangeListener(checkedChangeListener);
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();

            // Dismissal is reported to the outer click listener with TAG_DISMISS.
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_voice_change_setting;
        }
    }
}
