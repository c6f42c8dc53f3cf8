/*
 * Queues incoming gift and confession messages and plays them one at a time, on two banner views
 * and on full-screen SVGA, Lottie or confession animations. Free gifts have their own queue and
 * banner. Paid gifts, reward-only full-screen items and confessions share a single paid queue,
 * whose head starts only when the paid banner is idle and no full-screen animation runs. The
 * queues move forward only through callbacks: each banner end, animation finish, cancel or load
 * error calls checkPlayFreeGift or checkPlayPaidGift. initSvgaPlayer and initLottieAnimView must
 * be called before full-screen playback can work, and destroy clears both queues and stops the
 * animations.
 */
package com.torrino.halo.ui.activity.gift.message;

import android.animation.Animator;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.RenderMode;
import com.torrino.halo.bean.mixpush.HaloPushConfessionBean;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.other.BaseAnimatorListener;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.gift.bean.GiftMessageBean;
import com.torrino.halo.ui.activity.gift.view.GiftMessageView;
import com.torrino.halo.ui.view.ConfessionAnimView;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.SPUtils;
import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;

import org.apache.commons.lang3.StringUtils;

public class GiftManager {
    private static final String TAG = "wxn----GiftManager---";
    private GiftMessageView mFreeGiftMessageView;
    private GiftMessageView mPaidGiftMessageView;
    private ConfessionAnimView mConfessionAnimView;
    /**
     * The free queue holds only GiftMessageBean. The paid queue mixes GiftMessageBean for banners,
     * GiftBean for standalone full-screen items and HaloPushConfessionBean, and checkPlayPaidGift
     * dispatches on the type of its head.
     */
    private LinkedList<GiftMessageBean> mFreeGiftQueue = new LinkedList<>();
    private LinkedList<Object> mPaidGiftQueue = new LinkedList<>();
    private SVGAParser svgaParser;
    private SVGAImageView svgaImageView;
    /**
     * Start time of the latest SVGA decode, used only to log how long decoding took in debug
     * builds.
     */
    private long time;

    private LottieAnimationView lottieAnimView;


    public GiftManager(GiftMessageView paidGiftMessageView, GiftMessageView freeGiftMessageView,
        ConfessionAnimView confessionAnimView) {

        mPaidGiftMessageView = paidGiftMessageView;
        mFreeGiftMessageView = freeGiftMessageView;
        mConfessionAnimView = confessionAnimView;

        if (mPaidGiftMessageView != null) {
            // Each banner starts 2000 px off to the left.
            mPaidGiftMessageView.setTranslationX(-2000);
            // The boolean tells the listener which queue to advance when that banner ends: false
            // for the paid queue, true for the free queue.
            mPaidGiftMessageView.setGiftListener(new GiftPlayEndListener(false));
        }

        if (mFreeGiftMessageView != null) {
            mFreeGiftMessageView.setTranslationX(-2000);
            mFreeGiftMessageView.setGiftListener(new GiftPlayEndListener(true));
        }

        if (mConfessionAnimView != null) {
            mConfessionAnimView.setEndListener(new ConfessionAnimView.OnAnimEndListener() {
                @Override
                public void onEnd() {
                    // A confession holds the paid-queue slot while it shows, so its end is what
                    // releases the next paid item.
                    checkPlayPaidGift();
                }
            });
        }
    }

    /**
     * Synchronized like onNewGiftMessage and the check methods, because both queues are plain
     * LinkedLists shared by these paths.
     */
    public synchronized void onConfessionMessage(HaloPushConfessionBean info) {
        if (info == null) {
            return;
        }

        mPaidGiftQueue.addLast(info);
        checkPlayPaidGift();
    }


    public synchronized void onNewGiftMessage(RtmGameMessage item) {

        if (item == null || item.getGiftMessage() == null) {
            HaloLog.error("halo------gift message not fount gift entity.");
            return;
        }

        GiftMessageBean giftMessage = item.getGiftMessage();
        // Free gifts join their queue in arrival order. Paid ones go through addItem, which can
        // move them ahead of earlier items.
        if (giftMessage.isFreeGift()) {
            mFreeGiftQueue.addLast(giftMessage);
        } else {
            addItem(item, giftMessage);
        }

        GiftBean addFullAnimItem = null;
        // For reward animations, a copy of the gift is made by a JSON round trip, so the message's
        // own GiftBean is left unchanged. Both big-animation fields on the copy are cleared, then
        // the reward URL is placed by its extension: ".svga" (any case) becomes the SVGA, ".json"
        // becomes the Lottie, and any other URL leaves both empty. The copy is queued as a
        // standalone full-screen item.
        if (giftMessage.isRewardAnimGift() && giftMessage.haveRewardAnimResources()) {
            addFullAnimItem = JsonUtil.parse(JsonUtil.toJson(giftMessage.getGift()), GiftBean.class);
            addFullAnimItem.setBigSvga("");
            addFullAnimItem.setBigLottie("");

            String rewardAnimUrl = giftMessage.getGift().getRewardAnimUrl();
            if (StringUtils.containsIgnoreCase(rewardAnimUrl, ".svga")) {
                addFullAnimItem.setBigSvga(rewardAnimUrl);
            } else if (StringUtils.containsIgnoreCase(rewardAnimUrl, ".json")) {
                addFullAnimItem.setBigLottie(rewardAnimUrl);
            }

            mPaidGiftQueue.addLast(addFullAnimItem);
        }

        // Both queues are checked, because a reward item lands in the paid queue even when the
        // gift itself is free.
        checkPlayFreeGift();
        checkPlayPaidGift();
    }

    //添加消息到队列
    private void addItem(RtmGameMessage item, GiftMessageBean giftView) {
        // Items always join the end of the queue unless the current user sends to themself. In
        // that case a blessing-bag gift is flagged and goes first, and a blessing-bag message goes
        // second if the head is such a flagged gift, otherwise first. Example: queue [A,B]; a
        // self-sent bag gift G gives [G,A,B]; its box message M then gives [G,M,A,B].
        if (mPaidGiftQueue.isEmpty()) {
            mPaidGiftQueue.add(giftView);
        } else {
            String senderUid = giftView.getSenderUid();
            String targetUid = giftView.getTargetUid();
            boolean blessingBagStatus = UserCenter.getInstance().isMyself(senderUid) && StringUtils.equals(senderUid,
                targetUid);
            //不是自己给自己的应援包礼物或者爆出来的应援包，添加到队列最后播放
            if (!blessingBagStatus) {
                mPaidGiftQueue.addLast(giftView);
            } else {
                //是自己赠送应援包时，放到队列第一位
                if (item.isGiftMessage() && giftView.getGift() != null && giftView.getGift().isBlessingBagGift()) {
                    giftView.setBlindBoxGiftFlag(true);
                    mPaidGiftQueue.addFirst(giftView);
                } else if (item.isBlessingBagMessage()) {
                    //是自己赠送的应援包开盲盒的消息
                    if (isFirstBlindBoxGift()) {
                        //队列第一位是一个自己赠送的应援包礼物，但还未产生盲盒，如果继续插入队列第一位，会将第一位的礼物挤到第二位
                        //需要插入队列的第二位之前
                        mPaidGiftQueue.add(1, giftView);
                    } else {
                        mPaidGiftQueue.addFirst(giftView);
                    }
                } else {
                    mPaidGiftQueue.addLast(giftView);
                }
            }
        }
    }

    //判断队列第一位是否是自己赠送的应援包礼物
    private boolean isFirstBlindBoxGift() {
        if (mPaidGiftQueue.size() > 0) {
            Object first = mPaidGiftQueue.get(0);
            if (first != null && first instanceof GiftMessageBean) {
                GiftMessageBean messageBean = (GiftMessageBean) first;
                return messageBean.isBlindBoxGiftFlag();
            }
        }
        return false;
    }

    /**
     * Starts at most one free gift per call, and only while the free banner is idle; that banner's
     * end listener calls this again for the next one.
     */
    private synchronized void checkPlayFreeGift() {
        LinkedList<GiftMessageBean> giftMessageBeans = mFreeGiftQueue;
        GiftMessageView mGiftMessageView = mFreeGiftMessageView;
        if (giftMessageBeans != null && !giftMessageBeans.isEmpty() && mGiftMessageView != null
            && !mGiftMessageView.isRunning()) {
            GiftMessageBean messageBean = giftMessageBeans.removeFirst();
            mGiftMessageView.playGift(messageBean);
        }
    }

    private synchronized void checkPlayPaidGift() {
        LinkedList<Object> giftMessageBeans = mPaidGiftQueue;
        GiftMessageView mGiftMessageView = mPaidGiftMessageView;
        if (giftMessageBeans != null && !giftMessageBeans.isEmpty() && mGiftMessageView != null
            && !mGiftMessageView.isRunning() && !isFullAnimating()) {
            Object messageBean = giftMessageBeans.removeFirst();
            if (messageBean instanceof GiftMessageBean) {
                mGiftMessageView.playGift((GiftMessageBean) messageBean);
            } else if (messageBean instanceof GiftBean) {
                playFullAnim((GiftBean) messageBean);
            } else if (messageBean instanceof HaloPushConfessionBean) {
                mConfessionAnimView.show((HaloPushConfessionBean) messageBean);
            }

        }
    }

    /**
     * SVGA
     */
    public void initSvgaPlayer(FragmentActivity context, SVGAImageView imageView) {
        this.svgaImageView = imageView;
        if (imageView == null || context == null) {
            return;
        }
        svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.init(context);
        // A single loop means onFinished fires after one pass. onRepeat stops the animation too,
        // in case playback reports a repeat instead.
        imageView.setLoops(1);
        imageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                HaloLog.info("wxn-------svga---onFinished");
                onSvgaPlayStop();
            }

            @Override
            public void onPause() {
                HaloLog.info("wxn-------svga---onPause");
            }

            @Override
            public void onRepeat() {
                HaloLog.info("wxn-------svga---onRepeat");
                onSvgaPlayStop();
            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }


    private void playSvga(String url) {
        // Only URLs starting with "http" are decoded. A cached file is decoded by its cache key;
        // otherwise the file is downloaded. Both routes end in parseCompletion.
        if (svgaImageView != null && svgaParser != null && StringUtils.startsWith(url, "http")) {
            try {
                time = System.currentTimeMillis();
                String cacheKey = SVGACache.INSTANCE.buildCacheKey(url);
                if (SVGACache.INSTANCE.isCached(cacheKey)) {
                    HaloLog.info("wxn-------svga---decode from cache");
                    svgaParser.decodeFromSVGAFileCacheKey(cacheKey, parseCompletion, null, null);
                } else {
                    svgaParser.decodeFromURL(new URL(url), parseCompletion, null);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On success, any running animation is stopped before the new video item is set, and playback
     * restarts from frame 0. The view is shown only once decoding has succeeded.
     */
    private SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(SVGAVideoEntity svgaVideoEntity) {
            if (ApiConstants.isDebug()) {
                HaloLog.info(
                    "wxn-------svga---parse complete. use time: " + (System.currentTimeMillis() - time));
            }
            if (svgaImageView != null) {
                svgaImageView.setVisibility(View.VISIBLE);
                if (svgaImageView.isAnimating()) {
                    svgaImageView.stopAnimation(true);
                }
                svgaImageView.setVideoItem(svgaVideoEntity);
                svgaImageView.stepToFrame(0, true);
            }
        }

        @Override
        public void onError() {
            HaloLog.info("wxn-------svga---parse error");
            // A parse error is handled like a finished animation, so the paid queue keeps moving.
            onSvgaPlayStop();
        }
    };

    /**
     * Shared stop path for SVGA finish, repeat and error. It hides the view, then lets
     * onFullAnimStop start the next paid item if nothing else is animating.
     */
    private void onSvgaPlayStop() {
        if (svgaImageView != null) {
            if (svgaImageView.isAnimating()) {
                svgaImageView.stopAnimation(true);
            }
            svgaImageView.setVisibility(View.GONE);
        }

        onFullAnimStop();
    }

    private void svgaDestroy() {
        if (svgaImageView != null && svgaImageView.isAnimating()) {
            svgaImageView.stopAnimation(true);
        }
        parseCompletion = null;
    }


    /**
     * 全屏礼物动画 通用逻辑
     */
    public void initLottieAnimView(FragmentActivity activity, LottieAnimationView animView) {
        this.lottieAnimView = animView;
        animView.setRenderMode(RenderMode.HARDWARE);
        animView.addAnimatorListener(new BaseAnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                animView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animView.setVisibility(View.GONE);
                GiftManager.this.onFullAnimStop();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animView.setVisibility(View.GONE);
                GiftManager.this.onFullAnimStop();
            }
        });
    }


    private void playLottieAnim(String url) {
        if (lottieAnimView != null && StringUtils.startsWith(url, "http")) {
            // Cancelling a running animation here fires the cancel listener, which runs
            // onFullAnimStop before the new composition has loaded.
            if (lottieAnimView.isAnimating()) {
                lottieAnimView.cancelAnimation();
            }

            // The composition loads asynchronously. Success shows the view and plays it; failure
            // is handled like a finished animation.
            LottieCompositionFactory.fromUrl(HaloApplication.getInstance(),
                    url).addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition result) {
                    lottieAnimView.setVisibility(View.VISIBLE);
                    lottieAnimView.setComposition(result);
                    lottieAnimView.playAnimation();
                }
            }).addFailureListener(new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable error) {
                    HaloLog.info("wxn-------lottie---load error");
                    onFullAnimStop();
                }
            });
        } else {
            // A missing view or a URL that does not start with "http" counts as an animation that
            // finished at once, so the paid queue does not stall.
            onFullAnimStop();
        }
    }


    private void stopLottieAnim() {
        if (lottieAnimView != null) {
            if (lottieAnimView.isAnimating()) {
                lottieAnimView.cancelAnimation();
            }
            lottieAnimView.setVisibility(View.GONE);
        }
    }

    private void lottieDestroy() {
        if (lottieAnimView != null && lottieAnimView.isAnimating()) {
            lottieAnimView.cancelAnimation();
        }
    }


    /**
     * isSvga picks the player, and every non-SVGA gift goes to Lottie, where an unusable URL turns
     * into an immediate stop.
     */
    private void playFullAnim(GiftBean gift) {
        if (gift == null) {
            return;
        }
        if (gift.isSvga()) {
            playSvga(gift.getBigSvga());
        } else {
            playLottieAnim(gift.getBigLottie());
        }
    }

    /**
     * Both players are stopped because the caller does not track which one is in use.
     */
    private void stopFullAnim() {
        stopLottieAnim();
        onSvgaPlayStop();
    }

    /**
     * SVGA, Lottie and confession playback all count as full-screen, so any one of them blocks the
     * paid queue.
     */
    private boolean isFullAnimating() {
        if (svgaImageView != null && svgaImageView.isAnimating()) {
            return true;
        }

        if (lottieAnimView != null && lottieAnimView.isAnimating()) {
            return true;
        }

        return mConfessionAnimView != null && mConfessionAnimView.isPlaying();
    }


    /**
     * 全屏礼物动画结束 从队列里取出下一个动画进行播放
     */
    private void onFullAnimStop() {
        // The check matters because one animation can stop while another full-screen animation is
        // still running; the queue then waits for that one's own stop callback.
        if (!isFullAnimating()) {
            checkPlayPaidGift();
        }
    }

    /**
     * The queues are cleared before the animations are cancelled, so the cancel callbacks that
     * reach onFullAnimStop find nothing left to play.
     */
    public void destroy() {
        if (mPaidGiftMessageView != null) {
            mPaidGiftMessageView.destroy();
        }

        if (mFreeGiftMessageView != null) {
            mFreeGiftMessageView.destroy();
        }

        mPaidGiftQueue.clear();
        mFreeGiftQueue.clear();

        lottieDestroy();
        svgaDestroy();
    }

    /**
     * When a banner ends, advances the queue that matches its flag. When a paid banner starts, it
     * also starts that gift's own full-screen animation.
     */
    private class GiftPlayEndListener implements GiftMessageView.GiftPlayListener {

        private boolean isFree;

        public GiftPlayEndListener(boolean isFree) {
            this.isFree = isFree;
        }

        @Override
        public void onStart(GiftBean giftBean) {
            // Full-screen effects for paid banners are skipped while the stored preference
            // "key_gift_anim_close" is true. It defaults to false, so effects play unless turned
            // off.
            if (!isFree && !SPUtils.getBoolean("key_gift_anim_close", false)) {
                playFullAnim(giftBean);
            }
        }

        @Override
        public void onEnd() {
            if (isFree) {
                checkPlayFreeGift();
            } else {

                // If the banner's full-screen animation is still running, this returns, and that
                // animation's own stop callback advances the queue later. Otherwise both players
                // are reset before the next paid item is tried.
                if (isFullAnimating()) {
                    return;
                }

                stopFullAnim();
                checkPlayPaidGift();
            }
        }


    }

}
