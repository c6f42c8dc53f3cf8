/*
 * Hosts the in-room chat panel shared by the game and soup room screens: the message list, the
 * text and emoji input, and the dice and other prop commands sent from stickers. Messages for the
 * room come from RtmMessagePool at setup, and later ones come in through onMessageReceived. They
 * are batched over a 500 ms window before reaching the adapter, and an unread badge is kept while
 * the user is reading older messages. Sending always goes through sendMessage and isCanChat, then
 * to the subclass's sendRtmMessage. Subclasses supply the room id and the soup flag, and a global
 * layout listener reports keyboard height to the hosting activity.
 */
package com.torrino.halo.ui.fragment.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameGoods;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.CmdPropEvent;
import com.torrino.halo.core.game.game.GameAtUserData;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.SpaceItemDecoration;
import com.torrino.halo.core.other.TouchHelper;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtm.RtmMessagePool;
import com.torrino.halo.core.voice.rtm.message.PropHelper;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentGameMessageBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.fans.bean.FansGroupDmInfo;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.nodm.activity.NoDmGameActivity;
import com.torrino.halo.ui.activity.soup.SoupActivity;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.ui.adapter.game.GameMessageListAdapter;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionGoods;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.FansGroupDmInfoPopup;
import com.torrino.halo.ui.view.popup.GoodsInfoPopup;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.GameBaseViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.adapter.OnItemViewLongClickListener;
import com.halo.basic.base.BaseFragment;
import com.lxj.xpopup.util.KeyboardUtils;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseMessageFragment<GVM extends GameBaseViewModel> extends BaseFragment<GVM, FragmentGameMessageBinding> {
    /**
     * Handler message code for the delayed flush of the incoming-message buffer; it is cancelled
     * on every new message and in onDestroy.
     */
    private static final int WHAT_MESSAGE = 200;
    /**
     * Starts true, so the first showInputMethod call does not move the cursor. hideInputMethod
     * sets it false, and the next show then puts the cursor at the end of the text.
     */
    private boolean isKeyboardShowed = true;
    /**
     * Number of messages added while the list was not at the bottom; it is shown in the badge and
     * reset by scrollToLast or by scrolling down to lastIndex.
     */
    private int unReadCount = 0;
    /**
     * Adapter index of the first unread message. Values of 0 or below mean none is tracked, and -1
     * is the reset value.
     */
    private int lastIndex = -1;
    private LinearLayoutManager layoutManager;
    private GameMessageListAdapter adapter;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Time the first message of the current batch entered the buffer; it only matters while the
     * buffer is non-empty.
     */
    private long firstMessageTime = 0;
    /**
     * Messages received but not yet handed to the adapter; filled by onMessageReceived and emptied
     * by cleanBuffer.
     */
    private List<RtmGameMessage> buffer = new ArrayList<>();

    /**
     * setupView runs first because the listeners set up below rely on the adapter and layout
     * manager it creates.
     */
    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        setupView();

        //表情
        EmoticonPickerView emoticonPickerView = dataBinding.viewHaloInput.getEmoticonPickerView();
        // Styles the emoji and sticker picker for the dark panel; stickers must be enabled for the
        // prop commands in toggleEmojiLayout to be reachable.
        emoticonPickerView.setWithSticker(true);
        emoticonPickerView.setRootBackgroundColor(Color.parseColor("#151515"));
        emoticonPickerView.setNormalBkResId(R.drawable.bg_game_emoticon_normal);
        emoticonPickerView.setCheckedBkResId(R.drawable.bg_game_emoticon_select);
        emoticonPickerView.setNormalImageId(R.mipmap.icon_emoticon);
        emoticonPickerView.setCheckedImageId(R.mipmap.icon_emoticon);
        emoticonPickerView.setLineBackgroundColor(Color.parseColor("#33FFFFFF"));

        final EditText editMessage = dataBinding.viewHaloInput.getEditMessage();
        // Keeps the input within the NIM maximum length and turns typed emoticon codes into
        // images, looking only at the range that just changed.
        editMessage.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The changed range is kept here because afterTextChanged receives no range, and
                // replaceEmoticons needs it.
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                MoonUtil.replaceEmoticons(context, editable, start, count);
                int editEnd = editMessage.getSelectionEnd();
                // The watcher detaches itself while it trims, because each delete would otherwise
                // call afterTextChanged again recursively.
                editMessage.removeTextChangedListener(this);
                // Deletes one character before the cursor at a time until the counted length fits.
                // For example, with a limit of 5, a 7-character text and the cursor at 7, two
                // characters go and the cursor ends at 5. The editEnd > 0 check stops at the start
                // of the text.
                while (StringUtil.counterChars(editable.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    editable.delete(editEnd - 1, editEnd);
                    editEnd--;
                }

                editMessage.setSelection(editEnd);
                editMessage.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        // The IME send key sends non-empty text and consumes the event. On empty text it only
        // hides the keyboard and returns false, so default handling continues.
        editMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                CharSequence charSequence = v.getText();
                if (charSequence != null && charSequence.length() != 0 && actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage(charSequence.toString(), false);
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    hideInputMethod(); // 隐藏键盘
                }
                return false;
            }
        });
        // Plays the slide-up animation on first show; onHiddenChanged replays it each time the
        // panel reappears.
        showEnterAnim();
        // Lets the panel be dragged by its top bar with a 400 dp resting height; when the drag
        // ends in a close, the panel is hidden through closeSelf without the exit animation.
        TouchHelper helper = new TouchHelper(dataBinding.layoutRoot, dataBinding.layoutTop);
        helper.setNormalHeight(AppUtils.dp2px(400));
        helper.setCallback(new TouchHelper.OnCallback() {
            @Override
            public void onClose() {
                closeSelf();
            }
        });
    }

    @Override
    protected void initData() {
        observeDataList();
    }

    private void observeDataList() {
    }

    private void setupView() {
        // The layout manager is kept in a field because the unread logic and isScrolledToEnd query
        // visible positions on it.
        dataBinding.rvMessage.setLayoutManager(layoutManager = new LinearLayoutManager(context));
        adapter = new GameMessageListAdapter();
        dataBinding.rvMessage.setAdapter(adapter);
        dataBinding.rvMessage.addItemDecoration(new SpaceItemDecoration(10));
        adapter.setOnItemListener(new OnItemClickListener<RtmGameMessage>() {
            @Override
            public void onItemClick(RtmGameMessage message, int position) {
                // Item taps share one throttle key, so rapid taps on different rows count as one
                // stream.
                if (FastClickInterceptor.getInstance().isTooFast(10256)) {
                    return;
                }
                // Command messages open a goods popup only when the goods or collection id
                // resolves in GameData; unknown ids do nothing.
                if (message.isCmdMessage()) {
                    if (message.isGoodsMessage()) {
                        GameGoods goods = GameData.getInstance().findGameGoods(message.getGoodsId());
                        if (goods != null) {
                            new GoodsInfoPopup(getActivity()).show(goods);
                        }
                    } else if (message.isCollectionMessage()) {
                        CollectionGoods goods = GameData.getInstance().findCollectionGoods(message.getCollectionId());
                        if (goods != null) {
                            new GoodsInfoPopup(getActivity()).show(goods);
                        }
                    }
                } else if (message.isUserMessage()) {
                    // Among plain user messages, only the room-entry notice opens the sender's
                    // profile.
                    if (StringUtils.equals(message.getContent(), "进入了房间")) {
                        viewModel.showUserInfo(getActivity(), message.getRoomType(), message.getUser(), message.getRole());
                    }
                }
            }
        });
        // Avatar and name taps open the profile, and medal taps load the sender's fan-group info;
        // each view id has its own throttle key.
        adapter.setOnItemViewListener(new OnItemViewClickListener<RtmGameMessage>() {
            @Override
            public void onItemViewClicked(RtmGameMessage message, View view, int position) {
                if (FastClickInterceptor.getInstance().isTooFast(view.getId())) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ivAvatar:
                    case R.id.tvUserName:
                        viewModel.showUserInfo(getActivity(), message.getRoomType(), message.getUser(), message.getRole());
                        break;
                    case R.id.vMedalView:
                        loadFansGroupInfo(message.getUser());
                        break;
                }
            }
        });
        // Long pressing the avatar or name sets that user as the @ target in the view model, and
        // long pressing the text copies it.
        adapter.setViewLongClickListener(new OnItemViewLongClickListener<RtmGameMessage>() {
            @Override
            public void onItemViewLongClicked(RtmGameMessage message, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivAvatar:
                    case R.id.tvUserName:
                        viewModel.atUser(message.getRoomType(), message.getUser());
                        break;
                    case R.id.tvContent:
                        copyContent(message);
                        break;
                }
            }
        });
        // Seeds the list with the pool's messages for this room, split by the soup flag, so
        // history shows before any new message arrives.
        List<RtmGameMessage> messageList = RtmMessagePool.getInstance().getMessageList(getRoomId(), isSoup());
        adapter.setNewData(messageList);
        dataBinding.layoutRoot.setOnClickListener(clickListener);
        dataBinding.ivClose.setOnClickListener(clickListener);
        dataBinding.layoutTop.setOnClickListener(clickListener);
        dataBinding.viewHaloInput.setOnClickListener(clickListener);
        dataBinding.viewHaloInput.getEmoticonView().setOnClickListener(clickListener);
        // Quick phrases picked from the input view are sent without clearing the text the user is
        // typing.
        dataBinding.viewHaloInput.setItemClickListener(msg -> sendMessage(msg, false, false));
        int screenHeight = HaloApplication.getInstance().screenHeight;                  //全屏的高度
        final EditText editMessage = getEditText();
        // The listener is kept in a field so onDestroy can remove it from the view tree observer.
        editMessage.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            //对监听到的view中设置监听，全屏的高度减去应用区域的高度就是键盘的高度
            @Override
            public void onGlobalLayout() {
                // A hidden panel must not report keyboard changes, since the visible input belongs
                // to another screen then.
                if (isHidden()) {
                    return;
                }
                checkKeyboardChanged(getActivity(), screenHeight);
            }
        });
        //自动换行
        editMessage.setHorizontallyScrolling(false);
        //设置最多显示行数
        editMessage.setMaxLines(4);

        // Returning false lets the EditText still handle the touch itself, for example placing the
        // cursor, after the emoji panel is swapped for the keyboard.
        editMessage.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideEmojiLayout();
                showInputMethod(editMessage);
            }
            return false;
        });
        // Tapping the unread badge jumps to the newest message and clears the badge state.
        dataBinding.tvUnreadCount.setOnClickListener(view -> {
            scrollToLast();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dataBinding.rvMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Works only while a badge is visible and a first-unread index is set. The badge
                // clears once that index comes into view or the list reaches its end.
                if (lastIndex > 0 && dataBinding.tvUnreadCount.getVisibility() == View.VISIBLE) {
                    if (layoutManager.findLastVisibleItemPosition() >= lastIndex || isScrolledToEnd()) {
                        unReadCount = 0;
                        lastIndex = -1;
                        dataBinding.tvUnreadCount.setVisibility(View.GONE);
                    }
                }
            }
        });
        scrollToLast();
    }

    /**
     * Only text messages with non-blank content are copied; anything else does nothing, with no
     * toast.
     */
    private void copyContent(RtmGameMessage message) {
        if (message != null && message.isTextMessage()) {
            String content = message.getContent();
            if (StringUtils.isNotBlank(content)) {
                Utils.copy(content);
                ToastUtil.showToast(R.string.copy_success);
            }
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_game_message;
    }

    /**
     * When shown again, the list scrolls to the end and the enter animation replays; when hidden,
     * the pending @ target is dropped.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && adapter != null) {
            dataBinding.rvMessage.smoothScrollToPosition(adapter.getDataCount());
        }
        if (!hidden) {
            showEnterAnim();
        } else {
            GameAtUserData.getInstance().clean();
        }
    }

    /**
     * The input hint shows the current @ target, or the default prompt when none is set.
     */
    public void updateAtUserInfoUI() {
        String atInfo;
        String avatarAtName = GameAtUserData.getInstance().getAtUserName();
        if (StringUtils.isBlank(avatarAtName)) {
            atInfo = "说点什么~";
        } else {
            atInfo = "@" + avatarAtName;
        }
        dataBinding.viewHaloInput.getEditMessage().setHint(atInfo);
    }

    /**
     * Batches incoming messages to limit list updates. Each call cancels the pending flush. Own
     * messages, or a batch older than 500 ms, flush at once; otherwise a flush is set 500 ms
     * later. For example, messages at 0 and 300 ms wait until about 800 ms, while one at 600 ms
     * flushes all three immediately.
     */
    public void onMessageReceived(RtmGameMessage message) {
        handler.removeMessages(WHAT_MESSAGE);
        long time = System.currentTimeMillis();
        if (buffer.isEmpty()) {
            firstMessageTime = time;
        }
        buffer.add(message);
        boolean isMySelf = UserCenter.getInstance().isMyself(message.getUserId());
        // Only an own message forces the list to scroll, because its flag is passed on as isMine.
        if (isMySelf || time - firstMessageTime >= 500) {
            cleanBuffer(isMySelf);
        } else {
            handler.sendEmptyMessageDelayed(WHAT_MESSAGE, 500);
        }
    }

    /**
     * The adapter gets the buffer list itself, and the buffer is cleared straight after the call
     * returns.
     */
    private void cleanBuffer(boolean scroll) {
        onMessagesReceived(buffer, scroll);
        buffer.clear();
    }

    /**
     * New messages are appended in every case. The list follows them only when the user is at the
     * bottom and not touching it, or when the batch is their own; otherwise the unread badge
     * grows.
     */
    public void onMessagesReceived(List<RtmGameMessage> messages, boolean isMine) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // The state is read before addData, because appending changes what counts as the end of
        // the list.
        boolean isScroll = dataBinding.rvMessage.isTouched() || !isScrolledToEnd();
        adapter.addData(messages);
        if (!isScroll || isMine) {
            scrollToLast();
            return;
        }
        unReadCount += messages.size();
        // The count is capped for display. For example, 120 unread shows "99+条新消息", while 7 shows
        // "7条新消息".
        String unread = String.format("%s条新消息", unReadCount > 99 ? "99+" : unReadCount);
        dataBinding.tvUnreadCount.setText(unread);
        dataBinding.tvUnreadCount.setVisibility(View.VISIBLE);
        // Only the first unread batch sets the index, so it points at the oldest unread message.
        // For example, 3 new messages bringing the total to 50 give index 47, and later batches
        // leave it there.
        if (lastIndex <= 0) {
            lastIndex = adapter.getDataCount() - unReadCount;
        }
    }

    /**
     * Scrolls to the position equal to the data count and resets all unread state together, so the
     * badge and counters stay in step.
     */
    private void scrollToLast() {
        dataBinding.rvMessage.smoothScrollToPosition(adapter.getDataCount());
        dataBinding.tvUnreadCount.setVisibility(View.GONE);
        unReadCount = 0;
        lastIndex = -1;
    }

    /**
     * Counts as at the end when nothing is set up yet, when there are fewer than 5 messages, or
     * when no position is laid out. Otherwise it requires the last item to be fully visible, or to
     * be the last visible item while no item is fully visible.
     */
    private boolean isScrolledToEnd() {
        if (layoutManager == null || adapter == null) {
            return true;
        }
        if (adapter.getDataCount() < 5) {
            return true;
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

        if (firstVisibleItemPosition <= 0 && lastVisibleItemPosition <= 0 && lastCompletelyVisibleItemPosition <= 0) {
            return true;
        }
        // The last index comes from getItemCount, while the earlier size check uses getDataCount.
        int last = adapter.getItemCount() - 1;
        boolean isLast = lastVisibleItemPosition == last && lastCompletelyVisibleItemPosition == -1
                || lastCompletelyVisibleItemPosition == last;
        HaloLog.info("halo-------is last: " + isLast);
        return isLast;
    }

    private EditText getEditText() {
        return dataBinding.viewHaloInput.getEditMessage();
    }

    /**
     * One listener serves the root, close, top bar, input and emoji views. Throttled clicks are
     * still tracked but do nothing else. Views without a case, such as the top bar, just absorb
     * the click so it does not reach the root's close action.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (v.getId()) {
                case R.id.layout_root:
                case R.id.iv_close:
                    startExitAnim();
                    break;
                case R.id.ivEmoticon:
                    // The emoji panel opens only when chatting is allowed, so muted users cannot
                    // reach the sticker commands.
                    if (isCanChat()) {
                        toggleEmojiLayout();
                    }
                    break;
                case R.id.tv_send:
                    String charSequence = getEditText().getText().toString().trim();
                    sendMessage(charSequence, false);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Slides the panel down 300 dp and hides it only after the animation ends, so the close does
     * not cut the animation short.
     */
    public void startExitAnim() {
        hideEmojiLayout();
        showTopToBottomAnim(dataBinding.rootMessageView, AppUtils.dp2px(300), false, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                closeSelf();
            }
        });
    }

    private void closeSelf() {
        hideEmojiLayout();
        hideGameMessageUI();
    }

    /**
     * Protected so subclasses can hide the panel differently; this version only acts when the host
     * resolves to a GameActivity.
     */
    protected void hideGameMessageUI() {
        GameActivity activity = GameActivity.getGameActivity(getActivity());
        if (activity != null) {
            activity.hideGameMessage();
        }
    }

    /**
     * Rolls a die with the given number of faces. nextInt(type) yields 0 to type-1, and the
     * increment shifts it to 1 to type. For example, type 20 gives content such as
     * "#[dicePolyhedral]20_7", sent as a command.
     */
    private void sendDictProMessage(int type) {
        String prefix = "dicePolyhedral";
        int random = new Random().nextInt(type);
        random++;
        String content = String.format("#[%s]%s_%s", prefix, type, random);
        sendMessage(content, true);
    }

    /**
     * Builds the dice-cup command from the room's dice config. It is posted as a CmdPropEvent
     * carrying the config's public flag instead of going through sendMessage.
     */
    private void sendDictCupMessage() {
        GameRoomInfoBean.DiceConfig diceConfig = GameHelper.getDiceCupConfig(isSoup());
        int dictCount = diceConfig.diceNum;
        String content = String.format("#[%s]%s", "diceCup", PropHelper.buildDiceCupCmd(dictCount));
        boolean isPublic = diceConfig.isPublic;
        EventBus.getDefault().post(new CmdPropEvent(content, isPublic));
    }

    private void sendMessage(String content, boolean isCmd) {
        sendMessage(content, isCmd, true);
    }

    /**
     * Blank content is dropped silently. Sent text is always shown locally, since the show flag is
     * true. setEdit decides whether the input is cleared and the hint reset, which also replaces
     * any @ hint.
     */
    private void sendMessage(String content, boolean isCmd, boolean setEdit) {
        if (!isCanChat()) {
            return;
        }
        if (StringUtils.isNotBlank(content)) {
            sendRtmMessage(content, isCmd, true);
            if (setEdit) {
                getEditText().setText("");
                getEditText().setHint("说点什么~");
            }
        }
    }

    /**
     * A missing profile allows chat. A profile barred in the app is refused silently, and a
     * chat-disabled one gets a toast before refusal.
     */
    private boolean isCanChat() {
        GameProfileBean myself = getMyself();
        if (myself != null) {
            if (!myself.isCanChatInApp()) {
                return false;
            }
            if (!myself.isCanChat()) {
                ToastUtil.showToast(R.string.game_chat_disable);
                return false;
            }
        }
        return true;
    }

    protected GameProfileBean getMyself() {
        return GameData.getInstance().getMyselfInfo();
    }

    /**
     * Hides the keyboard without changing focus or isKeyboardShowed, unlike hideInputMethod.
     */
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(getEditText());
    }

    @Override
    protected void showError(Object throwable) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) throwable);
    }

    /**
     * Removing the pending flush stops cleanBuffer from touching views after destruction; the
     * layout listener is removed for the same reason.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(WHAT_MESSAGE);
        if (globalLayoutListener != null) {
            getEditText().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * Opening the picker hides the keyboard at once but makes the picker visible 200 ms later, so
     * the two do not take the screen together. If the picker is already visible, it is hidden.
     */
    private void toggleEmojiLayout() {
        EmoticonPickerView emoticonPickerView = dataBinding.viewHaloInput.getEmoticonPickerView();
        EditText editMessage = getEditText();
        if (emoticonPickerView.getVisibility() == View.GONE) {
            emoticonPickerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emoticonPickerView.setVisibility(View.VISIBLE);
                }
            }, 200);
            emoticonPickerView.show(new IEmoticonSelectedListener() {
                @Override
                public void onEmojiSelected(String key) {
                    Editable mEditable = editMessage.getText();
                    // The delete key from the picker is replayed as a real key event, so the
                    // EditText removes one character or emoticon as usual.
                    if (key.equals("/DEL")) {
                        editMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    } else {
                        int start = editMessage.getSelectionStart();
                        int end = editMessage.getSelectionEnd();
                        // A missing selection reports -1, and this clamps it to 0 so the emoji is
                        // inserted at the start instead of failing.
                        start = (start < 0 ? 0 : start);
                        end = (end < 0 ? 0 : end);
                        mEditable.replace(start, end, key);
                    }
                }

                @Override
                public void onStickerSelected(String categoryName, String stickerName) {
                    // Each sticker maps to a random prop command: dice 1 to 6, guessBoxing 0 to 2,
                    // poker 1 to 54, drawLot 0 to 4 posted as a public event, the dice cup, or
                    // polyhedral dice with 3, 4, 8, 10, 12 or 20 faces. Other stickers send
                    // nothing.
                    if (TextUtils.equals(stickerName, "ajmd0010.png")) {
                        String content = "#[dice]" + (new Random().nextInt(6) + 1);
                        sendMessage(content, true);
                    } else if (TextUtils.equals(stickerName, "ajmd0011.png")) {
                        String content = "#[guessBoxing]" + (new Random(System.currentTimeMillis()).nextInt(3));
                        sendMessage(content, true);
                    } else if (TextUtils.equals(stickerName, "ajmd0012.png")) {
                        String content = "#[poker]" + (new Random(System.currentTimeMillis()).nextInt(54) + 1);
                        sendMessage(content, true);
                    } else if (TextUtils.equals(stickerName, "ajmd0013.png")) {
                        String content = String.format("#[%s]%s", "drawLot", (new Random().nextInt(5)));
                        EventBus.getDefault().post(new CmdPropEvent(content, true));
                    } else if (TextUtils.equals(stickerName, "ajmd0014.png")) {
                        sendDictCupMessage();
                    } else if (TextUtils.equals(stickerName, "ajmd0015.png")) {
                        sendDictProMessage(3);
                    } else if (TextUtils.equals(stickerName, "ajmd0016.png")) {
                        sendDictProMessage(4);
                    } else if (TextUtils.equals(stickerName, "ajmd0017.png")) {
                        sendDictProMessage(8);
                    } else if (TextUtils.equals(stickerName, "ajmd0018.png")) {
                        sendDictProMessage(10);
                    } else if (TextUtils.equals(stickerName, "ajmd0019.png")) {
                        sendDictProMessage(12);
                    } else if (TextUtils.equals(stickerName, "ajmd0020.png")) {
                        sendDictProMessage(20);
                    }
                }

                @Override
                public void onEmojiSend() {
                    String charSequence = getEditText().getText().toString().trim();
                    sendMessage(charSequence, false);
                }
            });

            hideInputMethod();
        } else {
            hideEmojiLayout();
        }
    }

    private void hideEmojiLayout() {
        EmoticonPickerView emoticonPickerView = dataBinding.viewHaloInput.getEmoticonPickerView();
        emoticonPickerView.setVisibility(View.GONE);
    }

    /**
     * Clearing focus and resetting isKeyboardShowed makes the next showInputMethod put the cursor
     * at the end again.
     */
    private void hideInputMethod() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getEditText().getWindowToken(), 0);
            getEditText().clearFocus();
            isKeyboardShowed = false;
        }
    }

    /**
     * Focus is requested before showSoftInput, since the keyboard attaches to the focused view.
     */
    private void showInputMethod(EditText editText) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            editText.requestFocus();
            if (!isKeyboardShowed) {
                editText.setSelection(editText.getText().length());
                isKeyboardShowed = true;
            }
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
        }
    }

    /**
     * Treats the window as having a keyboard when the visible frame is cut by more than a quarter
     * of the screen. For example, a height of 2000 with bottom at 1200 gives 800 > 500, so 800 is
     * reported; bottom at 1900 gives 100, so 0 is reported. Only the three known host activity
     * types are told.
     */
    private void checkKeyboardChanged(final FragmentActivity activity, final int fullScreenHeight) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int heightDiff = fullScreenHeight - r.bottom;
        boolean keyboardIsShowed = heightDiff > fullScreenHeight / 4;
        if (activity != null && activity instanceof GameActivity) {
            ((GameActivity) activity).onKeyboard(keyboardIsShowed ? heightDiff : 0);
        } else if (activity != null && activity instanceof SoupActivity) {
            ((SoupActivity) activity).onKeyboard(keyboardIsShowed ? heightDiff : 0);
        } else if (activity != null && activity instanceof NoDmGameActivity) {
            ((NoDmGameActivity) activity).onKeyboard(keyboardIsShowed ? heightDiff : 0);
        }
    }

    /**
     * Slides the panel up over 450 dp and refreshes the @ hint, since the target may have changed
     * while the panel was hidden.
     */
    private void showEnterAnim() {
        int height = DisplayUtils.dp2px(HaloApplication.getInstance(), 450);
        showBottomToTopAnim(dataBinding.rootMessageView, height, false);
        updateAtUserInfoUI();
    }

    /**
     * Profiles with no club id make no request. Club id, name and cohesion level are captured from
     * the profile and copied onto the server result, since the popup needs them alongside the
     * response.
     */
    private void loadFansGroupInfo(GameProfileBean profile) {
        if (profile == null || profile.getClubId() == 0) {
            return;
        }
        final long clubId = profile.getClubId();
        final String clubName = profile.getFansGroupName();
        final int cohesionLevel = profile.getCohesionLvl();
        Map<String, Object> parameters = new TreeMap<>();
        parameters.put("clubId", clubId);
        RetrofitRepository.get().getFansMedalDmInfo(parameters)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> NetworkErrorReceiver.showError(getActivity(), throwable))
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<FansGroupDmInfo>() {
                    @Override
                    public void accept(FansGroupDmInfo dmInfo) throws Exception {
                        if (dmInfo != null) {
                            dmInfo.setClubId(clubId);
                            dmInfo.setClubName(clubName);
                            dmInfo.setCohesionLevel(cohesionLevel);
                            showMedalDmPopup(dmInfo);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * The popup reports view id 10 for the user's home page and 11 for their room; other ids are
     * ignored.
     */
    private void showMedalDmPopup(FansGroupDmInfo dmInfo) {
        FansGroupDmInfoPopup popup = new FansGroupDmInfoPopup(getActivity());
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 10) {
                    showDmHome(popup.getDmInfo());
                } else if (viewId == 11) {
                    gotoMedalDmInfo(popup.getDmInfo());
                }
            }
        });
        popup.show(dmInfo);
    }

    private void showDmHome(FansGroupDmInfo dmInfo) {
        if (dmInfo != null) {
            SessionHelper.showUserDetail(getActivity(), dmInfo.getDmId());
        }
    }

    /**
     * With no room id, the user's detail page opens. A game room is joined only if it differs from
     * this room and no game is being played; other rooms are joined only if they differ.
     */
    private void gotoMedalDmInfo(FansGroupDmInfo dmInfo) {
        if (dmInfo != null) {
            String medalDmRoomId = dmInfo.getRoomId();
            String roomId = getRoomId();
            if (StringUtils.isNotBlank(medalDmRoomId)) {
                if (dmInfo.isGame()) {
                    boolean isPlaying = GameData.getInstance().isGamePlaying();
                    if (!StringUtils.equals(roomId, medalDmRoomId) && !isPlaying) {
                        GameEntrance.join(getActivity(), medalDmRoomId);
                    }
                } else {
                    if (!StringUtils.equals(roomId, medalDmRoomId)) {
                        SoupEntrance.join(getActivity(), medalDmRoomId);
                    }
                }
            } else {
                SessionHelper.showUserDetail(getActivity(), dmInfo.getDmId());
            }
        }
    }

    /**
     * Does nothing if called before setupView has created the adapter.
     */
    protected void setSubGameMode() {
        if (adapter != null) {
            adapter.setInSubGame(true);
        }
    }

    /**
     * Chooses which RtmMessagePool list seeds the adapter and which dice-cup config is used.
     */
    protected abstract boolean isSoup();

    protected abstract String getRoomId();

    /**
     * Sends the text or command content, with isCmd marking prop commands; this class always
     * passes show as true.
     */
    public abstract void sendRtmMessage(String message, boolean isCmd, boolean show);

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that built
     * the fragment. Its only job is flushing the buffer without forcing a scroll.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_MESSAGE) {
                cleanBuffer(false);
            }
        }
    };
}
