/*
 * Displays one gift notice as a banner that slides in, stays for the gift's show time, then slides
 * out. playGift fills in sender, gift text and an animated or static gift image, then starts the
 * slide-in; when that ends, a Handler timer waits delay milliseconds and triggers the slide-out,
 * whose end hides the view and reports onEnd. isRunning is true from slide-in start to slide-out
 * end, so a caller can queue messages and feed the next one after onEnd. destroy sets a flag
 * checked by the entry points and the async callbacks, and nulls the handler, runnable and
 * animators.
 */
package com.torrino.halo.ui.activity.gift.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.gift.bean.GiftMessageBean;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.ViewUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;

public class GiftMessageView extends RelativeLayout {
    private View viewBg;
    private ImageView ivSenderAvatar;
    private TextView tvSenderName;
    private TextView tvGiftContent;
    private TextView tvGiftCount;
    private ImageView ivGiftIcon;
    private LottieAnimationView lottieView;
    private SVGAImageView svgaView;
    private SVGAParser svgaParser;

    /**
     * Async load callbacks compare their own message with this by identity, so results for a
     * message that has since been replaced are dropped.
     */
    private GiftMessageBean mMessage;
    /**
     * Built lazily on first use and reused for every later message.
     */
    private AnimatorSet startAnim, endAnim;
    private static final long START_TIME = 400;
    private static final long END_TIME = 300;
    /**
     * Milliseconds the banner stays after sliding in; each playGift overwrites it before the timer
     * reads it.
     */
    private long delay = 2 * 1000;

    /**
     * True from the start of the slide-in until the slide-out translation ends.
     */
    private boolean isRunning;

    private GiftPlayListener giftListener;

    /**
     * Set only by destroy and never cleared, so a destroyed view ignores any further messages.
     */
    private boolean isDestroy = false;

    public GiftMessageView(Context context) {
        super(context);
        initView(context);
    }

    public GiftMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GiftMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        isDestroy = false;
        LayoutInflater.from(context).inflate(R.layout.view_gift_message, this);

        viewBg = findViewById(R.id.view_gift_bg);
        ivSenderAvatar = findViewById(R.id.iv_sender_avatar);
        tvSenderName = findViewById(R.id.iv_sender_name);
        tvGiftContent = findViewById(R.id.iv_gift_content);
        tvGiftCount = findViewById(R.id.iv_gift_count);
        ivGiftIcon = findViewById(R.id.iv_gift_icon);
        lottieView = findViewById(R.id.iv_gift_lottie);
        svgaView = findViewById(R.id.iv_svga_gift);

        svgaView.setClearsAfterDetached(true);
        svgaParser = new SVGAParser(context);
    }

    public void setGiftListener(GiftPlayListener giftListener) {
        this.giftListener = giftListener;
    }

    public void playGift(GiftMessageBean message) {
        // A null message, a message without a gift or a destroyed view is ignored and nothing
        // animates.
        if (message == null || message.getGift() == null || isDestroy) {
            return;
        }
        mMessage = message;
        // Show time is in seconds, e.g. 3 gives 3000 ms; a negative value becomes 10 ms, and 0
        // makes the slide-out start right after the slide-in.
        delay = mMessage.getGift().getShowTime() * 1000L;
        if (delay < 0) {//防止异常数据
            delay = 10;
        }
        GlideUtil.load(message.getSenderAvatar(), R.mipmap.avatar_default, ivSenderAvatar);
        // Stops the previous message's animation before a new source is chosen, so a quick second
        // message does not keep the old gift playing.
        if (lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
        if (svgaView.isAnimating()) {
            svgaView.stopAnimation();
        }
        ivGiftIcon.setVisibility(VISIBLE);
        // Lottie is preferred over SVGA when both start with http. The Lottie path hides the icon
        // at once, while the SVGA path leaves the icon visible until decoding completes and falls
        // back to it on a decode error or a malformed URL.
        final GiftMessageBean current = message;
        String lottie = message.getGift().getLottie();
        String svga = message.getGift().getSvga();
        if (StringUtils.startsWith(lottie, "http")) {
            ivGiftIcon.setVisibility(View.INVISIBLE);
            svgaView.setVisibility(View.GONE);
            LottieCompositionFactory.fromUrl(HaloApplication.getInstance(), lottie)
                    .addListener(new LottieListener<LottieComposition>() {
                        @Override
                        public void onResult(LottieComposition result) {
                            if (!isDestroy && current == mMessage) {
                                lottieView.setVisibility(View.VISIBLE);
                                lottieView.setComposition(result);
                                lottieView.playAnimation();
                            }
                        }
                    });
        } else if (StringUtils.startsWith(svga, "http")) {
            lottieView.setVisibility(View.GONE);
            try {
                svgaParser.decodeFromURL(new URL(svga), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        if (!isDestroy && current == mMessage) {
                            playSvga(videoItem);
                        }
                    }

                    @Override
                    public void onError() {
                        if (!isDestroy && current == mMessage) {
                            loadGiftIcon(current);
                        }
                    }
                }, null);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                loadGiftIcon(current);
            }
        } else {
            loadGiftIcon(message);
        }
        tvSenderName.setText(message.getSenderName());
        String giftName = message.getGift() == null ? "" : message.getGift().getName();
        // Three text forms: blind box names the target, the box and the gift that came out of it;
        // blessing bag names the box and the resulting gift; otherwise target and gift. The target
        // name sits in a font tag that Html.fromHtml renders in a highlight color.
        if (message.isBlindBox()) {
            String blindBoxGiftName = message.getBlindBoxGift() != null ? message.getBlindBoxGift().getName() : "";
            tvGiftContent.setText(Html.fromHtml(String.format("赠送了<font color='#FDF03F'>%s</font>【%s】 爆出了【%s】",
                    message.getTargetName(), blindBoxGiftName, giftName)));
        } else if (message.isBlessingBag()) {
            String blindBoxGiftName = message.getBlindBoxGift() != null ? message.getBlindBoxGift().getName() : "";
            tvGiftContent.setText(Html.fromHtml(String.format("开启了【%s】 爆出了【%s】", blindBoxGiftName, giftName)));
        } else {
            tvGiftContent.setText(Html.fromHtml(String.format("赠送了<font color='#FDF03F'>%s</font>【%s】", message.getTargetName(), giftName)));
        }
        // E.g. a count of 5 is shown as "x5".
        tvGiftCount.setText(String.format("x%s", message.getCount()));
        ViewUtils.setTextColorAndSize(tvGiftCount, 13, 0, 0, 1);
        // Started last, once every view already holds the new content.
        playStartAnimation();
    }

    /**
     * Static fallback with placeholder and error images, so a failed icon load still shows the
     * default gift image.
     */
    private void loadGiftIcon(GiftMessageBean message) {
        svgaView.setVisibility(View.GONE);
        lottieView.setVisibility(View.GONE);
        ivGiftIcon.setVisibility(VISIBLE);
        Glide.with(getContext())
                .load(message.getGift().getIcon())
                .placeholder(R.mipmap.gift_icon)
                .error(R.mipmap.gift_icon)
                .into(ivGiftIcon);
    }

    private void playSvga(SVGAVideoEntity item) {
        svgaView.setVisibility(View.VISIBLE);
        lottieView.setVisibility(View.GONE);
        ivGiftIcon.setVisibility(View.GONE);
        if (svgaView.isAnimating()) {
            svgaView.stopAnimation(true);
        }
        svgaView.setVideoItem(item);
        svgaView.stepToFrame(0, true);
    }

    /**
     * A call while the slide-in is still running returns without restarting it; the content
     * playGift already updated is shown, and onStart later reports whichever message is current
     * then. A call while the banner is already shown with the timer pending slides it in again
     * from off screen, and the timer is reset when that ends.
     */
    private void playStartAnimation() {
        if (startAnim != null && startAnim.isRunning()) {
            return;
        }
        if (isDestroy) {
            return;
        }
        if (startAnim == null) {
            // Starts 3000 px to the left and fully transparent, reaching the resting position over
            // START_TIME, 400 ms.
            ObjectAnimator transAnim = ObjectAnimator.ofFloat(this, "translationX", -3000, 0);
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0, 1);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(START_TIME);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if (!isDestroy) {
                        isRunning = true;
                        setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!isDestroy) {
                        // The display timer starts only after the slide-in completes, so a banner
                        // stays on screen for about 400 ms plus delay plus 300 ms.
                        startTimer();
                        if (giftListener != null && mMessage != null) {
                            giftListener.onStart(mMessage.getGift());
                        }
                    }
                }
            });
            set.playTogether(transAnim, alphaAnim);
            startAnim = set;
        }
        startAnim.start();
    }

    private void playEndAnimation() {
        // A slide-out that is still running is cancelled and started again from its beginning.
        if (endAnim != null && endAnim.isRunning()) {
            endAnim.cancel();
        }
        if (isDestroy) {
            return;
        }
        if (endAnim == null) {
            // The slide distance is the measured width read when the animator is first built, and
            // that distance is kept for later messages.
            ObjectAnimator transAnim = ObjectAnimator.ofFloat(this, "translationX", 0, -getMeasuredWidth());
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(END_TIME);
            // The listener sits on the translation only; its end hides the view, clears isRunning
            // and calls onEnd so the caller can play the next message.
            transAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (!isDestroy) {
                        isRunning = false;
                        setVisibility(GONE);
                        if (giftListener != null) {
                            giftListener.onEnd();
                        }
                    }
                }
            });
            set.playTogether(transAnim, alphaAnim);
            endAnim = set;
        }
        endAnim.start();
    }

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the view, so the
     * timer runs there.
     */
    private Handler handler = new Handler();

    private void startTimer() {
        if (handler != null) {
            // Removing first keeps at most one pending slide-out, so a new start resets the
            // countdown instead of adding a second one.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delay);
        }
    }

    /**
     * Drops the pending slide-out and the animators. An animation already running is not cancelled
     * here, but its listeners see isDestroy and do nothing.
     */
    public void destroy() {
        isDestroy = true;
        handler.removeCallbacks(runnable);
        startAnim = null;
        endAnim = null;
        handler = null;
        runnable = null;
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            playEndAnimation();
        }
    };

    /**
     * onStart receives the gift once the slide-in has finished; onEnd fires after the slide-out
     * translation ends.
     */
    public interface GiftPlayListener {
        void onStart(GiftBean bean);

        void onEnd();
    }
}
