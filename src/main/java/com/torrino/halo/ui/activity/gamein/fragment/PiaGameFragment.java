/*
 * Runs the in-game screen of a Pia or soup game, chosen by the isSoup argument: a five-column seat
 * grid, a WebView showing the script, a collapsible header, an input bar and a child
 * PiaMessageFragment for chat. Clicks, keyboard changes and seat taps are routed to the
 * PiaGameViewModel, the GameInputManager or the message fragment. The host pushes updates in
 * through the public methods: script, seats, RTM messages, voice volume, network quality and
 * unread count. Outgoing chat from both the input manager and the view model's rtmData stream ends
 * in messageFragment.sendRtmMessage, and setPiaGameFacade must be called before initView, which
 * hands the facade to the view model.
 */
package com.torrino.halo.ui.activity.gamein.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.game.game.GameInputManager;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentGamePiaBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.emoji.bean.IntimateEmojiBean;
import com.torrino.halo.ui.activity.game.GameChatActivity;
import com.torrino.halo.ui.activity.gamein.adapter.SeatAdapter;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.activity.gamein.facade.PiaGameFacade;
import com.torrino.halo.ui.activity.gamein.viewmodel.PiaGameViewModel;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.utils.GameScriptUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.NumberUtil;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PiaGameFragment extends BaseFragment<PiaGameViewModel, FragmentGamePiaBinding> {

    private SeatAdapter seatAdapter;
    /**
     * True shows the script content and hides the chat area and the message and emoji icons; each
     * tap on the title flips it and reruns updateUI.
     */
    private boolean isExpand = true;
    /**
     * Last script content loaded into the WebView, compared in updatePiaGameScript so the same
     * script is not loaded twice.
     */
    private String url;
    /**
     * Bottom padding of the root layout while the input is hidden, set to 100dp in initView.
     */
    private int paddingBottom;
    private boolean isSoup;
    /**
     * Child fragment in layoutMessage that shows and sends chat; stays null until setupPiaMessage
     * runs, so callers check it first.
     */
    private PiaMessageFragment messageFragment;
    private GameInputManager inputManager;
    private PiaGameFacade piaGameFacade;

    public static PiaGameFragment newInstance(boolean isSoup) {
        PiaGameFragment fragment = new PiaGameFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSoup", isSoup);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_game_pia;
    }

    @Override
    protected PiaGameViewModel initViewModel() {
        return new ViewModelProvider(this).get(PiaGameViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);

        // Passes whatever setPiaGameFacade stored; if that was not called before the view is set
        // up, the view model receives null.
        viewModel.setPiaGameFacade(piaGameFacade);

        paddingBottom = DisplayUtils.dp2px(HaloApplication.getInstance(), 100f);

        Bundle bundle = getArguments();
        // Without arguments isSoup stays false; it has to be read before setupView because the
        // seat adapter, the input manager and the script lookup all depend on it.
        if (bundle != null) {
            isSoup = bundle.getBoolean("isSoup", false);
            viewModel.setSoup(isSoup);
        }

        setupView();

        setupPiaMessage();

        viewModel.loadEmojiList();
    }

    @Override
    protected void initData() {
        observeDataList();
    }

    @Override
    protected void showError(Object object) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) object);
    }

    private void observeDataList() {
        viewModel.rtmData.observe(this, new Observer<SimpleDataEvent>() {
            @Override
            public void onChanged(SimpleDataEvent simpleDataEvent) {
                // Only events named event_pia_rtm with non-blank content are forwarded; the
                // event's boolean value is passed on as the user-message flag.
                if (StringUtils.equals(simpleDataEvent.getName(), "event_pia_rtm")) {
                    String content = simpleDataEvent.getStringValue();
                    boolean isUserMessage = simpleDataEvent.isBooleanValue();
                    if (messageFragment != null && StringUtils.isNotBlank(content)) {
                        messageFragment.sendRtmMessage(content, isUserMessage, true);
                    }
                }
            }
        });
    }

    private void setupView() {
        dataBinding.tvPiaTitle.setOnClickListener(clickListener);
        dataBinding.ivCheckProgress.setOnClickListener(clickListener);
        dataBinding.viewTouch.setOnClickListener(clickListener);
        dataBinding.ivMessage.setOnClickListener(clickListener);
        dataBinding.ivEmoji.setOnClickListener(clickListener);

        dataBinding.viewHaloInput.getEmoticonView().setOnClickListener(clickListener);
        dataBinding.viewHaloInput.setItemClickListener(content -> {
            inputManager.sendMessageKeepInput(content);
        });

        setupSeatView();

        setupWebView();

        updateUI();

        // Shows the current script right away; later script changes arrive through
        // updatePiaGameScript.
        PiaGameInfo piaGameInfo = GameHelper.getPiaGameInfo(isSoup);
        updatePiaGameScript(piaGameInfo);

        dataBinding.ivMessage.setPadding(DisplayUtils.dp2px(getActivity(), 5));
        updateUnreadMessageCountUI(ImService.getInstance().getTotalUnreadCount());

        // The input callbacks, the emoticon click and the input item listener all read this field,
        // so it must exist before the user can interact with the input.
        inputManager = new GameInputManager(this, dataBinding.viewHaloInput, isSoup);
        inputManager.setCallback(new GameInputManager.GameInputCallback() {
            @Override
            public void toggleSoft(boolean visible, int height) {
                // When the keyboard closes while the emoticon panel is showing, the input stays
                // visible with zero bottom padding instead of collapsing.
                if (!visible && inputManager.isShowEmoticon()) {
                    updateInputUI(true, 0);
                } else {
                    updateInputUI(visible, height);
                }
            }

            @Override
            public void sendMessage(String content, boolean isUserMessage) {
                if (messageFragment != null) {
                    messageFragment.sendRtmMessage(content, isUserMessage, true);
                }
            }
        });

    }

    private void setupSeatView() {
        RecyclerView recyclerView = dataBinding.rvSeatList;
        // Five seats per row.
        RecyclerView.LayoutManager manager = new GridLayoutManager(getActivity(), 5);
        recyclerView.setLayoutManager(manager);

        seatAdapter = new SeatAdapter();
        seatAdapter.setSoup(isSoup);
        recyclerView.setAdapter(seatAdapter);
        seatAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GameSeatView gameSeatView = view.findViewById(R.id.seatView);
                // With the emoji panel open, a seat tap sends the selected emoji to that seat's
                // user instead of running the normal seat action.
                if (isEmojiShowing()) {
                    sendEmojiToUser(gameSeatView);
                } else {
                    viewModel.onSeatViewOnClicked(getActivity(), gameSeatView, position);
                }
            }
        });
    }

    private void setupWebView() {
        GameScriptUtil.setupWebView(dataBinding.webView);
        dataBinding.webView.getSettings().setSupportZoom(false);
        // Alpha is zero, so the page is drawn over a transparent background.
        dataBinding.webView.setBackgroundColor(0x00ffffff);
    }

    private void updateSeatUI() {
        List<GameProfileBean> onSeatUsers = viewModel.findOnSeatMembers(isSoup);
        seatAdapter.setListAndNotify(onSeatUsers);
    }

    public void updateUI() {
        updateSeatUI();
        TextView tvPiaTitle = dataBinding.tvPiaTitle;
        // The arrow icon and the rounded-corner background both follow isExpand, matching the
        // content shown below the title.
        tvPiaTitle.setCompoundDrawablesWithIntrinsicBounds(isExpand ? R.mipmap.rv_close_black : R.mipmap.rv_open_black, 0, 0, 0);
        tvPiaTitle.setBackgroundResource(isExpand ? R.drawable.bg_white_top_conner_10 : R.drawable.bg_white_10);
        dataBinding.layoutContent.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        dataBinding.layoutMessage.setVisibility(isExpand ? View.GONE : View.VISIBLE);
        dataBinding.ivMessage.setVisibility(isExpand ? View.GONE : View.VISIBLE);
        dataBinding.ivEmoji.setVisibility(isExpand ? View.GONE : View.VISIBLE);
    }

    private void updateInputUI(boolean visible, int softHeight) {
        dataBinding.viewHaloInput.setVisibility(visible ? View.VISIBLE : View.GONE);
        dataBinding.viewTouch.setVisibility(visible ? View.VISIBLE : View.GONE);
        // While the input shows, the root is padded by the keyboard height so the input sits above
        // it, e.g. an 800px keyboard gives bottom padding 800; once hidden, padding returns to
        // paddingBottom.
        dataBinding.layoutPiaRoot.setPadding(0, 0, 0, visible ? softHeight : paddingBottom);
    }

    public void updatePiaGameUser() {
        updateSeatUI();
    }

    public void updatePiaGameScript(PiaGameInfo piaGameInfo) {
        // Null info or script info is ignored. The title is updated every time, but the WebView
        // loads only when the content differs from url, so a second call with the same script
        // leaves the page as it is.
        if (piaGameInfo != null && piaGameInfo.getScriptInfo() != null) {
            dataBinding.tvPiaTitle.setText(piaGameInfo.getScriptInfo().name);

            String script = piaGameInfo.getScriptInfo().content;
            if (!StringUtils.equals(script, url)) {
                url = script;
                WebView webView = dataBinding.webView;
                webView.loadUrl(script);
                JSHookAop.loadUrl(webView, script);
            }
        }
    }

    public void showInput() {
        inputManager.showInputMethod();
    }

    public void hideInput() {
        inputManager.hideInputMethod();
        updateInputUI(false, 0);
        dataBinding.viewTouch.setVisibility(View.GONE);
    }

    /**
     * Emoji messages are played on the seats; other messages reach the chat list only while the
     * message fragment is attached, otherwise they are dropped.
     */
    public void onMessageReceived(RtmGameMessage message) {
        if (message.isEmojiMessage()) {
            onEmojiMessage(message);
        } else if (messageFragment != null && messageFragment.isAdded()) {
            messageFragment.onMessageReceived(message);
        }
    }

    // Emoji message content has the form "<emojiId>_<userId>"
    private void onEmojiMessage(RtmGameMessage message) {
        // Commons split drops empty tokens and returns null for null input, so content such as
        // "7_" yields one part and is ignored, as is any content with more than two parts.
        String[] parts = StringUtils.split(message.getContent(), "_");
        if (parts == null || parts.length != 2) {
            return;
        }
        long emojiId = NumberUtil.createLong(parts[0], 0);
        String senderSeatUserId = parts[1];
        String myseatUserId = message.getUserId();
        IntimateEmojiBean intimateEmojiBean = viewModel.findEmoji(emojiId);
        // Nothing plays unless the emoji is known to the view model, has animation resources and
        // the seat user id is not blank.
        if (intimateEmojiBean == null || StringUtils.isBlank(senderSeatUserId)
                || !intimateEmojiBean.haveAnimResource()) {
            return;
        }

        // The seat named in the content plays the emoji's receiver animation, and the seat of the
        // message's own user id plays the initiator animation; either step is skipped when
        // findSeatView returns null.
        GameSeatView senderView = viewModel.findSeatView(senderSeatUserId, seatAdapter, dataBinding.rvSeatList);
        if (senderView != null) {
            senderView.startEmoji(intimateEmojiBean.getReceiver(), true);
        }
        GameSeatView mySelfView = viewModel.findSeatView(myseatUserId, seatAdapter, dataBinding.rvSeatList);
        if (mySelfView != null) {
            mySelfView.startEmoji(intimateEmojiBean.getInitiator(), false);
        }
    }

    public void setupPiaMessage() {
        // Reuses a PiaMessageFragment already attached to layoutMessage, such as one restored by
        // the child fragment manager, so a second copy is not added on top of it.
        if (messageFragment == null) {
            Fragment existing = getChildFragmentManager().findFragmentById(R.id.layoutMessage);
            if (existing instanceof PiaMessageFragment) {
                messageFragment = (PiaMessageFragment) existing;
            }
        }
        if (messageFragment == null || !messageFragment.isAdded()) {
            messageFragment = PiaMessageFragment.newInstance(isSoup);
            // commitAllowingStateLoss lets the add go through even after the fragment's state has
            // been saved.
            getChildFragmentManager().beginTransaction().add(R.id.layoutMessage, messageFragment).commitAllowingStateLoss();
        }
    }

    private void scrollContent() {
        PiaGameInfo piaGameInfo = GameHelper.getPiaGameInfo(isSoup);
        if (piaGameInfo == null) {
            return;
        }

        WebView webView = dataBinding.webView;
        // Progress is a fraction of the page height: 0.25 with a scrollHeight of 4000 sets
        // scrollTop to 1000. The javascript: URL runs that assignment inside the loaded page.
        float progress = piaGameInfo.getProgress();
        HaloLog.info("halo----pia progress: " + progress);
        String script = String.format("javascript:document.documentElement.scrollTop = %s * document.documentElement.scrollHeight;", progress);
        webView.loadUrl(script);
        JSHookAop.loadUrl(webView, script);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clicks the interceptor rejects are still reported to the tracking helper but trigger
            // nothing else.
            if (!FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            switch (view.getId()) {
                case R.id.tvPiaTitle:
                    isExpand = !isExpand;
                    updateUI();
                    break;
                case R.id.ivCheckProgress:
                    scrollContent();
                    break;
                case R.id.viewTouch:
                    hideInput();
                    break;
                case R.id.ivMessage:
                    GameChatActivity.show(getActivity());
                    break;
                case R.id.ivEmoji:
                    viewModel.showEmojiPopup(getActivity(), dataBinding.viewEmojiHolder, dataBinding.viewEmoji);
                    break;
                case R.id.ivEmoticon:
                    inputManager.toggleEmojiLayout();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    public void notifyUserVoiceChange(final VoiceMessage message) {
        // Negative uids are ignored.
        if (message == null || viewModel == null || seatAdapter == null || message == null || message.getUid() < 0) {
            return;
        }
        // Only a positive volume lights a seat; a volume of zero does nothing here.
        if (message.getVolume() > 0) {
            String userId = null;
            // Uid 0 is mapped to the current user's id from UserCenter; any other uid is used as
            // its decimal string, e.g. 1234 becomes "1234".
            if (message.getUid() == 0) {
                userId = UserCenter.getInstance().getUserId();
            } else {
                userId = String.valueOf(message.getUid());
            }
            GameSeatView gameSeatView = viewModel.findSeatView(userId, seatAdapter, dataBinding.rvSeatList);
            if (gameSeatView != null) {
                gameSeatView.startVoice();
            }
        }
    }

    public void notifyUserQualityChange(final QualityMessage message) {
        if (message == null || viewModel == null || seatAdapter == null || message == null || message.getUid() < 0) {
            return;
        }

        // The uid is looked up as its decimal string, without the uid 0 mapping used in
        // notifyUserVoiceChange.
        GameSeatView gameSeatView = viewModel.findSeatView(String.valueOf(message.getUid()), seatAdapter, dataBinding.rvSeatList);
        if (gameSeatView != null) {
            gameSeatView.setQuality(message.getQuality());
        }

    }

    public boolean isEmojiShowing() {
        // Returns false when the binding or the emoji view is missing, so it can be called before
        // the view exists or after it is gone.
        return dataBinding != null
                && dataBinding.viewEmoji != null
                && dataBinding.viewEmoji.getVisibility() == View.VISIBLE;
    }

    /**
     * Sends the selected emoji to a seat clicked outside this fragment's grid; returns early when
     * the emoji view is not available.
     */
    public void onDmSeatClicked(GameSeatView gameSeatView) {
        if (dataBinding == null || dataBinding.viewEmoji == null) {
            return;
        }
        sendEmojiToUser(gameSeatView);
    }

    private void sendEmojiToUser(GameSeatView gameSeatView) {
        if (gameSeatView == null) {
            return;
        }
        String gameRoomId = viewModel.getRoomId(isSoup);
        // The game type passed on is 11 for soup and 10 otherwise, and the sender is the local
        // player's profile from GameHelper.
        int gameType = isSoup ? 11 : 10;
        GameProfileBean fromUser = GameHelper.getMyself(isSoup);
        GameProfileBean toUser = gameSeatView.getUser();
        viewModel.sendEmoji(getActivity(), gameRoomId, gameType, toUser, fromUser, dataBinding.viewEmoji);
    }

    public void updateUnreadMessageCountUI(int count) {
        dataBinding.ivMessage.setBadgeCount(count);
    }

    public void setPiaGameFacade(PiaGameFacade piaGameFacade) {
        // Must be called before initView runs, since initView passes this facade on to the view
        // model.
        this.piaGameFacade = piaGameFacade;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the input manager and closes any emoji popup after the base teardown.
        inputManager.onDestroy();
        viewModel.hideEmojiPopup();
    }

}
