/*
 * Shows a bottom sheet of voice settings: AI denoise, a reverb switch with a horizontal list of
 * reverb presets, ear monitoring, and, in KTV mode, background-music and singer volume sliders.
 * Each switch change is written to the VoiceEffectManager passed to show and then forwarded to the
 * optional GameVoiceListener; slider changes go only to the listener. The inner view is created in
 * the constructor but fills itself in onCreate, which reads the manager and the KTV fields, so
 * setKtvInfo must come before show. Reverb and its presets are gated by the user's pro and DM
 * status from UserCenter.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.game.manager.VoiceEffectManager;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloProActivity;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GameVoiceEffectPopup extends BasePopup {
    /**
     * Created once in the constructor; each show call hands this same view to a new XPopup
     * builder.
     */
    private InnerGameVoiceEffectPopView popup;
    private VoiceEffectManager voiceEffectManager;
    private GameVoiceListener gameVoiceListener;

    /**
     * Starting progress for the background-music slider, applied only in KTV mode.
     */
    private int volumePlayer;

    /**
     * Starting progress for the singer-volume slider, applied only in KTV mode.
     */
    private int volumeEngine;

    private boolean isKtvMode;

    /**
     * Must be called before show, because the flag and both volumes are read when the inner view
     * is created.
     */
    public void setKtvInfo(boolean isKtvMode, int volumePlayer, int volumeEngine){
        this.isKtvMode = isKtvMode;
        this.volumePlayer = volumePlayer;
        this.volumeEngine = volumeEngine;
    }

    /**
     * 构造方法
     *
     * @param context
     */
    public GameVoiceEffectPopup(Context context) {
        super(context);
        popup = new InnerGameVoiceEffectPopView(context);
    }

    public void setGameVoiceListener(GameVoiceListener gameVoiceListener) {
        this.gameVoiceListener = gameVoiceListener;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * 显示
     */
    public void show(VoiceEffectManager voiceEffectManager) {
        // The manager must be set here before the builder shows the popup, because onCreate reads
        // it right away.
        this.voiceEffectManager = voiceEffectManager;
        new XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(isKtvMode ? Color.BLACK : Color.WHITE)//
                .isDestroyOnDismiss(true)
                .isDarkTheme(true)
                .asCustom(popup).show();
    }

    private class InnerGameVoiceEffectPopView extends BottomPopupView {

        private RecyclerView recyclerView;
        private VoiceEffectAdapter adapter;
        private SeekBar seekBgmVolume;
        private SeekBar seekSingerVolume;
        private Switch switchEarMonitoring;
        private View layoutEarMonitoring;

        public InnerGameVoiceEffectPopView(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            // AI 降噪
            Switch switchAiDenoise = findViewById(R.id.switchAiDenoise);
            switchAiDenoise.setChecked(voiceEffectManager.isVoiceAiDenoise());
            switchAiDenoise.setOnCheckedChangeListener(checkedChangeListener);

            // 混响效果开关
            Switch switchReverberation = findViewById(R.id.switchReverberation);
            switchReverberation.setChecked(voiceEffectManager.isVoiceEffectOpened());
            switchReverberation.setOnCheckedChangeListener(checkedChangeListener);

            // 混响效果列表
            recyclerView = findViewById(R.id.rvReverberationList);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new SpacingDecoration(AppUtils.dp2px(6f), 0, false));
            adapter = new VoiceEffectAdapter();
            recyclerView.setAdapter(adapter);

            // 耳返开关
            layoutEarMonitoring = findViewById(R.id.layoutEarMonitoring);
            switchEarMonitoring = findViewById(R.id.switchEarMonitoring);
            switchEarMonitoring.setChecked(voiceEffectManager.isVoiceEarMonitor());
            switchEarMonitoring.setOnCheckedChangeListener(checkedChangeListener);
            // While reverb is off, the ear-monitoring row keeps its space but is invisible. The
            // preset list is filled with enabled or disabled icons to match the reverb switch.
            layoutEarMonitoring.setVisibility(switchReverberation.isChecked() ? View.VISIBLE : View.INVISIBLE);
            updateList(switchReverberation.isChecked());

            // Only pro users get item clicks; for everyone else the list only displays icons.
            if (UserCenter.getInstance().isPro()) { // 高级用户开启列表点击响应
                adapter.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Taps are ignored while reverb is off. Tapping the entry whose value
                        // already equals the manager's current id also does nothing.
                        if (!switchReverberation.isChecked())
                            return;

                        if (adapter.getItem(position) != voiceEffectManager.getVoiceEffectId()) {
                            onEffectPresetChanged(position);
                        }
                    }
                });
            }

            // KTV mode switches the sheet to a dark background with white labels and shows the two
            // volume sliders, seeded from setKtvInfo.
            if (isKtvMode){
                findViewById(R.id.layout_tts_role).setBackgroundResource(R.drawable.bg_black_top_conner_15);
                findViewById(R.id.layoutKtv).setVisibility(View.VISIBLE);
                setTextColor(findViewById(R.id.tvVoiceTitle));
                setTextColor(findViewById(R.id.tvAIDenoiseLabel));
                setTextColor(findViewById(R.id.tvReverberationLabel));
                setTextColor(findViewById(R.id.tvEarMonitoringLabel));
                seekBgmVolume = findViewById(R.id.seekBgmVolume);
                seekSingerVolume = findViewById(R.id.seekSingerVolume);
                seekBgmVolume.setProgress(volumePlayer);
                seekSingerVolume.setProgress(volumeEngine);
                seekBgmVolume.setOnSeekBarChangeListener(seekBarChangeListener);
                seekSingerVolume.setOnSeekBarChangeListener(seekBarChangeListener);
            }
        }

        private void setTextColor(TextView textView){
            // findViewById returns null when the layout lacks the id, so labels missing from the
            // layout are skipped.
            if (textView != null){
                textView.setTextColor(Color.WHITE);
            }
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_game_voice_effect;
        }

        private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                switch (compoundButton.getId()) {
                    case R.id.switchAiDenoise: // AI 降噪
                        voiceEffectManager.setVoiceAiDenoise(isChecked);
                        if (gameVoiceListener != null) {
                            gameVoiceListener.onAiDenoiseOpened(isChecked);
                        }
                        break;

                    case R.id.switchReverberation: // 混响开关
                        boolean hasPro = UserCenter.getInstance().isPro();
                        boolean hasDm = UserCenter.getInstance().isDm();
                        // A user who is neither pro nor DM is sent to the pro screen when the
                        // context is a GZBaseActivity, and the switch is turned back off. That
                        // setChecked(false) re-enters this listener with isChecked false, and
                        // since both flags are false, neither branch runs again.
                        if (isChecked && !hasPro && !hasDm) {
                            if (null != context && context instanceof GZBaseActivity) {
                                ((GZBaseActivity) context).launch(HaloProActivity.class);
                            }
                            compoundButton.setChecked(false);
                        } else if (hasPro || hasDm) {
                            onEffectPresetChanged(isChecked ? 0 : -1);
                            layoutEarMonitoring.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                            switchEarMonitoring.setChecked(false);
                        }
                        break;

                    case R.id.switchEarMonitoring: // 耳返开关
                        voiceEffectManager.setVoiceEarMonitor(isChecked);
                        if (gameVoiceListener != null) {
                            gameVoiceListener.onEarMonitorChanged(isChecked);
                        }
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        };

        private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Volume is reported only when the user lets go of the slider, not on every
                // progress step. isBgm is true for the background-music slider and false for the
                // singer slider.
                if (gameVoiceListener != null) {
                    gameVoiceListener.onVolumeChanged(seekBar == seekBgmVolume,seekBar.getProgress());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        };


        /**
         * 混响选中发生改变
         *
         * @param index 下标值，需要关闭混响则传-1
         */
        private void onEffectPresetChanged(int index) {
            // An index inside the list is stored as the effect id, and the list is reloaded only
            // if no effect was active before (id at or below 0). Any other index, such as -1,
            // stores -1 and always reloads. Example: going from 2 to 4 keeps the current list and
            // only redraws it, while going from -1 to 0 reloads it with enabled icons.
            boolean isReloadList = false;
            boolean isOpenEar = index >= 0;
            if (index >= 0 && index < adapter.getItemCount()) {
                isReloadList = voiceEffectManager.getVoiceEffectId() <= 0;
                voiceEffectManager.setVoiceEffectId(index);
            } else {
                voiceEffectManager.setVoiceEffectId(-1);
                isReloadList = true;
            }
            if (isReloadList) {
                updateList(isOpenEar);
            }
            // Redraws in every case so the selection border follows the new id.
            adapter.notifyDataSetChanged();
            if (gameVoiceListener != null) {
                // The listener receives the manager's getChooseEffectPreset value rather than the
                // index passed in.
                gameVoiceListener.onEffectPresetChanged(voiceEffectManager.getChooseEffectPreset());
            }
        }

        /**
         * Six disabled icons, shown when reverb is off or the user is not pro. Their resource ids
         * are the list items that onBindViewHolder compares with the manager's id.
         */
        private int[] voice_effect_ids = {
                R.mipmap.voice_effect_ktv_disable,
                R.mipmap.voice_effect_performance_disable,
                R.mipmap.voice_effect_recording_disable,
                R.mipmap.voice_effect_phonograph_disable,
                R.mipmap.voice_effect_spacious_disable,
                R.mipmap.voice_effect_ethereal_disable
        };

        private void updateList(boolean isEnable) {
            int[] ids;
            // Only pro users with reverb on get the manager's own effect list; a DM user without
            // pro still sees the disabled icons.
            if (UserCenter.getInstance().isPro() && isEnable) {
                ids = VoiceEffectManager.VOICE_EFFECT_IDS;
            } else {
                ids = voice_effect_ids;
            }
            // The resource ids are boxed into a list because the adapter holds Integer items.
            List<Integer> list = new ArrayList<>(ids.length);
            for (int id : ids) {
                list.add(id);
            }
            adapter.setListAndNotify(list);
        }
    }

    private class VoiceEffectAdapter extends BaseSimpleAdapter<Integer> {

        @Override
        protected int getItemLayout() {
            return R.layout.item_game_voice_effect;
        }

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            // Each item is a drawable resource id; the border shows only on the item whose value
            // equals the manager's current effect id.
            int id = getItem(position);
            int currentId = voiceEffectManager.getVoiceEffectId();
            holder.setImageResource(R.id.ivIcon, id);
            holder.setVisibility(R.id.ivBorder, id == currentId ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Callbacks that mirror the sheet's changes; every call site skips them when no listener has
     * been set.
     */
    public interface GameVoiceListener {
        void onAiDenoiseOpened(boolean isOpen);
        void onEarMonitorChanged(boolean isChecked);
        void onEffectPresetChanged(int preset);
        void onVolumeChanged(boolean isBgm, int volume);
    }
}
