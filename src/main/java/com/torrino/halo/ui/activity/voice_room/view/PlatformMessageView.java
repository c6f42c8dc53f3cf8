/*
 * A card that shows a platform message with the publisher's name, gender icon, avatar, content and
 * item count, and can collapse to a small square. onPlatformMessage fills the card and, when the
 * message's live time is positive, starts a countdown on a Handler. The countdown ticks once a
 * second and hides the view when it reaches zero. Expand and collapse rewrite this view's own
 * layout params between a captured normal size and smallSize. A tap on the card asks the callback
 * to jump to the message's room, and the support button asks it to show the publish UI. Pending
 * ticks are dropped on detach.
 */
package com.torrino.halo.ui.activity.voice_room.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.torrino.halo.R;
import com.torrino.halo.bean.PlatformMessage;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloLog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class PlatformMessageView extends ConstraintLayout {
    private TextView tvPublisherName, tvPublishContent, tvCardCount;
    private ImageView ivPublisherAvatar, ivCardIcon, ivExpand;
    private Group groupNormal;
    private PlatformMessage message;
    /**
     * Side length of the collapsed square, 30 dp; half of it is the left margin when the card is
     * expanded without centring.
     */
    private int smallSize = AppUtils.dp2px(30);
    /**
     * Zero until the first expand or collapse copies the measured size; after that they stay
     * fixed, so the expanded size does not follow later content changes.
     */
    private int normalWidth;
    private int normalHeight;
    private boolean isMinimize = false;  // 是否最小化了
    private boolean isAlignCenter = false;  // 是否需要水平中心对齐
    /**
     * The runnable does nothing unless this is set; stop clears it, and the runnable leaves it set
     * when the countdown ends.
     */
    private boolean isRunning;

    /**
     * Counted in seconds, since each tick is 1000 ms and takes one off; a live time of 5 gives 4,
     * 3, 2, 1, then 0, and the view hides about 5 seconds after start.
     */
    private long current;
    private long maxTime;

    private PublishCallback callback;

    private Handler handler = new Handler();
    /**
     * Removing before re-posting keeps at most one copy of this runnable queued.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isRunning) {
                current--;
                HaloLog.info("dev-----------left time: "  + current);
                if (current > 0) {
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, 1000);
                } else {
                    setVisibility(GONE);
                }
            }
        }
    };

    public PlatformMessageView(Context context) {
        super(context);
        initView(context);
    }

    public PlatformMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlatformMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_platform_message, this);
        tvPublisherName = findViewById(R.id.tvPublisherName);
        tvPublishContent = findViewById(R.id.tvPublishContent);
        ivPublisherAvatar = findViewById(R.id.ivPublisherAvatar);
        tvCardCount = findViewById(R.id.tvCardCount);
        ivCardIcon = findViewById(R.id.ivCardIcon);
        ivExpand = findViewById(R.id.ivExpand);
        groupNormal = findViewById(R.id.groupNormal);

        // All clicks share one listener; the root view is registered too and is matched in the
        // default branch.
        ivExpand.setOnClickListener(clickListener);
        findViewById(R.id.ivSupport).setOnClickListener(clickListener);
        findViewById(R.id.viewCollapse).setOnClickListener(clickListener);
        setOnClickListener(clickListener);
    }

    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivExpand:
                    expand();
                    break;
                case R.id.viewCollapse:
                    collapse();
                    break;
                case R.id.ivSupport:
                    if (callback != null) {
                        callback.showPublishUI();
                    }
                    break;
                default:
                    // Only a tap on the card itself jumps, and only with a callback, a message and
                    // a non-blank room id.
                    if (v == PlatformMessageView.this) {
                        // 跳转
                        if (callback != null && message != null && StringUtils.isNotBlank(message.getRoomId())) {
                            callback.jumpRoom(message.getRoomId(), message.getRoomType());
                        }
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public void setCallback(PublishCallback callback) {
        this.callback = callback;
    }

    /**
     * message is dereferenced at once, so it must not be null. Gender 1 picks the man icon and any
     * other value the women icon; an item count of 3 shows "x3". A positive live time restarts the
     * countdown from that value.
     */
    public void onPlatformMessage(PlatformMessage message) {
        tvPublisherName.setText(message.getName());
        int sexid = message.getGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women;
        tvPublisherName.setCompoundDrawablesWithIntrinsicBounds(sexid, 0, 0, 0);
        GlideUtil.load(message.getAvatar(), R.mipmap.avatar_default_oval, ivPublisherAvatar);
        tvPublishContent.setText(message.getContent());
        tvCardCount.setText(String.format("x%s", message.getUseItemNum()));

        this.message = message;

        maxTime = message.getLiveTime();
        current = maxTime;
        if (maxTime > 0) {
            start();
        }
    }

    /**
     * Resets current and drops any pending tick before posting, so repeated messages never run two
     * countdowns at once.
     */
    private void start() {
        isRunning = true;
        current = this.maxTime;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    public void stop() {
        isRunning = false;
        handler.removeCallbacks(runnable);
        current = 0;
    }

    public boolean isMinimize() {
        return isMinimize;
    }

    /**
     * Captures the normal size if it is unset, which needs a prior measure pass; otherwise it
     * stays zero.
     */
    public void expand() {  // 展开
        isMinimize = false;
        groupNormal.setVisibility(VISIBLE);
        ivExpand.setVisibility(GONE);
        if (normalWidth == 0 || normalHeight == 0) {
            normalWidth = getMeasuredWidth();
            normalHeight = getMeasuredHeight();
        }
        updateUI(true);
    }

    /**
     * Run while expanded, this captures the normal size before updateUI shrinks the view.
     */
    private void collapse() {  // 缩起
        isMinimize = true;
        groupNormal.setVisibility(GONE);
        ivExpand.setVisibility(VISIBLE);
        if (normalWidth == 0 || normalHeight == 0) {
            normalWidth = getMeasuredWidth();
            normalHeight = getMeasuredHeight();
        }
        updateUI(false);
    }

    /**
     * Needs layout params, so the view must already sit in a parent. Expanded, the margin either
     * centres the card on screen (screen width 1080 and normal width 900 give 90) or is
     * smallSize/2; collapsed, it is 0 with no background. Only RelativeLayout and ConstraintLayout
     * params get the margin.
     */
    private void updateUI(boolean isExpand) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        int margin = 0;
        if (isExpand) {
            lp.width = normalWidth;
            lp.height = normalHeight;
            setBackgroundResource(R.mipmap.platform_message_bg);
            if (isAlignCenter) {
                margin = (HaloApplication.getInstance().screenWidth - normalWidth) / 2;
            } else {
                margin = smallSize / 2;
            }
        } else {
            lp.height = lp.width = smallSize;
            setBackgroundResource(0);
        }
        if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).leftMargin = margin;
        } else if (lp instanceof ConstraintLayout.LayoutParams) {
            ((LayoutParams) lp).leftMargin = margin;
        }
        setLayoutParams(lp);
    }

    /**
     * Takes effect the next time the card expands.
     */
    public void setAlignCenter(boolean alignCenter) {
        isAlignCenter = alignCenter;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(runnable);
        // Passing null removes every pending callback and message on this handler, not just the
        // countdown.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Implemented by the host: jumpRoom receives the message's room id and type, and showPublishUI
     * is requested by the support button.
     */
    public interface PublishCallback {
        void jumpRoom(String roomId, int type);
        void showPublishUI();
    }
}
