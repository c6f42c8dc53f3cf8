/*
 * Drives the in-game play screen for the no-DM mode, on top of an activity-scoped
 * NoDmGameViewModel and the NoDmDataCenter singleton, which holds room, config, script and user
 * state. initView wires the click handlers, starts the script download and posts a start
 * announcement, and initData registers the LiveData observers that redraw the stage button, the
 * clue strips, the seat and the OB bottom bar as downloads, room info and user info arrive. Panels
 * such as script, notes, gifts and fans group are opened through the host NoDmGameActivity. The
 * popup opened from the private clue strip is kept in a field so that clue events and onDestroy
 * can reach it.
 */
package com.torrino.halo.ui.activity.nodm.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentGamePlayingBinding;
import com.torrino.halo.ui.activity.game.GameCluesTransActivity;
import com.torrino.halo.ui.activity.nodm.activity.NoDmGameActivity;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.nodm.viewmodel.NoDmGameViewModel;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.CluesShowerPopup;
import com.torrino.halo.ui.view.popup.VoiceChangeInfoPopup;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NoDmGamePlayingFragment extends BaseFragment<NoDmGameViewModel, FragmentGamePlayingBinding> {
    /**
     * Only the popup opened from the private clue strip is stored here; public clue popups are
     * not, so clue-open events and the cleanup in onDestroy reach only this one. It stays null
     * until that strip is first tapped, and becomes null again when the private list is empty.
     */
    private CluesShowerPopup privateCluesPopup;
    private int lastStageType = -1;

    /**
     * Makes the voice-change tip appear at most once per fragment instance; it is set in
     * showVoiceChangeTips and nothing here resets it.
     */
    private boolean isVoiceChangeShowed;

    public static NoDmGamePlayingFragment newInstance() {
        return new NoDmGamePlayingFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_game_playing;
    }

    @Override
    protected void initView() {
        setupView();
        // The download result comes back through downloadLiveData, which is observed in
        // observeDataList.
        viewModel.downloadScript();

        // OB users get the bottom bar swapped straight away; updateObUI checks OB mode again
        // itself, so for other users the call does nothing.
        if (NoDmDataCenter.getInstance().isOBMode()) {
            updateObUI();
        }

        // These labels override the layout text for this mode; the button label is set again by
        // update() and by the no-charge pay result.
        dataBinding.itvScript.setText("情书");
        dataBinding.itvNote.setText("心愿");
        dataBinding.cluesPublicView.setNoDmMode(true);
        dataBinding.cluesPrivateView.setNoDmMode(true);
        dataBinding.tvPlayingGameButton.setText("下一阶段");

        sendGameStartMessage();
    }

    private void sendGameStartMessage() {
        // The duration from NoDmDataCenter is inserted in place of %s.
        String msg = String.format("系统公告：本局剧本杀开始！剧本杀时间预计%s,请合理安排时间,谢谢大家。", NoDmDataCenter.getInstance().findDuration());
        viewModel.sendSystemMessage(msg);
    }

    @Override
    protected void initData() {
        observeDataList();
    }

    @Override
    protected NoDmGameViewModel initViewModel() {
        // Because the provider is keyed on the activity, this fragment shares one view model with
        // the activity, so fields such as scriptData and payLiveData are shared state.
        return new ViewModelProvider(getActivity()).get(NoDmGameViewModel.class);
    }

    private void observeDataList() {
        // The download only triggers a full refresh if room info is already in NoDmDataCenter;
        // otherwise the roomInfoLiveData observer below does it once room info lands.
        viewModel.getHttpManager().downloadLiveData.observe(this, config -> {
            if (config != null) {
                updateChannelInfo();
                GameRoomInfoBean.RoomInfo roomInfo = NoDmDataCenter.getInstance().getRoomInfo();
                if (roomInfo != null) {
                    update();
                    updateClues(roomInfo);
                }
            }
        });

        viewModel.getHttpManager().roomInfoLiveData.observe(this, bean -> {
            GameConfigBean config = NoDmDataCenter.getInstance().getGameConfig();
            // Requires both room info and a loaded config, so between this observer and the
            // download observer, whichever of the two arrives second performs update() and the
            // clue refresh.
            if (bean != null && config != null) {
                update();
                updateClues(bean.roomInfo);
            }
        });
        viewModel.getHttpManager().userInfoLiveData.observe(this, profile -> {
            updateChannelInfo();
            updateObUI();
        });

        viewModel.payLiveData.observe(this, gamePayBean -> {
            // Loading is ended first so the spinner clears on both branches; a null bean and a
            // zero or negative fee are both treated as nothing to pay, and the stage button is
            // re-enabled.
            viewModel.endLoading();
            if (gamePayBean != null && gamePayBean.getExpenseMoney() > 0) {
                viewModel.showGamePayPopup(getActivity(), gamePayBean);
            } else {
                ToastUtil.showToast("无须支付");
                dataBinding.tvPlayingGameButton.setText("下一阶段");
                dataBinding.tvPlayingGameButton.setEnabled(true);
            }
        });

        viewModel.tagLiveData.observe(this, tagEvent -> {
            // A tag of 200 disables the stage button; update() and the no-charge pay branch are
            // the paths here that enable it again.
            if (tagEvent.getTag() == 200) {
                dataBinding.tvPlayingGameButton.setEnabled(false);
            }
        });

        viewModel.progressData.observe(this, (value) -> {
            // A null value maps to 0, and the value is multiplied by 100, so the 1000 threshold is
            // passed only when the value exceeds 10; for example 10.5 gives 1050 and refreshes
            // clues and avatar, while 1.0 gives 100 and does nothing.
            float progress = value != null ? value * 100f : 0;
            if (progress > 1000) {
                GameRoomInfoBean.RoomInfo roomInfo = NoDmDataCenter.getInstance().getRoomInfo();
                updateClues(roomInfo);
                dataBinding.viewSeatMine.updateAvatar();
            }
        });

        viewModel.getHttpManager().clueLiveData.observe(this, event -> {
            // Events with int value 31 pass their string to the private clue popup; if that popup
            // has never been created the event is dropped.
            if (event.getIntValue() == 31) {
                if (privateCluesPopup != null) {
                    privateCluesPopup.onOpenClue(event.getStringValue());
                }
            }
        });

        viewModel.userFollowLiveData.observe(this, userEvent -> {
            if (userEvent != null && userEvent.isFollowEvent()) {
                GameProfileBean dmInfo = NoDmDataCenter.getInstance().getDmInfo();
                // The follow view is hidden only when the event's user id matches the DM info and
                // the event is checked.
                if (dmInfo != null && StringUtils.equals(dmInfo.getUserId(), userEvent.userId) && userEvent.isCheck()) {
                    ToastUtil.showToast("关注成功");
                    dataBinding.viewDmFollow.hide();
                }
            }
        });
    }

    /**
     * Marks the room users as in-game, switches the seat to game state, and, when a current stage
     * exists, reprocesses the script, refreshes the unread dot and resets the stage button; the OB
     * bar is refreshed even without a stage.
     */
    private void update() {
        viewModel.updateRoomUserInGaming();
        dataBinding.viewSeatMine.onGameStart(true);
        GameConfigBean.GameStages gameStages = NoDmDataCenter.getInstance().findCurrentStages();
        if (gameStages != null) {
            int type = gameStages.type;

            // 处理所有的剧本内容
            NoDmDataCenter.getInstance().getScriptData().processScriptContent();
            updateScriptReadState();

            dataBinding.tvPlayingGameButton.setText("下一阶段");
            dataBinding.tvPlayingGameButton.setEnabled(true);
            dataBinding.tvPlayingGameButton.setVisibility(View.VISIBLE);
            // The current stage type is kept on the button as its tag.
            dataBinding.tvPlayingGameButton.setTag(type);
        }

        updateObUI();
    }

    private void updateClues(GameRoomInfoBean.RoomInfo roomInfo) {
        if (roomInfo != null) {
            List<GameConfigBean.GameClue> cluesPublic = roomInfo.findPublicClues(true);
            // Public clues use INVISIBLE so the strip keeps its space when empty, while the
            // private strip below uses GONE and collapses.
            dataBinding.cluesPublicView.setVisibility(cluesPublic == null || cluesPublic.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            dataBinding.cluesPublicView.setupView(cluesPublic);
            // The callback is reinstalled on every refresh; popups opened from the public strip
            // are not stored in privateCluesPopup.
            dataBinding.cluesPublicView.setCluesShower((clues, showPosition) -> showCluesPopup(clues, showPosition, false));

            List<GameConfigBean.GameClue> cluesPrivate = roomInfo.findPrivateClues(true);
            dataBinding.cluesPrivateView.setVisibility(cluesPrivate == null || cluesPrivate.isEmpty() ? View.GONE : View.VISIBLE);
            dataBinding.cluesPrivateView.setupView(cluesPrivate, true);
            // Read after the public strip's visibility was set above, so the OB private marker
            // shows only when public clues exist and the user is in OB mode.
            if (dataBinding.cluesPublicView.getVisibility() == View.VISIBLE && NoDmDataCenter.getInstance().isOBMode()) {
                dataBinding.ivObPrivate.setVisibility(View.VISIBLE);
            } else {
                dataBinding.ivObPrivate.setVisibility(View.GONE);
            }
        }
    }

    public void updateScriptReadState() {
        boolean isUnread = NoDmDataCenter.getInstance().getScriptData().hasUnreadContent();
        dataBinding.viewScriptUnread.setVisibility(isUnread ? View.VISIBLE : View.GONE);
    }

    private void setupView() {
        dataBinding.cluesPrivateView.setIsShadowed(true);

        dataBinding.itvScript.setOnClickListener(clickListener);
        dataBinding.itvChannel.setOnClickListener(clickListener);
        dataBinding.itvNote.setOnClickListener(clickListener);
        dataBinding.itvGameProp.setOnClickListener(clickListener);
        dataBinding.tvPlayingGameButton.setOnClickListener(clickListener);
        dataBinding.cluesPrivateView.setOnClickListener(clickListener);

        dataBinding.tvEditMock.setOnClickListener(clickListener);
        dataBinding.ivGift.setOnClickListener(clickListener);
        dataBinding.ivGiftOb.setOnClickListener(clickListener);
        dataBinding.layoutMedalOb.setOnClickListener(clickListener);
        dataBinding.tvEditMockOb.setOnClickListener(clickListener);
        dataBinding.tvCountOb.setOnClickListener(clickListener);
        dataBinding.viewSeatMine.setOnClickListener(clickListener);
        dataBinding.ivVoiceChangeTips.setOnClickListener(clickListener);

        dataBinding.itvChannel.setVisibility(View.GONE);

        dataBinding.tvPlayingGameButton.setEnabled(true);
        setupMineInfo();
    }

    private void setupMineInfo() {
        dataBinding.viewSeatMine.setOnlyShowMode(true);
        GameProfileBean myself = NoDmDataCenter.getInstance().getMyself();
        if (myself != null) {
            dataBinding.viewSeatMine.onUserJoin(myself, false, true);
            dataBinding.viewSeatMine.hideReadyStatus();
            dataBinding.viewSeatMine.hideMuteStatus();
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A click rejected by the fast-click interceptor is still reported to tracking before
            // returning, so every tap is tracked exactly once.
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Registered views with no case here, such as the channel and game prop items, only
            // reach the tracking call below.
            switch (v.getId()) {
                case R.id.itv_note: // 心愿
                    showGameNote();
                    break;
                case R.id.tv_playing_game_button:
                    onGameButtonClicked(v);
                    break;
                case R.id.view_seat_mine:
                    break;
                case R.id.clues_private_view:
                    showPrivateClues();
                    break;
                case R.id.itv_script:
                    showScript();
                    break;
                case R.id.tv_edit_mock_ob:
                case R.id.tv_edit_mock:
                    showGameMessageUI();
                    break;
                case R.id.iv_gift:
                case R.id.iv_gift_ob:
                    showGiftUI();
                    break;
                case R.id.ivAvatar:
                    GameProfileBean dmInfo = NoDmDataCenter.getInstance().getDmInfo();
                    if (dmInfo != null) {
                        SessionHelper.showUserDetail(getActivity(), dmInfo.getUserId());
                    }
                    break;
                case R.id.tv_count_ob:
                    viewModel.showMemberListUI(getActivity());
                    break;
                case R.id.ivVoiceChangeTips:
                    hideVoiceChangeTips();
                    break;
                case R.id.layout_medal_ob:
                    showFansGroupUI();
                    break;
                case R.id.tvFollow:
                    GameProfileBean dm = NoDmDataCenter.getInstance().getDmInfo();
                    if (dm != null) {
                        // initViewModel goes through the same activity-scoped provider, so this
                        // resolves to the same instance as viewModel.
                        initViewModel().follow(dm.getUserId());
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public void updateGoodsRedDot(boolean show) {
        dataBinding.viewGameProp.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void updateMineSubRole(GameConfigBean.GameCharacter role) {
        dataBinding.viewSeatMine.restSubRole(role);
    }

    private void updateChannelInfo() {
        GameProfileBean myself = NoDmDataCenter.getInstance().getMyself();
        GameConfigBean gameConfig = NoDmDataCenter.getInstance().getGameConfig();
        // Both the config and the current user are required; otherwise the channel text keeps its
        // previous value.
        if (gameConfig != null && myself != null) {
            String channelName = NoDmDataCenter.getInstance().findChannelName(myself.getCurrentChannelId());
            dataBinding.itvChannel.setText(channelName);
        }
    }

    private void showFansGroupUI() {
        // getGameActivity may return null, in which case the tap does nothing; the helpers below
        // use the same pattern.
        NoDmGameActivity activity = NoDmGameActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.showFansGroupUI();
        }
    }

    private void showGameNote() {
        NoDmGameActivity activity = NoDmGameActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.showGameNote();
        }
    }

    private void onGameButtonClicked(View v) {
        viewModel.getHttpManager().nextStage();
    }

    private void showPrivateClues() {
        // The result is null when the private list is empty, which also clears any earlier stored
        // popup; scriptData is set to false either way.
        privateCluesPopup = showCluesPopup(dataBinding.cluesPrivateView.getClues(), 0, true);
        viewModel.scriptData.setValue(false); // 私有线索popup的时候也隐藏掉所有
    }

    public void hidePrivateClues() {
        if (privateCluesPopup != null && privateCluesPopup.isShowing()) {
            privateCluesPopup.dismissPopup();
        }
    }

    private CluesShowerPopup showCluesPopup(List<GameConfigBean.GameClue> cluesData, int showPosition, boolean isPrivate) {
        // An empty or null list opens nothing and returns null, which callers store as is.
        if (cluesData==null || cluesData.isEmpty()) {
            return null;
        }
        CluesShowerPopup cluesShower = new CluesShowerPopup(getActivity());
        cluesShower.setNoDmMode(true);
        cluesShower.setPrivateMode(isPrivate);
        cluesShower.setViewClickListener(code -> {
            // 9526: the popup has been dismissed
            if (code == BasePopup.TAG_DISMISS) {
                // Dismissal sets scriptData back to true, undoing the false set in
                // showPrivateClues.
                viewModel.scriptData.setValue(true);
                return;
            }

            GameConfigBean.GameClue clue = cluesShower.getClue();
            // Any other code needs a selected clue; only code 0 acts, opening
            // GameCluesTransActivity with that clue.
            if (clue == null) {
                return;
            }

            if (code == 0) {
                GameCluesTransActivity.show(getActivity(), clue);
            }
        });

        // The start position is applied before show so the popup opens on that clue.
        cluesShower.setPosition(showPosition);
        cluesShower.show(cluesData);
        return cluesShower;
    }

    private void showScript() {
        GameConfigBean.GameStages stages = NoDmDataCenter.getInstance().findCurrentStages();
        int scriptCount = NoDmDataCenter.getInstance().getScriptData().getContentCount();
        // A toast is shown when there is no current stage or the script has no content yet, so the
        // script panel opens only once both exist.
        if (stages == null || scriptCount <= 0) {
            ToastUtil.showToast(getString(R.string.game_script_not_open)); // 无剧本信息
        } else {
            NoDmGameActivity activity = NoDmGameActivity.getGameActivity(getActivity());
            if (activity != null) {
                activity.showGameScript();
            }
        }
    }

    private void showGameMessageUI() {
        NoDmGameActivity activity = NoDmGameActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.showGameMessage();
        }
    }

    private void showGiftUI() {
        NoDmGameActivity activity = NoDmGameActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.showGiftUI();
        }
    }

    private void updateObUI() {
        if (NoDmDataCenter.getInstance().isOBMode()) {
            dataBinding.layoutBottom.setVisibility(View.GONE);
            dataBinding.layoutBottomOb.setVisibility(View.VISIBLE);

            GameProfileBean userInfo = NoDmDataCenter.getInstance().getMyselfInfo();
            // Returning here leaves the medal and OB count views unchanged, although the bottom
            // bar swap above has already happened.
            if (userInfo==null) {
                return;
            }

            String fansGroupName = userInfo.getFansGroupName();
            if (StringUtils.isNotBlank(fansGroupName)) {
                dataBinding.ivFansNoMedalOb.setVisibility(View.GONE);
                dataBinding.viewFansMedalOb.setVisibility(View.VISIBLE);
                dataBinding.viewFansMedalOb.setupView(fansGroupName, userInfo.getCohesionLvl());
            } else {
                dataBinding.ivFansNoMedalOb.setVisibility(View.VISIBLE);
                dataBinding.viewFansMedalOb.setVisibility(View.GONE);
            }

            GameUserBean gameUsers = NoDmDataCenter.getInstance().getGameUsers();
            // With no game users the count falls back to 0, giving "OB区\n0人".
            int obCount = gameUsers == null ? 0 : gameUsers.getNewObCount();
            dataBinding.tvCountOb.setText(String.format("OB区\n%s人", obCount));
        }
    }

    @Override
    protected void showError(Object e) {
        // The error object is cast to Throwable, so it must be one.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) e);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only the stored private clue popup is destroyed here.
        if (privateCluesPopup != null) {
            privateCluesPopup.destroy();
        }
    }

    public void showVoiceChangeTips() {
        // The tip is skipped in OB mode and after it has been shown once.
        if (isVoiceChangeShowed || NoDmDataCenter.getInstance().isOBMode()) {
            return;
        }
        dataBinding.ivVoiceChangeTips.setVisibility(View.VISIBLE);
        isVoiceChangeShowed = true;
    }

    private void hideVoiceChangeTips() {
        // The info popup opens only while the tip is visible, and the tip is hidden first, so
        // repeated taps cannot stack popups.
        if (dataBinding.ivVoiceChangeTips.getVisibility() == View.VISIBLE) {
            dataBinding.ivVoiceChangeTips.setVisibility(View.GONE);
            VoiceChangeInfoPopup popup = new VoiceChangeInfoPopup(getActivity());
            popup.show();
        }
    }

    private void showVoiceChangePopup() {
        // The voice popup needs the seat's role and a positive speaker id; without either it
        // returns silently.
        GameConfigBean.GameCharacter role = dataBinding.viewSeatMine.getRole();
        if (role == null) {
            return;
        }

        int voiceId = role.getSpeakerId();
        if (voiceId <= 0) {
            return;
        }

        NoDmGameActivity activity = NoDmGameActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.showVoiceChangePopup(voiceId, role.name);
        }
    }
}
