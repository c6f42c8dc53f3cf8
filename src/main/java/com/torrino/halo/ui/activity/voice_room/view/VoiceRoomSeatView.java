/*
 * Builds a seat cell that stacks an 80×88 dp GameSeatView above a small gift-score pill, which a
 * negative top margin pulls up over the seat's lower edge. setScale shrinks both views and
 * enlarges the overlap to match. updateScore shows the seated user's gift score, and hides the
 * pill for empty seats and in KTV rooms.
 */
package com.torrino.halo.ui.activity.voice_room.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.utils.AppUtils;

public class VoiceRoomSeatView extends LinearLayout {
    private GameSeatView seatView;
    private TextView tvScore;

    public VoiceRoomSeatView(Context context) {
        super(context);
        init(context);
    }

    public VoiceRoomSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceRoomSeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        int width = AppUtils.dp2px(80);
        int height = AppUtils.dp2px(88);
        seatView = buildSeatView(context, width, height);

        // The pill's size follows the seat width: 65% of 80 dp is 52 dp wide and a fifth is 16 dp
        // tall, computed in pixels with integer division.
        int scoreWidth = width * 65 / 100;
        int scoreHeight = width / 5;
        tvScore = buildScoreView(context, scoreWidth, scoreHeight);
        // Hidden but still laid out until updateScore runs, so the column keeps its height.
        tvScore.setVisibility(INVISIBLE);
    }

    private GameSeatView buildSeatView(Context context, int width, int height) {
        GameSeatView seatView = new GameSeatView(context);
        LayoutParams lp = new LayoutParams(width, height);
        seatView.setLayoutParams(lp);
        addView(seatView);

        return seatView;
    }

    private TextView buildScoreView(Context context, int width, int height) {
        TextView tvScore = new TextView(context);
        LayoutParams lp = new LayoutParams(width, height);
        // Pulls the pill up by a third of its height, about 5 dp for a 16 dp pill, so it overlaps
        // the seat.
        lp.topMargin = -(height / 3);
        tvScore.setLayoutParams(lp);
        addView(tvScore);
        tvScore.setTextColor(Color.WHITE);
        tvScore.setTextSize(9);
        tvScore.setGravity(Gravity.CENTER);
        // The icon gap and the left and right padding are fractions of the pill height (1/8, 1/3
        // and 1/2), so they scale with the pill.
        tvScore.setCompoundDrawablePadding(height / 8);
        tvScore.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.gift_small_red, 0, 0, 0);
        tvScore.setBackgroundResource(R.drawable.bg_transparent_white_30_33);
        tvScore.setPadding(height / 3, 0, height / 2, 0);
        tvScore.setMaxLines(1);

        return tvScore;
    }

    public void setScale(float scale) {
        seatView.setScale(scale);
        tvScore.setScaleX(scale);
        tvScore.setScaleY(scale);

        if (scale != 1) {
            LayoutParams lp = (LayoutParams) tvScore.getLayoutParams();
            // The margin becomes 88 dp times the shrink amount; for example, scale 0.8 pulls the
            // pill up about 17.6 dp. A scale of exactly 1 leaves the current margin unchanged.
            int topMargin = (int) (AppUtils.dp2px(88) * (1 - scale));
            lp.topMargin = -topMargin;
        }
    }

    public GameSeatView getGameSeatView() {
        return seatView;
    }

    /**
     * 根据需要的显示条件进行显隐
     */
    public void updateScore(boolean visible) {
        // Only a busy seat has a user to read a score from; an empty seat gets score 0 and stays
        // hidden whatever visible says.
        if (seatView.isBusy()) {
            updateScore(seatView.getUser().getGiftScore(), visible);
        } else {
            updateScore(0, false);
        }
    }

    public void updateScore(int score, boolean visible) {
        int visibility;
        // In KTV rooms GONE removes the pill from the layout; elsewhere INVISIBLE hides it but
        // keeps its space in the column.
        if (VoiceRoomCenter.getRoomType() == VoiceRoomCenter.TYPE_KTV) {
            visibility = GONE;
        } else {
            visibility = visible ? VISIBLE : INVISIBLE;
        }
        tvScore.setVisibility(visibility);

        // The text is updated even while hidden, so it is already current when the pill is shown.
        tvScore.setText(AppUtils.formatNumber(score, 10000, 1, "w"));
    }
}
