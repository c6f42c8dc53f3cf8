/*
 * A floating TTS player overlay that the user drags by its icon, with a first-run guide laid over
 * it. init inflates the layout, converts the fixed dp sizes to pixels, shows the guide while
 * TtsManager reports it unfinished, and sends touches on the player's icon to onTouch. onTouch
 * records raw down and current coordinates; onMove then either treats a short, small touch as a
 * tap, handled by onPlayerViewModeChanged, or moves the player by setting its bottom and right
 * margins. On release it snaps the player to a side and hides the overlay when the player is
 * dropped into the delete strip at the bottom. Each tap on vTouch advances the guide one step, and
 * after the last step completion is saved and reported through TtsCallback.
 */
package com.torrino.halo.core.game.tts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TtsPlayerLayout extends RelativeLayout {

    private View ivTtsLocation;// 再次查看的小图标
    private TtsPlayerView ttsPlayerView;

    /**
     * 最大距右边距离
     */
    private int maxMarginRight;
    /**
     * 88dp: half of it offsets the player so its center follows the finger, and it is the width
     * used when moving the player to the left edge.
     */
    private int playerHeight;
    /**
     * 142dp kept free below the top edge; the highest allowed bottom margin is the layout height
     * minus this.
     */
    private int mHeight;
    /**
     * 60dp delete strip: releasing the player with a bottom margin at or below this closes the
     * overlay.
     */
    private int deleteHeight;
    /**
     * 5dp gap left between the player and the screen edge when it snaps.
     */
    private int space;

    private float downX;
    private float downY;
    private float moveX;
    private float moveY;
    /**
     * Read on release to decide whether the touch was short enough (under 300 ms) to count as a
     * tap.
     */
    private long downTime;
    /**
     * Set to true only when the user drops the player in the delete strip; nothing in this class
     * sets it back to false.
     */
    private boolean isCloseByUser;

    private TtsCallback ttsCallback;

    private View vTouch;// 触碰屏幕引导外的手势
    private View vShadow;// 阴影
    private TextView tvGuideStep1;// 引导1
    private TextView tvGuideStep2;// 引导2
    private TextView tvGuideStep3;// 引导3
    private boolean isGuide;
    /**
     * Counts taps on vTouch; updateGuideStepUI chooses which guide views to show from its new
     * value.
     */
    private int guideStep = 0;
    private View tvGuideStep4;
    private View vGuideStep4;
    private View tvDelete;

    public TtsPlayerLayout(Context context) {
        super(context);
        init(context);
    }

    public TtsPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TtsPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void setTtsCallback(TtsCallback callback) {
        this.ttsCallback = callback;
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_tts_layout, this);

        ttsPlayerView = findViewById(R.id.ttsPlayerView);
        ivTtsLocation = findViewById(R.id.ivTtsLocation);
        vShadow = findViewById(R.id.vShadow);
        vTouch = findViewById(R.id.vTouch);
        tvDelete = findViewById(R.id.tvDelete);
        tvGuideStep1 = findViewById(R.id.tvGuideStep1);
        tvGuideStep2 = findViewById(R.id.tvGuideStep2);
        tvGuideStep3 = findViewById(R.id.tvGuideStep3);
        tvGuideStep4 = findViewById(R.id.tvGuideStep4);
        vGuideStep4 = findViewById(R.id.vGuideStep4);

        ivTtsLocation.setOnClickListener(clickListener);

        // Example: on a 1080px-wide screen at density 3, 312dp is 936px, giving 144px.
        maxMarginRight = HaloApplication.getInstance().screenWidth - AppUtils.dp2px(312);
        playerHeight = AppUtils.dp2px(88);
        mHeight = AppUtils.dp2px(142);
        deleteHeight = AppUtils.dp2px(60);
        space = AppUtils.dp2px(5);

        // Read once at construction; checkGuideUI shows the guide only while it is false.
        isGuide = TtsManager.isTtsGuided();
        checkGuideUI();

        // Only the icon starts a drag. Because onTouch always returns true, the icon's own click
        // never fires from touch, so a tap is passed on by callOnClick in onPlayerViewModeChanged.
        ttsPlayerView.getIconView().setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return TtsPlayerLayout.this.onTouch(event);
            }
        });
    }

    private void checkGuideUI() {
        if (!isGuide) {
            ivTtsLocation.setVisibility(GONE);
            vShadow.setVisibility(VISIBLE);
            vTouch.setVisibility(VISIBLE);
            vTouch.setOnClickListener(clickListener);
            tvGuideStep1.setVisibility(VISIBLE);
        }
    }

    /**
     * Step 1 shows the second hint and the location icon and expands the player; step 2 shows the
     * third hint and raises the player above the shadow; step 3 positions and shows the fourth
     * hint; any later tap removes the overlay, calls the callback and stores completion.
     */
    private void updateGuideStepUI() {
        guideStep++;
        tvGuideStep1.setVisibility(GONE);
        tvGuideStep2.setVisibility(GONE);
        tvGuideStep3.setVisibility(GONE);
        tvGuideStep4.setVisibility(GONE);
        vGuideStep4.setVisibility(GONE);
        if (guideStep == 1) {
            tvGuideStep2.setVisibility(VISIBLE);
            ivTtsLocation.setVisibility(VISIBLE);
            ttsPlayerView.setSimpleMode(false);

            vShadow.bringToFront();
            ivTtsLocation.bringToFront();
            tvGuideStep2.bringToFront();
            tvGuideStep3.bringToFront();
            tvGuideStep4.bringToFront();
            vGuideStep4.bringToFront();
        } else if (guideStep == 2) {
            tvGuideStep3.setVisibility(VISIBLE);
            ttsPlayerView.bringToFront();
        } else if (guideStep == 3) {
            // Example: on a 1080px screen at density 3, i is 270 and 60dp is 180px, so i1 is 270 +
            // 45 = 315; a 180px-wide view with that right margin is centered in the second quarter
            // from the right.
            int i = HaloApplication.getInstance().screenWidth / 4;
            int i1 = i + ((i - AppUtils.dp2px(60)) / 2);
            LayoutParams layoutParams = (LayoutParams) vGuideStep4.getLayoutParams();
            layoutParams.rightMargin = i1;

            vShadow.bringToFront();
            tvGuideStep4.bringToFront();
            vGuideStep4.bringToFront();
            tvGuideStep4.setVisibility(VISIBLE);
            vGuideStep4.setVisibility(VISIBLE);
        } else {
            vShadow.setVisibility(GONE);
            vTouch.setVisibility(GONE);

            if (ttsCallback != null) {
                ttsCallback.onGuideCompleted();
            }

            // 引导完成
            TtsManager.setTtsGuided();
        }
    }

    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ivTtsLocation) {
                if (ttsCallback != null) {
                    ttsCallback.onTtsLocation();
                }
            } else if (id == R.id.vTouch) {
                updateGuideStepUI();
            }
            // Reported to the analytics helper after the click has been handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private boolean onTouch(MotionEvent event) {
        // Raw screen coordinates are used because positions are later measured against the full
        // screen width and height.
        moveX = event.getRawX();
        moveY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onMove(true);
                break;
            case MotionEvent.ACTION_MOVE:
                onMove(false);
                break;
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                downTime = System.currentTimeMillis();
                break;
        }

        return true;
    }

    private boolean isClick() {
        float x = Math.abs(moveX - downX);
        float y = Math.abs(moveY - downY);
        // A move of under 10px on both axes counts as a click.
        return x < 10f && y < 10f;
    }

    private void onMove(boolean isUp) {
        if (isUp) {
            tvDelete.setVisibility(GONE);
            // A tap means released within 300 ms and moved under 10px; it changes the player mode
            // and skips repositioning.
            if (System.currentTimeMillis() - downTime < 300) {
                if (isClick()) {
                    onPlayerViewModeChanged();
                    return;
                }
            }
        }

        float absX = Math.abs(moveX - downX);
        float absY = Math.abs(moveY - downY);
        // Movement under 5px is ignored, so a long press released in place leaves the player where
        // it is.
        if (absX < 5 && absY < 5) {
            return;
        }

        // 以手指位置为播放器中心
        int bottomMargin = HaloApplication.getInstance().screenHeight - (int) moveY - playerHeight / 2;
        int rightMargin = HaloApplication.getInstance().screenWidth - (int) moveX - playerHeight / 2;

        // 上下左右4个边界
        int bottomMarginBound = Math.max(0, bottomMargin);
        int rightMarginBound = Math.max(0, rightMargin);

        int measuredHeight = getMeasuredHeight();
        int measuredWidth = HaloApplication.getInstance().screenWidth;
        int w = ttsPlayerView.getMeasuredWidth();
        int relativeDistanceY = measuredHeight - mHeight;// 距顶部的边界
        int relativeDistanceX = measuredWidth - w;// 距左边的边界

        // Clamps the bottom margin to [0, layout height - mHeight] and the right margin to [0,
        // screen width - player width], which keeps the player inside the layout.
        bottomMarginBound = Math.min(bottomMarginBound, relativeDistanceY);
        rightMarginBound = Math.min(rightMarginBound, relativeDistanceX);

        int margin2;
        // On release, simple mode snaps by which half of the screen the finger is in, e.g. x 700
        // of 1080 sticks to the right edge. Expanded mode snaps to the nearer of space and
        // maxMarginRight - space by comparing with maxMarginRight / 2, e.g. 72px when
        // maxMarginRight is 144px.
        if (isUp) {
            if (ttsPlayerView.isSimpleMode()) {
                int space = HaloApplication.getInstance().screenWidth / 2;
                if (moveX > space) {
                    margin2 = this.space;
                } else {
                    margin2 = relativeDistanceX - this.space;
                }
            } else {
                if (rightMarginBound <= maxMarginRight / 2) {
                    margin2 = this.space;
                } else {
                    margin2 = maxMarginRight - this.space;
                }
            }
        } else {
            margin2 = rightMarginBound;
        }

        RelativeLayout.LayoutParams layoutParams = (LayoutParams) ttsPlayerView.getLayoutParams();
        layoutParams.bottomMargin = bottomMarginBound;// Y轴的
        layoutParams.rightMargin = margin2;// X轴的
        ttsPlayerView.setLayoutParams(layoutParams);

        // The overlay closes only if the clamped bottom margin ends inside the delete strip, so
        // the player must be dragged to the bottom of the screen.
        if (isUp) {
            // 删除
            if (bottomMarginBound <= deleteHeight) {
                setVisibility(GONE);

                if (ttsCallback != null) {
                    ttsCallback.onTtsStop();
                }

                isCloseByUser = true;
            }
        } else {
            // While dragging, the delete strip is shown and turns a stronger red once the player
            // is inside it.
            tvDelete.setVisibility(VISIBLE);
            if (bottomMarginBound <= deleteHeight) {
                tvDelete.setBackgroundColor(0xFFFF0000);
            } else {
                tvDelete.setBackgroundColor(0xFFFC635E);
            }

        }
    }

    /**
     * Before the mode changes, a margin that would not fit is moved in. In simple mode a right
     * margin beyond maxMarginRight is set to maxMarginRight - space; otherwise any margin beyond
     * space is set so a player-height-wide view sits at the left edge. The tap is then passed to
     * the icon's click handler.
     */
    private void onPlayerViewModeChanged() {
        // 点击
        LayoutParams layoutParams = (LayoutParams) ttsPlayerView.getLayoutParams();
        int rightMargin = layoutParams.rightMargin;// X轴的

        if (ttsPlayerView.isSimpleMode()) {
            if (rightMargin > maxMarginRight) {
                layoutParams.rightMargin = maxMarginRight - space;
                ttsPlayerView.setLayoutParams(layoutParams);
            }
        } else {
            if (rightMargin > space) {
                layoutParams.rightMargin = HaloApplication.getInstance().screenWidth - playerHeight - space;
                ttsPlayerView.setLayoutParams(layoutParams);
            }
        }

        ttsPlayerView.getIconView().callOnClick();
    }

    public void show() {
        // The position is reset only when the layout was hidden, so calling show on a visible
        // player does not move it.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);

            // 重置TTS位置
            LayoutParams layoutParams = (LayoutParams) ttsPlayerView.getLayoutParams();
            layoutParams.bottomMargin = deleteHeight;
            layoutParams.rightMargin = space;
            ttsPlayerView.setLayoutParams(layoutParams);
        }
    }

    public void resetPosition() {
        LayoutParams layoutParams = (LayoutParams) ttsPlayerView.getLayoutParams();
        // Puts the player at 1.5 times deleteHeight (90dp for 60dp), above the delete strip.
        layoutParams.bottomMargin = deleteHeight + deleteHeight / 2;
        layoutParams.rightMargin = space;
        ttsPlayerView.setLayoutParams(layoutParams);
    }

    public void setTtsLocationVisibility(boolean visit) {
        ivTtsLocation.setVisibility(visit ? VISIBLE : GONE);
    }

    public boolean isCloseByUser() {
        return isCloseByUser;
    }

    public TtsPlayerView getTtsPlayerView() {
        return ttsPlayerView;
    }

    public boolean isGuide() {
        return isGuide;
    }
}
