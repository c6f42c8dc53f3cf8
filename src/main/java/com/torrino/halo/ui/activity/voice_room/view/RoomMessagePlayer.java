/*
 * Shows room gift and event notices one at a time as a horizontally scrolling banner. Incoming
 * JSON or BoxMessage objects are filtered by notifyType. Each notice plays at once when the banner
 * is hidden, or is queued in boxMessageList while another is showing. playBoxMessage sets the
 * avatars, gift icon, bar background and HTML text for the type, then starts a 15-second linear
 * scroll together with a fade-in. When the scroll ends a fade-out runs, and its end calls
 * playNext, which hides the view and plays the next queued notice or stops. stop() empties the
 * queue and cancels both animators.
 */
package com.torrino.halo.ui.activity.voice_room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.view.HaloImageView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 聊天室-跑马灯
 */
public class RoomMessagePlayer extends ConstraintLayout {
    /**
     * Length of one scroll pass in milliseconds; in this time the linear scroll covers half the
     * text's measured width.
     */
    private static final long DURATION = 15 * 1000;
    private static final int SPEED = AppUtils.dp2px(0.5f);
    private static final int COLOR_NAME = 0XFFFFF245;

    private HorizontalScrollView horizontalScrollView;
    /**
     * 跑马灯内容
     */
    private TextView tvMessageContent;
    /**
     * 头像view
     */
    private ImageView ivSenderAvatar;
    private ImageView ivReceiverAvatar;
    /**
     * 礼物图片
     */
    private HaloImageView ivSendGift;
    /**
     * 送礼数量
     */
    private TextView tvGiftCount;
    /**
     * 背景View
     */
    private ImageView ivBarBg;
    private LottieAnimationView lottieBarBg;

    /**
     * Notice most recently passed to playBoxMessage; it is not cleared when playback ends, so the
     * click handler keeps using the last notice until another one plays.
     */
    private BoxMessage current;
    /**
     * 消息缓存数据
     */
    private List<BoxMessage> boxMessageList = new ArrayList<>();

    /**
     * Scroll animator, built once and reused for every notice; its start listener resets alpha,
     * scroll offset and visibility, and its end listener begins the fade-out.
     */
    private ValueAnimator valueAnimator;
    /**
     * Fade-out animator, also built once; its end listener calls playNext, so each notice that
     * finishes scrolling leads on to the next queued one.
     */
    private ObjectAnimator objectAnimator;

    private PlayerCallback callback;

    public RoomMessagePlayer(Context context) {
        super(context);
        initView(context);
    }

    public RoomMessagePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomMessagePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this, so the child view fields are set before any notice can play.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_room_message_player, this);

        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        tvMessageContent = findViewById(R.id.tvMessageContent);
        ivSenderAvatar = findViewById(R.id.ivSenderAvatar);
        ivReceiverAvatar = findViewById(R.id.ivReceiverAvatar);
        ivSendGift = findViewById(R.id.ivSendGift);
        tvGiftCount = findViewById(R.id.tvGiftCount);
        ivBarBg = findViewById(R.id.ivBarBg);
        lottieBarBg = findViewById(R.id.lottieBarBg);

        // 处理点击事件
        findViewById(R.id.viewTouch).setOnClickListener((v -> {
            // A click reaches the callback only when one is set and the last played notice has a
            // non-blank roomId; roomType is passed along unchanged.
            if (callback != null) {
                if (current != null) {
                    if (StringUtils.isNotBlank(current.roomId)) {
                        callback.enterRoom(current.roomId, current.roomType);
                    }
                }
            }
        }));
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public PlayerCallback getCallback() {
        return callback;
    }

    /**
     * 转化为 BoxMessage 缓存
     */
    public void onGiftMessage(String data) {
        if (StringUtils.isBlank(data)) {
            return;
        }

        // Blank input is dropped before parsing, and the object overload ignores a null parse
        // result.
        BoxMessage boxMessage = JsonUtil.parse(data, BoxMessage.class);

        onGiftMessage(boxMessage);
    }

    /**
     * 消息处理
     */
    public void onGiftMessage(BoxMessage boxMessage) {
        if (boxMessage == null) {
            return;
        }

        // Types outside 0–12, as well as 4, 5 and 9, stop here, so playBoxMessage only sees types
        // it has a branch for.
        int type = boxMessage.notifyType;
        if (!isCorrectType(type)) {
            return;
        }

        // The banner is VISIBLE from the start of a scroll through its fade-out, so a notice
        // arriving then is queued; after playNext has set it GONE with an empty queue, the next
        // arrival plays at once.
        if (getVisibility() == VISIBLE) {
            boxMessageList.add(boxMessage);
        } else {
            playBoxMessage(boxMessage);
        }
    }

    /**
     * 通知消息各种展示
     * 1、送给自己
     * 2、房间内赠送
     * 3、全局通知
     * 4、告白气球
     */
    private void playBoxMessage(BoxMessage boxMessage) {
        this.current = boxMessage;

        int type = boxMessage.notifyType;
        HaloLog.info("wxn----------type:" + type);

        // These views are reused across notices, so they are reset on every call: the receiver
        // avatar and gift count start hidden, and only type 7 shows them again.
        ivReceiverAvatar.setVisibility(GONE);
        GlideUtil.load(boxMessage.userAvatar, R.mipmap.avatar_default_oval, ivSenderAvatar);

        GiftBean gift = GiftDataCenter.getInstance().findGift(boxMessage.itemId);
        // Type 8 never shows a gift icon; other types show one only if GiftDataCenter finds the
        // itemId.
        if (gift != null && type != 8) {
            ivSendGift.show(gift.getIcon(), gift.getLottie(), gift.getSvga());
            ivSendGift.setVisibility(VISIBLE);
        } else {
            ivSendGift.setVisibility(GONE);
        }

        StringBuilder sb = new StringBuilder();
        // Names are HTML-escaped before being wrapped in the yellow font tag, and a null name
        // falls back to 用户 (user).
        String from = String.format("<font color='#fff245'>%s</font>", boxMessage.userName == null ? "用户" : htmlText(boxMessage.userName));
        String to = String.format("<font color='#fff245'>%s</font>", boxMessage.toUserName == null ? "用户" : htmlText(boxMessage.toUserName));

        // Types 6, 10 and 11 show the animated Lottie bar; every other type shows the static image
        // from getBarBg.
        boolean isBoxNotify = type == 6 || type == 10 || type == 11;
        lottieBarBg.setVisibility(isBoxNotify ? VISIBLE : GONE);
        ivBarBg.setVisibility(isBoxNotify ? GONE : VISIBLE);
        ivBarBg.setImageResource(getBarBg(type));

        ivSenderAvatar.setVisibility(type == 8 ? GONE : VISIBLE);
        tvGiftCount.setVisibility(GONE);

        // resetLottie cancels a running bar animation before loading the new file, so the bar
        // restarts instead of continuing the previous notice's animation.
        if (type == 6 || type == 10) {
            resetLottie("lottie/black_blessing_box_bar.json");
        } else if (type == 11) {
            resetLottie("lottie/message_bar_twelve.json");
        } else {
            if (isBoxNotify) {
                resetLottie("lottie/message_bar.json");
            }
        }

        // Like most branches, the text is repeated three times with eight non-breaking spaces
        // between copies; since the scroll stops at half the text width, it runs through about one
        // and a half copies.
        if (type == 0 || type == 1) {
            String content = String.format("恭喜 %s 开出了隐藏款礼物【%s】", from, htmlText(boxMessage.itemName));

            int count = 3;
            for (int i = 0; i < count; i++) {
                sb.append(content).append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            }
        } else if (type == 2) {

            String content = String.format(
                    "%s 在 %s 的%s送给了 %s【%s】x%s！老板大气！快来围观~",
                    from,
                    boxMessage.roomName == null ? "" : htmlText(boxMessage.roomName),
                    getRoomTypeName(boxMessage.roomType),
                    to,
                    htmlText(boxMessage.itemName),
                    boxMessage.count
            );

            int count = 3;
            for (int i = 0; i < count; i++) {
                sb.append(content).append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            }
        } else if (type == 8) {
            // Type 8 puts userName and toUserName straight into gold font tags without the 用户
            // fallback; htmlText returns null for null, and String.format prints that as the text
            // null.
            String content = String.format(
                    "恭喜 <font color='#FAEA93'>%s</font> 在挖欧屋中获得 <font color='#FAEA93'>%s</font>礼物，老板大气！",
                    htmlText(boxMessage.userName),
                    htmlText(boxMessage.toUserName)
            );
            // toUserCount 0 selects the take-everything wording (大气全收); any other value keeps the
            // first text.
            if (boxMessage.toUserCount == 0) {
                content = String.format(
                        "恭喜 <font color='#FAEA93'>%s</font> 在挖欧屋中大气全收！获得 <font color='#FAEA93'>%s</font>礼物，老板大气！",
                        htmlText(boxMessage.userName),
                        htmlText(boxMessage.toUserName));
            }

            int count = 3;
            for (int i = 0; i < count; i++) {
                sb.append(content).append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            }

            // Loads the notice's own background over the bar_common image that getBarBg set, using
            // bar_common as the placeholder.
            GlideUtil.load(boxMessage.background, R.mipmap.bar_common, ivBarBg);
        } else if (type == 7) {
            // The gift count appears only when count is above zero; for example, count 1314 shows
            // x1314.
            ivReceiverAvatar.setVisibility(VISIBLE);
            GlideUtil.load(boxMessage.toUserAvatar, R.mipmap.avatar_default_oval, ivReceiverAvatar);
            if (boxMessage.count > 0) {
                tvGiftCount.setText(String.format("x%s", boxMessage.count));
                tvGiftCount.setVisibility(VISIBLE);
            }

            String content = String.format("%s  告白  %s  %s", from, to, boxMessage.content == null ? "" : htmlText(boxMessage.content));
            int count = 3;
            for (int i = 0; i < count; i++) {
                sb.append(content).append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            }
        } else if (type == 3) {
            // Type 3 uses content unescaped, so any HTML in it is rendered; it is repeated ten
            // times rather than three, and a null content appends the text null each time.
            String content = boxMessage.content;

            int count = 10;
            for (int i = 0; i < count; i++) {
                sb.append(content).append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            }
        } else if (type == 6 || type == 10) {
            // For type 10 the prize name gets the 隐藏款 prefix; for type 6 it appears without one.
            String content = String.format("恭喜 <font color='#FAEA93'>%s</font> 在 %s 的 %s 送出了 <font color='#FAEA93'>%s</font> 爆出了 <font color='#FAEA93'>%s</font>！运气爆棚！",
                    htmlText(boxMessage.userName),
                    boxMessage.roomName == null ? "" : htmlText(boxMessage.roomName),
                    getRoomTypeName(boxMessage.roomType),
                    htmlText(boxMessage.itemName),
                    String.format("%s%s", type == 10 ? "隐藏款" : "", htmlText(boxMessage.toUserName)));

            int count = 3;
            for (int i = 0; i < count; i++) {
                sb.append(content).append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            }
        } else if (type == 11 || type == 12) {
            String content;
            if (type == 11) {
                content = String.format("<font color='#bfbf00'>金石为开！！</font>恭喜精诚所至的%s开启十二宫星鉴<font color='#bfbf00'>【金色】</font>宝藏！", htmlText(boxMessage.userName));
            } else {
                content = String.format("紫气东来！！恭喜好运萦绕的%s开启十二宫星鉴【紫色】宝藏！", htmlText(boxMessage.userName));
            }

            int count = 3;
            for (int i = 0; i < count; i++) {
                sb.append(content).append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            }
        }
        HaloLog.info("wxn--------text:" + sb.toString());

        // Html.fromHtml turns the font tags and &nbsp; entities into styled text; the scroll reads
        // the text's measured width on every frame, so it follows the new text once that is laid
        // out.
        tvMessageContent.setText(Html.fromHtml(sb.toString()));
        starMoveAnim();
    }

    private static String htmlText(String text) {
        // Escapes HTML special characters so user-supplied text shows as typed inside the markup
        // string; null passes through as null.
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    private void resetLottie(String path) {
        if (lottieBarBg.isAnimating()) {
            lottieBarBg.cancelAnimation();
        }
        lottieBarBg.setAnimation(path);
        lottieBarBg.playAnimation();
    }

    /**
     * 播放消息
     */
    private void playNext() {
        // Hiding first means that, if the queue is empty, the next arrival goes straight to
        // playBoxMessage; a queued notice is played at once, and the scroll's start listener makes
        // the view visible again.
        setVisibility(GONE);

        if (boxMessageList.size() > 0) {
            playBoxMessage(boxMessageList.remove(0));
        } else {
            stopAnim();
        }
    }

    private void startShowAnim() {
        // A new fade-in is created on each call and runs for the first 500 ms of the scroll.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }

    private void startHideAnim() {
        // Built on first use; the isRunning check keeps a repeated call from restarting a fade
        // that is already running.
        if (objectAnimator == null) {
            objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
            objectAnimator.setDuration(500);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    playNext();
                }
            });
        }

        if (!objectAnimator.isRunning()) {
            objectAnimator.start();
        }
    }

    private void starMoveAnim() {
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofFloat(0f, 1f);
            valueAnimator.setDuration(DURATION);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = (float) animation.getAnimatedValue();
                    // Maps progress 0–1 onto half the text width; for example, text 3000 px wide
                    // scrolls 1500 px in 15 s, which is 100 px per second.
                    int totalDistance = tvMessageContent.getMeasuredWidth() / 2;
                    int scrollPosition = (int) (progress * totalDistance);
                    horizontalScrollView.scrollTo(scrollPosition, 0);
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // 恢复为不透明
                    setAlpha(1f);

                    // The scroll view keeps the previous notice's offset, so each notice is reset
                    // to the left edge here.
                    horizontalScrollView.scrollTo(0, 0);
                    setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    startHideAnim();
                }
            });
        }

        // A scroll that is already running is left alone, but the fade-in below still restarts.
        if (!valueAnimator.isRunning()) {
            valueAnimator.start();
        }

        startShowAnim();
    }

    private void stopAnim() {
        // Cancelling a ValueAnimator also fires onAnimationEnd, which starts the fade-out; the
        // check below then cancels that fade, whose end callback runs playNext.
        if (valueAnimator != null) {
            if (valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
        }

        if (objectAnimator != null) {
            if (objectAnimator.isRunning()) {
                objectAnimator.cancel();
            }
        }
    }

    /**
     * 停止
     */
    public void stop() {
        // The queue is cleared before the animators are cancelled, so the playNext reached through
        // their end callbacks finds nothing and starts no new notice.
        boxMessageList.clear();
        setVisibility(GONE);

        stopAnim();
    }

    /**
     * Types 3, 7 and 12 get their own bar images and all others get bar_common; types 6, 10 and 11
     * hide this image behind the Lottie bar, and type 8 then loads its own background.
     */
    private int getBarBg(int type) {
        int background;

        switch (type) {
            case 3:
                background = R.mipmap.bar_platform;
                break;
            case 7:
                background = R.mipmap.bar_confession;
                break;
            case 12:
                background = R.mipmap.bar_twelve;
                break;
            default:
                background = R.mipmap.bar_common;
                break;
        }

        return background;
    }

    private boolean isCorrectType(int type) {
        // Accepts 0–12 except 4, 5 and 9; for example, 7 passes while 9 and 13 fail.
        if (type < 0 || type > 12) {
            return false;
        }

        if (type == 4
                || type == 5
                || type == 9) {
            return false;
        }

        return true;
    }

    /**
     * 获取房间的类型
     */
    private String getRoomTypeName(int roomType) {
        // Maps roomType 1–5 to the label used in the type 2, 6 and 10 texts; any other value gives
        // an empty string.
        String roomTypeName = "";

        switch (roomType) {
            case 2:
                roomTypeName = "电台";
                break;
            case 3:
                roomTypeName = "语音房";
                break;
            case 4:
                roomTypeName = "直播间";
                break;
            case 5:
                roomTypeName = "情感剧场";
                break;
            case 1:
                roomTypeName = "剧本杀";
                break;
            default:
                break;
        }

        return roomTypeName;
    }

    /**
     * Host hook; enterRoom is called from the touch overlay with the room of the current notice.
     */
    public interface PlayerCallback {
        void enterRoom(String roomId, int roomType);

        void showUserInfo(String userId);
    }

    /**
     * 1、送给自己
     * 2、房间内赠送
     * 3、全局通知
     * 4、告白气球
     */
    private static class BoxMessage {
        /**
         * 0-送给自己 1-隐藏款 2-房间内赠送 3-全局通知 6-通用盲盒爆出神秘款礼物 7-告白气球 12-开启十二星座礼物
         */
        public int notifyType;
        /**
         * Shown raw for type 3; for type 7 it is escaped and null becomes empty.
         */
        public String content;
        /**
         * 房间相关信息
         */
        public String roomId;
        public int roomType;
        public String roomName;
        /**
         * 礼物item相关信息
         */
        public long itemId;
        public String itemName;
        /**
         * 发送者信息
         */
        public String userId;
        /**
         * Appears in every type's text, but only types 0, 1, 2 and 7 replace a null value with 用户.
         */
        public String userName;
        public String userAvatar;
        /**
         * 接收者信息
         */
        public String toUserName;
        public String toUserAvatar;
        public int toUserCount; // 0-全收 1-不全收
        /**
         * 礼物数量
         */
        public int count;
        /**
         * 背景
         */
        public String background;
    }

    /**
     * 测试内容
     */
    public static String buildTestContent() {
        // Only debug builds get a sample notice; elsewhere null is returned, which
        // onGiftMessage(String) drops as blank.
        if (ApiConstants.isDebug()) {
            BoxMessage boxMessage = new BoxMessage();
            boxMessage.roomId = "anchor_53195";
            boxMessage.roomName = "小明聊天";
            boxMessage.roomType = 4;
            boxMessage.userId = "200083";
            boxMessage.userName = "小明";
            boxMessage.userAvatar = "https://assets.example/demo/200083/avatar.jpg";
            boxMessage.itemId = 2230L;
            boxMessage.count = 1314;
            boxMessage.itemName = "星球指挥棒";
            boxMessage.toUserAvatar = "https://assets.example/demo/200960/avatar.jpg";
            boxMessage.toUserName = "Halo测试一下";
            // toUserCount and notifyType are randomized so repeated calls reach different
            // branches; a type that isCorrectType rejects is dropped on delivery.
            boxMessage.toUserCount = NumberUtil.random(10) % 2;
            boxMessage.notifyType = NumberUtil.random(13);
            boxMessage.content = "测试内容";

            return JsonUtil.toJson(boxMessage);
        }

        return null;
    }

}
