/*
 * Presents a bottom sheet for voice changing: an AI voice-change switch, an ear-monitoring switch
 * and a four-column grid of voice roles. Callers set the listener, effect manager, roles and seat
 * state, then call show, and the inner popup's onCreate reads these values to set up the switches
 * and the list. Choosing a role or toggling a switch updates the shared speakId, reports through
 * VoiceChangeListener and sends tracking events through SensorsCenter. VoiceAdapter reads speakId
 * to mark the selected row.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.VoiceChangeRoleBean;
import com.torrino.halo.core.ad.sensors.SensorsCenter;
import com.torrino.halo.core.game.manager.VoiceEffectManager;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class VoiceChangeChoosePopup extends BasePopup {
    private InnerPopup popup;
    private VoiceChangeListener voiceChangeListener;
    private VoiceEffectManager voiceEffectManager;
    private List<VoiceChangeRoleBean> roles;
    private boolean isVoiceChange;
    /**
     * Currently selected speaker id. A value of 0 means none is chosen yet, which makes toggling
     * the AI switch pick the first role as the default.
     */
    private int speakId = 0;
    private boolean isInSeat;
    private boolean isEarBack;//耳返是否开启

    public VoiceChangeChoosePopup(Context context) {
        super(context);
    }

    public void setVoiceChangeListener(VoiceChangeListener listener) {
        this.voiceChangeListener = listener;
    }

    public void setVoiceEffectManager(VoiceEffectManager manager) {
        this.voiceEffectManager = manager;
    }

    public void setRoles(List<VoiceChangeRoleBean> roles) {
        this.roles = roles;
    }

    public void setInSeat(boolean inSeat) {
        this.isInSeat = inSeat;
    }

    /**
     * A negative speakId keeps the previous selection, so show(true, -1) after speaker 5 was
     * chosen keeps 5. The InnerPopup instance is reused across calls and shown each time through a
     * new builder without a shadow background.
     */
    public void show(boolean isVoiceChange, int speakId) {
        this.isVoiceChange = isVoiceChange;
        if (speakId >= 0) {
            this.speakId = speakId;
        }
        // Without a manager, ear monitoring is treated as off.
        isEarBack = voiceEffectManager == null ? false : voiceEffectManager.isHaloEarMonitor();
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
        private RecyclerView rvVoiceList;
        private VoiceAdapter adapter;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tvAiVoiceChangeLabel = findViewById(R.id.tvAiVoiceChangeLabel);
            tvAiVoiceChangeLabel.setOnClickListener(view -> {
                showVoiceChangeInfoPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            switchAiVoiceChange = findViewById(R.id.switchAiVoiceChange);
            switchEarMonitoring = findViewById(R.id.switchEarMonitoring);
            rvVoiceList = findViewById(R.id.rvVoiceList);

            switchAiVoiceChange.setChecked(isVoiceChange);
            // Ear monitoring shows as on only when it is active and the user holds a seat, and the
            // switch is disabled when the user is not seated.
            switchEarMonitoring.setChecked(isEarBack && isInSeat);
            // The listeners are attached after setChecked, so setting the initial state fires no
            // callbacks or tracking.
            switchAiVoiceChange.setOnCheckedChangeListener(checkedChangeListener);
            switchEarMonitoring.setOnCheckedChangeListener(checkedChangeListener);
            switchEarMonitoring.setEnabled(isInSeat);

            int decWidth = AppUtils.dp2px(20);
            rvVoiceList.setLayoutManager(new GridLayoutManager(context, 4));
            rvVoiceList.addItemDecoration(new GridDecoration.Builder(context)
                    .horSize(decWidth).build());
            adapter = new VoiceAdapter();
            // setRoles must have been called before onCreate runs, because the adapter is given
            // that list here.
            adapter.setList(roles);
            rvVoiceList.setAdapter(adapter);
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    VoiceChangeRoleBean role = adapter.getItem(position);
                    onVoiceRoleChoose(role, false);
                }
            });
        }

        /**
         * When the AI switch is on and the pick came from the grid, the new speaker is tracked
         * against the previous speakId. The selection changes only when a listener is set and the
         * id differs. In that case speakId is updated, the listener is told, and every row is
         * rebound so the check mark moves. Without a listener, speakId stays as it was.
         */
        private void onVoiceRoleChoose(VoiceChangeRoleBean role, boolean isFromSpeakerSwitch) {
            if (switchAiVoiceChange.isChecked() && !isFromSpeakerSwitch) { //变声发声源打开
                SensorsCenter.trackVoiceRoomVCOn(role.getSpeakerId(), speakId);
            }
            if (voiceChangeListener != null && role.getSpeakerId() != speakId) {
                speakId = role.getSpeakerId();
                voiceChangeListener.onSpeakerChanged(speakId);
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * As a field initializer, the shared listener exists before onCreate attaches it to both
         * switches.
         */
        CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // A too-fast toggle is undone. The listener is detached while the old state is
                // restored, so the revert does not re-enter this method, and then it is
                // reattached.
                if (FastClickInterceptor.getInstance().isTooFast(buttonView.getId())) {
                    buttonView.setOnCheckedChangeListener(null);
                    buttonView.setChecked(!isChecked);
                    buttonView.setOnCheckedChangeListener(this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                // During a KTV game no change is applied, and the popup closes after the toast.
                if (VoiceRoomCenter.isInGaming() && VoiceRoomCenter.isKtvRoom()) {
                    ToastUtil.showToast("Ktv模式不可变声");
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                switch (buttonView.getId()) {
                    case R.id.switchAiVoiceChange:
                        // With no speaker chosen, the first role becomes the default. Passing true
                        // skips the per-role tracking in onVoiceRoleChoose. This step runs whether
                        // the switch was turned on or off.
                        if (speakId == 0 && adapter.getItemCount() > 0) {
                            VoiceChangeRoleBean roleBean = adapter.getItem(0);
                            onVoiceRoleChoose(roleBean, true);
                        }
                        if (voiceChangeListener != null) {
                            voiceChangeListener.onVoiceSourceChanged(isChecked);
                        }
                        // Turning on reports (speakId, -1), and turning off reports (-1, speakId).
                        if (isChecked) {
                            SensorsCenter.trackVoiceRoomVCOn(speakId, -1);
                        } else {
                            SensorsCenter.trackVoiceRoomVCOn(-1, speakId);
                        }

                        break;
                    case R.id.switchEarMonitoring:
                        if (voiceEffectManager != null) {
                            voiceEffectManager.setHaloEarMonitor(isChecked);
                        }
                        if (voiceChangeListener != null) {
                            voiceChangeListener.onEarMonitorChanged(isChecked);
                        }
                        break;
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

            }
        };

        /**
         * Besides closing, notifies the outer class's viewClickListener with TAG_DISMISS,
         * including when the KTV check closes the sheet.
         */
        @Override
        public void dismiss() {
            super.dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_voice_change_choose;
        }
    }

    private class VoiceAdapter extends BaseSimpleAdapter<VoiceChangeRoleBean> {

        @Override
        protected int getItemLayout() {
            return R.layout.item_voice_change;
        }

        /**
         * A row counts as selected when its speaker id equals speakId, which gives it the accent
         * text color and shows the check icon. A gender of 1 selects the male icon.
         */
        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            VoiceChangeRoleBean role = getItem(position);
            boolean selected = role.getSpeakerId() == speakId;
            TextView tvVoiceName = (TextView) holder.getView(R.id.tvVoiceName);
            tvVoiceName.setText(role.getName());
            tvVoiceName.setTextColor(selected ? 0xff7857f6 : Color.BLACK);
            holder.setVisibility(R.id.ivCheck, selected ? View.VISIBLE : View.GONE);
            holder.setImageResource(R.id.ivSex, role.getGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);
            holder.loadImage(role.getImage(),
                    R.mipmap.avatar_default_oval,
                    R.id.ivAvatar);
        }
    }

    /**
     * Implemented by the caller to apply the speaker, voice-source and ear-monitor changes made in
     * this sheet.
     */
    public interface VoiceChangeListener {
        void onSpeakerChanged(int speakerId);

        void onVoiceSourceChanged(boolean isVoiceChange);

        void onEarMonitorChanged(boolean isEarMonitor);
    }
}
