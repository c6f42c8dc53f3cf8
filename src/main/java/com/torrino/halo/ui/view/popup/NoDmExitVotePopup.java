/*
 * Shows a centred popup for a dissolve vote, titled with the user who started it, with a countdown
 * bar and either agree/reject buttons or the closed vote's tallies. setVoteInfo or update supplies
 * the NoDmExitVote. updateUI draws from it and, when there is a countdown, starts a Handler loop
 * that shrinks the bar every 100 ms and dismisses when time runs out. Voting reports
 * TAG_VOTE_AGREE or TAG_VOTE_REJECT and dismisses. onDismiss reports TAG_DISMISS, and both dismiss
 * paths stop the loop. Outside touches and the back key do not close it.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.nodm.bean.NoDmExitVote;
import com.torrino.halo.utils.HaloLog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NoDmExitVotePopup extends BasePopup {
    public static final int TAG_VOTE_AGREE = 200;
    public static final int TAG_VOTE_REJECT = 201;

    private NoDmExitVote voteInfo;

    public void setVoteInfo(NoDmExitVote voteInfo) {
        this.voteInfo = voteInfo;
    }

    /**
     * Redraws only a popup that is showing; otherwise the info is just stored for onCreate.
     */
    public void update(NoDmExitVote voteInfo) {
        this.voteInfo = voteInfo;
        if (popup != null && popup.isShow()) {
            popup.update();
        }
    }

    private InnerPopup popup;

    public NoDmExitVotePopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new InnerPopup(context);
            // With outside touch and back press disabled, the paths that close it here are voting,
            // the countdown ending, and updateUI finding null info.
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();

        }

        popup.show();

    }

    private class InnerPopup extends CenterPopupView {

        /**
         * Tick length in milliseconds; countDownTime is the total and currentTime the remaining
         * time, both in the same unit.
         */
        private static final long INTERVAL = 100;
        private long countDownTime = 0, currentTime = 0;
        private android.os.Handler handler = new Handler();
        private ProgressBar pbQuestion;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            updateUI();

        }

        public void update() {
            updateUI();
        }

        private void updateUI() {
            // Without vote info there is nothing to draw, so the popup closes.
            if (voteInfo == null) {
                dismiss();
                return;
            }
            setViewText(this, R.id.tvTitle, String.format("%s发起了解散投票", voteInfo.getUserName()));

            // Multiplied by 1000 into milliseconds to match the 100 ms tick.
            countDownTime = voteInfo.getCountDown() * 1000;
            pbQuestion = findViewById(R.id.pbQuestion);
            // A running countdown starts with a full bar, and none leaves it empty.
            pbQuestion.setProgress(countDownTime > 0 ? 100 : 0);
            if (countDownTime > 0) {
                currentTime = countDownTime;
                // Starts the loop; the runnable then re-posts itself on each tick.
                handler.postDelayed(runnable, INTERVAL);
            }

            if (!voteInfo.isClose()) {
                findViewById(R.id.groupVote).setVisibility(VISIBLE);
                findViewById(R.id.tvReject).setOnClickListener(clickListener);
                findViewById(R.id.tvAgree).setOnClickListener(clickListener);
            } else {
                findViewById(R.id.groupVote).setVisibility(GONE);
                findViewById(R.id.groupResult).setVisibility(VISIBLE);
                int agree = voteInfo.getAgree();
                int disAgree = voteInfo.getDisAgree();
                int total = voteInfo.getTotal();

                setViewText(this, R.id.tvAgreeCount, String.format("%s/%s", agree, total));
                ProgressBar pbAgree = findViewById(R.id.pbAgree);
                // Integer percentage, with a zero total giving 0 and no division. Example: 3 agree
                // out of 7 gives 300 / 7 = 42.
                pbAgree.setProgress(total > 0 ? agree * 100 / total : 0);

                setViewText(this, R.id.tvRejectCount, String.format("%s/%s", disAgree, total));
                ProgressBar pbReject = findViewById(R.id.pbReject);
                pbReject.setProgress(total > 0 ? disAgree * 100 / total : 0);

            }

        }

        private void vote(boolean agree) {
            if (viewClickListener != null) {
                viewClickListener.onViewClick(agree ? TAG_VOTE_AGREE : TAG_VOTE_REJECT);
            }
            dismiss();
        }

        @Override
        public void dismiss() {
            super.dismiss();
            HaloLog.info("dev----------dismiss");
            handler.removeCallbacks(runnable);
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
            handler.removeCallbacks(runnable);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_nodm_exit_vote;
        }

        /**
         * Each tick subtracts 100 ms and, while currentTime is still zero or more, re-posts itself
         * and sets the bar to the remaining share. removeCallbacks before postDelayed keeps only
         * one tick pending. Example: from 5000 ms, after 20 ticks 3000 ms remain and the bar shows
         * 3000 * 100 / 5000 = 60. It dismisses once currentTime goes below zero, or when there is
         * no countdown or bar.
         */
        private Runnable runnable = new Runnable() {
            @Override
            public void run() {
                boolean allow = false;
                if (countDownTime > 0) {
                    if (pbQuestion != null) {
                        allow = true;
                    }
                }

                if (allow) {
                    currentTime -= INTERVAL;
                    if (currentTime >= 0) {
                        handler.removeCallbacks(this);
                        handler.postDelayed(this, INTERVAL);
                        pbQuestion.setProgress((int) (currentTime * 100 / countDownTime));
                    } else {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            }
        };

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvReject: {
                        vote(false);
                        break;
                    }
                    case R.id.tvAgree: {
                        vote(true);
                        break;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

}
