/*
 * Shows the novice result summary built from the loaded scriptRoom. It fills in the keyword
 * sentence, the host's voice clip, host avatar, name and level, and script cover, name, prices,
 * intro and tags. Join posts 100 to the activity-scoped liveData, exit opens the exit popup, and
 * the voice view toggles playback through the VoicePlayerManager singleton. Playback is stopped in
 * onStop and the manager is destroyed in onDestroy. Without a scriptRoom only the join and exit
 * listeners are set, and the other views keep their layout defaults.
 */
package com.torrino.halo.ui.activity.novice.fragment;

import android.text.Html;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.music.VoicePlayerManager;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentNoviceStepSixBinding;
import com.torrino.halo.ui.activity.novice.bean.NoviceRoomBean;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.viewmodel.NoviceViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NoviceStepSixFragment extends BaseFragment<NoviceViewModel, FragmentNoviceStepSixBinding> {
    /**
     * The voiceView branch is reachable only when a script room exists, since only then is this
     * listener attached to it.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tvJoin) {
                //用户认证
                viewModel.liveData.setValue(100);
            } else if (id == R.id.ivExit) {
                viewModel.showNoviceExitPopup(getActivity());
            } else if (id == R.id.voiceView) {
                VoicePlayerManager.getInstance().onVoiceClicked(dataBinding.voiceView);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public static NoviceStepSixFragment newInstance() {
        return new NoviceStepSixFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_novice_step_six;
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        setupView();
    }

    @Override
    protected void initData() {

    }

    private void setupView() {
        dataBinding.tvJoin.setOnClickListener(clickListener);
        dataBinding.ivExit.setOnClickListener(clickListener);
        NoviceRoomBean roomBean = viewModel.getNoviceRoom();
        // Without a script room the content views are left untouched.
        if (roomBean != null && roomBean.scriptRoom != null) {
            NoviceRoomBean.NoviceRoomInfo roomInfo = roomBean.scriptRoom;
            // Missing keywords fall back to "冒险" and "惊喜". Html.fromHtml renders the two keywords
            // in the font color set in the template.
            dataBinding.tvContent.setText(Html.fromHtml(String.format("您本次航行过程充满了<font color='#000000'>%s</font>与<font color='#000000'>%s</font>",roomInfo.getFirstKeyword(),roomInfo.getSecondKeyword())));
            dataBinding.tvTag.setText(roomInfo.nature);
            //主持人声音
            dataBinding.voiceView.setupView(roomInfo.dmVoice, roomInfo.voiceTime);
            dataBinding.voiceView.setOnClickListener(clickListener);
            dataBinding.voiceView.onStop();

            //主持人信息
            GlideUtil.load(roomInfo.dmAvatar, R.mipmap.avatar_default, dataBinding.ivDmAvatar);
            dataBinding.tvDmName.setText(roomInfo.dmName);
            // Loads newLongLevel as an image source, with default_level as the placeholder.
            GlideUtil.load(roomInfo.newLongLevel, R.mipmap.default_level, dataBinding.ivDmLevel);

            //剧本信息
            GlideUtil.load(roomInfo.scriptImage, R.mipmap.cover_default, dataBinding.ivScriptCover);
            dataBinding.ivScriptName.setText(roomInfo.scriptName);
            // Prices are shown as raw long values with no formatting, for example 1999 shows as
            // "1999".
            dataBinding.tvPrice.setText(String.valueOf(roomInfo.price));
            dataBinding.tvOriginPrice.setText(String.valueOf(roomInfo.scriptPrice));
            dataBinding.tvScriptRankInfo.setText(roomInfo.extraIntro);
            // Tags arrive in the order duration, genre, era, as built by getTags.
            dataBinding.rvTag.setupListView(roomInfo.getTags());
            dataBinding.rvTag.setBlackFontMode();
        }
    }

    @Override
    protected NoviceViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(NoviceViewModel.class);
    }

    @Override
    protected void showError(Object errorBean) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) errorBean);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops voice playback whenever the fragment leaves the foreground.
        VoicePlayerManager.getInstance().stopVoice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is a singleton, so this destroy applies to the shared instance rather than
        // to a per-fragment player.
        VoicePlayerManager.getInstance().destroy();
    }
}
