/*
 * Plays a Lottie animation for an interactive prop command, then hides the view and sends the
 * command through the RtmSender when the animation ends or is cancelled. play picks the animation
 * file from the command text and stores the command in the single listener, whose callbacks then
 * do the sending. A manager built with a null view never registers a listener, and play then does
 * nothing.
 */
package com.torrino.halo.core.voice.rtm.message;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.core.event.CmdPropEvent;

import org.apache.commons.lang3.StringUtils;

/**
 * @description 互动道具的动画管理类
 **/
public class PropAnimManager {

    private RtmSender rtmSender;
    private LottieAnimationView lottieAnimationView;
    private LottieAnimatorListener animatorListener;

    public PropAnimManager(RtmSender rtmSender, LottieAnimationView lottieAnimationView) {
        this.rtmSender = rtmSender;
        this.lottieAnimationView = lottieAnimationView;
        if (lottieAnimationView != null) {
            animatorListener = new LottieAnimatorListener();
            this.lottieAnimationView.addAnimatorListener(animatorListener);
        }
    }

    /**
     * 播放道具动画
     *
     * @param cmdPropEvent 传递道具消息的事件
     */
    public void play(CmdPropEvent cmdPropEvent) {
        if (lottieAnimationView == null || cmdPropEvent == null || StringUtils.isBlank(cmdPropEvent.getCmd()))
            return;
        String animJsonPath;
        String cmd = cmdPropEvent.getCmd();
        // Matching is by substring, so any command containing "diceCup" or "drawLot" plays; other
        // commands return without touching the view or sending anything.
        if (StringUtils.contains(cmd, "diceCup")) {
            animJsonPath = "lottie/dice_cup.json";
        } else if (StringUtils.contains(cmd, "drawLot")) {
            animJsonPath = "lottie/lottery_bucket.json";
        } else {
            return;
        }

        //如果正在播放动画，则取消动画
        if (lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }

        //设置道具指令
        animatorListener.setCmdInfo(cmd, cmdPropEvent.isPublic());
        //播放动画
        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.setAnimation(animJsonPath);
        lottieAnimationView.playAnimation();
    }

    /**
     * 动画事件监听器
     */
    public class LottieAnimatorListener implements Animator.AnimatorListener {
        private String cmd;
        private boolean isPublic;

        /**
         * 设置道具指令
         *
         * @param cmd      指令
         * @param isPublic 是否公开
         */
        public void setCmdInfo(String cmd, boolean isPublic) {
            this.cmd = cmd;
            this.isPublic = isPublic;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            lottieAnimationView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            sendCmd();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            sendCmd();
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        /**
         * 发送消息
         */
        private void sendCmd() {
            if (lottieAnimationView != null) {
                lottieAnimationView.setVisibility(View.GONE);
            }
            if (rtmSender != null) {
                rtmSender.sendRtmMessage(cmd, true, true);
            }
        }
    }
}
