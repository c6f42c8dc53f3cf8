/*
 * Ties a chat EditText and an emoticon picker into one input controller for a game room. It caps
 * the typed text length, routes send actions and picked emoticons or stickers into one private
 * sendMessage path, and watches global layout to detect the soft keyboard. Text and most sticker
 * commands reach the GameInputCallback given to setCallback, after the isCanChat check, while two
 * sticker kinds post a CmdPropEvent on EventBus instead. Keyboard changes are reported through the
 * callback's toggleSoft, and isKeyboardShowed and isShowEmoticon track which of keyboard and
 * picker is up. The layout listener is added in the constructor and removed only by onDestroy.
 */
package com.torrino.halo.core.game.game;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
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

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.core.event.CmdPropEvent;
import com.torrino.halo.core.voice.rtm.message.PropHelper;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.HaloRoomInputView;
import com.torrino.halo.utils.SystemUtil;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.util.Random;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class GameInputManager {
    /**
     * Application-wide context, used only by the text watcher when it replaces emoticon codes.
     */
    private Context context = HaloApplication.getInstance();
    private EmoticonPickerView emoticonPickerView;
    private EditText editMessage;
    private BaseFragment fragment;
    private GameInputCallback callback;
    /**
     * Last keyboard state reported by checkKeyboardChanged; toggleSoft fires only when a new
     * measurement differs from it, and since it starts false an initial hidden measurement reports
     * nothing.
     */
    private boolean lastSoftVisible;
    /**
     * Forwarded to GameHelper when looking up the dice cup config and the local player's profile.
     */
    private boolean isSoup;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private boolean isShowEmoticon;
    /**
     * Set when showInputMethod first raises the keyboard and cleared by hideInputMethod; it
     * decides whether the caret jumps to the end and whether closing the picker reopens the
     * keyboard.
     */
    private boolean isKeyboardShowed;

    public GameInputManager(BaseFragment fragment, HaloRoomInputView layout, boolean isSoup) {
        this(fragment, layout.getEmoticonPickerView(), layout.getEditMessage(), isSoup);
    }

    public GameInputManager(BaseFragment fragment, EmoticonPickerView pickerView, EditText editText, boolean isSoup) {
        this.fragment = fragment;
        this.emoticonPickerView = pickerView;
        this.editMessage = editText;
        this.isSoup = isSoup;
        initView();
    }

    private void initView() {
        //表情
        emoticonPickerView.setWithSticker(true);
        emoticonPickerView.setRootBackgroundColor(Color.parseColor("#151515"));
        emoticonPickerView.setNormalBkResId(R.drawable.bg_game_emoticon_normal);
        emoticonPickerView.setCheckedBkResId(R.drawable.bg_game_emoticon_select);
        emoticonPickerView.setNormalImageId(R.mipmap.icon_emoticon);
        emoticonPickerView.setCheckedImageId(R.mipmap.icon_emoticon);
        emoticonPickerView.setLineBackgroundColor(Color.parseColor("#33FFFFFF"));

        editMessage.addTextChangedListener(new TextWatcher() {
            // Cached from onTextChanged so afterTextChanged scans only the range just inserted for
            // emoticon codes.
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                MoonUtil.replaceEmoticons(context, s, this.start, this.count);
                int editEnd = editMessage.getSelectionEnd();
                editMessage.removeTextChangedListener(this);//避免改变字符串时recursive call

                // Deletes one character before the caret per pass until the counted length fits
                // the configured maximum; if each deletion lowers the count by one, a count of 12
                // against a limit of 10 with the caret at 12 removes two characters and leaves the
                // caret at 10. The editEnd guard ends the loop once the caret reaches the start.
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength
                        && editEnd > 0) { //超出最大限制字符数，处理方式为截断
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }

                // Puts the caret back where trimming stopped, since deleting text can move it.
                editMessage.setSelection(editEnd);
                editMessage.addTextChangedListener(this);
            }
        });

        editMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                CharSequence content = v.getText();
                // Only the send action with non-empty text sends; send on empty text just closes
                // the keyboard, and other actions return false so the IME's default handling still
                // runs.
                if (content == null || content.length() == 0 || actionId != EditorInfo.IME_ACTION_SEND) {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        hideInputMethod();
                    }
                    return false;
                } else {
                    sendMessage(content.toString(), false);
                    return true;
                }
            }
        });
        editMessage.setHorizontallyScrolling(false);
        editMessage.setMaxLines(4);
        // Returns false so the EditText still handles the touch itself, such as placing the caret.
        editMessage.setOnTouchListener((v, event) -> {
            // 隐藏表情选择布局
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideEmojiLayout();
                showInputMethod();
            }
            return false;
        });

        // Read once here, so keyboard detection keeps comparing against this height even if the
        // screen size later changes.
        int screenHeight = HaloApplication.getInstance().screenHeight;
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A hidden fragment reports no keyboard changes.
                if (fragment == null || fragment.isHidden()) {
                    return;
                }

                checkKeyboardChanged(fragment.getActivity(), screenHeight);
            }
        };
        editMessage.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Treats the gap between screenHeight and the bottom of the visible window frame as the
     * keyboard when it exceeds a fifth of the screen; with screenHeight 2000, a frame bottom of
     * 1200 gives 800, above the 400 threshold, so the keyboard counts as shown, while a gap of 150
     * does not.
     */
    private void checkKeyboardChanged(FragmentActivity activity, int screenHeight) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        Rect r = new Rect();
        // r will be populated with the coordinates of your view that area still visible.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int heightDifference = screenHeight - r.bottom;

        boolean isSoftVisible = heightDifference > screenHeight / 5;
        // lastSoftVisible advances only while a callback is set, so a change measured before
        // setCallback is still reported on a later layout pass.
        if (callback != null && lastSoftVisible != isSoftVisible) {
            lastSoftVisible = isSoftVisible;
            // The navigation bar height is taken off only the reported height, after visibility
            // was decided from the raw gap; a gap of 900 with a 120 bar reports 780.
            if (SystemUtil.isNavigationBarExist(activity)) {
                if (heightDifference > 0) {
                    heightDifference -= SystemUtil.getNavigationBarHeight(activity);
                }
            }
            if (isSoftVisible == false) {
                // Hiding the keyboard drops the pending @ target, so the next showInputMethod
                // restores the default hint.
                GameAtUserData.getInstance().clean();
            }
            callback.toggleSoft(isSoftVisible, isSoftVisible ? heightDifference : 0);
        }
    }

    /**
     * Opens or closes by the picker's visibility alone, not by isShowEmoticon, and installs a
     * fresh selection listener on each opening.
     */
    public void toggleEmojiLayout() {
        if (emoticonPickerView.getVisibility() == View.GONE) {
            isShowEmoticon = true;
            // 1.如果是关闭状态,则切换为显示状态
            // 需要延迟显示，不然会有跳的感觉
            emoticonPickerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emoticonPickerView.setVisibility(View.VISIBLE);
                }
            }, 200);
            // 2.显示表情布局
            emoticonPickerView.show(new IEmoticonSelectedListener() {
                @Override
                public void onEmojiSelected(String key) {
                    Editable mEditable = editMessage.getText();
                    // The delete entry is turned into a single key-down of the delete key, so the
                    // EditText removes text as if the key had been pressed.
                    if (key.equals("/DEL")) {
                        editMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    } else {
                        int start = editMessage.getSelectionStart();
                        int end = editMessage.getSelectionEnd();
                        // A negative selection means no caret, so the code is inserted at the
                        // start of the text.
                        start = (start < 0 ? 0 : start);
                        end = (end < 0 ? 0 : end);
                        mEditable.replace(start, end, key);
                    }
                }

                // 发送按钮的点击事件
                @Override
                public void onEmojiSend() {
                    // Sent as a non-sticker message, so the field is cleared when a callback
                    // exists.
                    String msg = editMessage.getText().toString().trim();
                    sendMessage(msg, false);
                }

                // 发送贴图
                @Override
                public void onStickerSelected(String categoryName, String stickerName) {
                    String cmd;
                    if (TextUtils.equals(stickerName, "ajmd0010.png")) {  // 如果是骰子
                        // Appends a value from 1 to 6, for example "#[dice]4".
                        cmd = "#" + "[dice]" + (new Random().nextInt(6) + 1);
                        sendMessage(cmd, true);
                    } else if (TextUtils.equals(stickerName, "ajmd0011.png")) {  // 猜拳
                        // Appends a value from 0 to 2, drawn from a generator seeded with the
                        // current time.
                        cmd = "#" + "[guessBoxing]" + new Random(System.currentTimeMillis()).nextInt(3);
                        sendMessage(cmd, true);
                    } else if (TextUtils.equals(stickerName, "ajmd0012.png")) { //牌
                        // Appends a value from 1 to 54.
                        cmd = "#" + "[poker]" + (new Random(System.currentTimeMillis()).nextInt(54) + 1);
                        sendMessage(cmd, true);
                    } else if (TextUtils.equals(stickerName, "ajmd0013.png")) {  // 数签
                        cmd = String.format("#[%s]%s", "drawLot", new Random().nextInt(5));
                        // Posted straight to EventBus, so neither isCanChat nor the callback is
                        // involved and the input is not reset.
                        EventBus.getDefault().post(new CmdPropEvent(cmd, true));
                    } else if (TextUtils.equals(stickerName, "ajmd0014.png")) {  // 骰盅
                        sendDictCupMessage();
                    } else if (TextUtils.equals(stickerName, "ajmd0015.png")) {  // 三面骰, d3
                        sendDictProMessage(3);
                    } else if (TextUtils.equals(stickerName, "ajmd0016.png")) {  // 四面骰, d4
                        sendDictProMessage(4);
                    } else if (TextUtils.equals(stickerName, "ajmd0017.png")) {  // 八面骰, d8
                        sendDictProMessage(8);
                    } else if (TextUtils.equals(stickerName, "ajmd0018.png")) {  // 十面骰, d10
                        sendDictProMessage(10);
                    } else if (TextUtils.equals(stickerName, "ajmd0019.png")) {  // 十二面骰, d12
                        sendDictProMessage(12);
                    } else if (TextUtils.equals(stickerName, "ajmd0020.png")) {  // 二十面骰, d20
                        sendDictProMessage(20);
                    }
                }
            });

            // 3.隐藏输入法
            hideInputMethod();
        } else {
            isShowEmoticon = false;
            // 1.如果是开启状态,则切换为关闭状态
            hideEmojiLayout();
            // 2.显示输入法框
            if (!isKeyboardShowed) {
                showInputMethod();
            }
        }
    }

    private void hideEmojiLayout() {
        emoticonPickerView.setVisibility(View.GONE);
        isShowEmoticon = false;
    }

    // 多面骰
    private void sendDictProMessage(int type) {
        // nextInt(type) gives 0 to type-1, so the point runs from 1 to type; type 8 with a draw of
        // 4 sends "#[dicePolyhedral]8_5".
        int point = new Random().nextInt(type) + 1;
        String cmd = String.format("#[%s]%s_%s", "dicePolyhedral", type, point);
        sendMessage(cmd, true);
    }

    // 骰盅
    private void sendDictCupMessage() {
        // Builds the cup roll from the configured dice count and posts it like the draw-lot
        // sticker; the config's public flag becomes the event's second argument.
        GameRoomInfoBean.DiceConfig diceConfig = GameHelper.getDiceCupConfig(isSoup);
        String cmd = String.format("#[%s]%s", "diceCup", PropHelper.buildDiceCupCmd(diceConfig.diceNum));
        boolean isShot = diceConfig.isPublic;
        EventBus.getDefault().post(new CmdPropEvent(cmd, isShot));
    }

    /**
     * Reports the keyboard as hidden before anything else, so the callback hears it even when the
     * fragment or its activity is gone.
     */
    public void hideInputMethod() {
        if (callback != null) {
            callback.toggleSoft(false, 0);
        }
        if (fragment == null) {
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editMessage.getWindowToken(), 0);
            editMessage.clearFocus();
            isKeyboardShowed = false;
        }
    }

    public void showInputMethod() {
        if (fragment == null) {
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity != null) {
            editMessage.requestFocus();
            // The caret moves to the end only when the keyboard was not already marked as shown,
            // so re-showing keeps the user's caret.
            if (!isKeyboardShowed) {
                editMessage.setSelection(editMessage.getText().length());
                isKeyboardShowed = true;
            }
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editMessage, 0);
            updateAtUserInfoUI();
        }
    }

    private void updateAtUserInfoUI() {
        String userName = GameAtUserData.getInstance().getAtUserName();
        if (StringUtils.isBlank(userName)) {
            userName = "说点什么~";
        } else {
            userName = "@" + userName;
        }
        editMessage.setHint(userName);
    }

    /**
     * Passes resetInput false, so the typed text and hint stay in the field after sending.
     */
    public void sendMessageKeepInput(String msg) {
        sendMessage(msg, false, false);
    }

    /**
     * Also closes the keyboard and the picker after sending and clearing the field.
     */
    public void sendMessage(String msg) {
        sendMessage(msg, false);
        hideInputMethod();
        hideEmojiLayout();
    }

    private void sendMessage(String msg, boolean isSticker) {
       sendMessage(msg, isSticker, true);
    }

    /**
     * Messages are dropped when isCanChat refuses or no callback is set, and the field is reset
     * only after a callback took the message.
     */
    private void sendMessage(String msg, boolean isSticker, boolean resetInput) {
        if (!isCanChat()) {
            return;
        }
        if (null != callback) {
            callback.sendMessage(msg, isSticker);
            if (resetInput) {
                editMessage.setText("");
                editMessage.setHint("说点什么~");
            }
        }
    }

    /**
     * A missing profile allows chat; a profile barred in-app is refused silently, and one with
     * chat disabled is refused with a toast.
     */
    private boolean isCanChat() {
        GameProfileBean myself = GameHelper.getMyself(isSoup);
        if (myself != null) {
            if (myself.isCanChatInApp() == false) {
                return false;
            }
            if (myself.isCanChat() == false) {
                ToastUtil.showToast(R.string.game_chat_disable);
                return false;
            }
        }
        return true;
    }

    public boolean isShowEmoticon() {
        return isShowEmoticon;
    }

    /**
     * Must run before the view is discarded, since the layout listener keeps calling
     * checkKeyboardChanged until removed.
     */
    public void onDestroy() {
        if (globalLayoutListener != null) {
            editMessage.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    public void setCallback(GameInputCallback callback) {
        this.callback = callback;
    }

    /**
     * toggleSoft receives the keyboard height while visible and 0 when hidden.
     */
    public interface GameInputCallback {
        void sendMessage(String msg, boolean isSticker);

        void toggleSoft(boolean isVisible, int softHeight);
    }

}
