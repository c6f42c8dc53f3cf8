/*
 * Plays a queued entrance animation for each user who joins a room, one at a time, inside a given
 * FrameLayout. A profile either starts at once or waits in a concurrent queue while an animation
 * runs or a load is pending, and isPlaying marks the pending load. Playback decodes the SVGA file
 * from the profile's URL, fills its avatar, level and name slots, and shows it in one reused
 * SVGAImageView that plays a single loop. When that animation finishes, or a load fails, the next
 * queued profile is polled, and detaching the parent stops everything and clears the queue.
 */
package com.torrino.halo.core.game.game;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.other.BaseSVGACallback;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.Utils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.commons.lang3.StringUtils;

public class EntranceRoomManager {
    private FrameLayout parent;
    private SVGAImageView svgaAnimView;
    private SVGAParser svgaParser;
    /**
     * Waiting profiles, taken in arrival order by playFirst after each finish or failure.
     */
    private Queue<ProfileBean> users = new ConcurrentLinkedQueue<>();
    /**
     * Set from the start of a URL decode until playFirst runs, so profiles arriving during a
     * decode are queued even though no view is animating yet.
     */
    private boolean isPlaying = false;

    public EntranceRoomManager(FrameLayout parent) {
        this.parent = parent;
        // Without a parent in the hierarchy, neither the parser nor the detach listener is made;
        // svgaParser stays null and playSvga then returns before doing anything.
        if (parent == null || parent.getParent() == null) {
            return;
        }
        svgaParser = new SVGAParser(parent.getContext());
        parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Detaching stops running animations, removes their views and drops queued users
                // so nothing plays into a dead view.
                clean();
            }
        });
    }

    /**
     * Clears the busy flag first so the next entry can start; a profile without an animation URL
     * sends control straight back here, so such entries are skipped one after another until one
     * with a URL is found or the queue is empty.
     */
    private void playFirst() {
        isPlaying = false;
        if (users.size() > 0) {
            ProfileBean poll = users.poll();
            onUserEntranced(poll.getAvatar(), poll.getName(), poll.getUserLvl(), poll.findEntranceAnim());
        }
    }

    public void onUserEntranced(ProfileBean profileBean) {
        if(profileBean == null) {
            return;
        }
        // Because && binds tighter than ||, the profile is queued when the view exists and is
        // animating, or when a decode is still pending.
        if (svgaAnimView != null && svgaAnimView.isAnimating() || isPlaying) {
            users.add(profileBean);
            return;
        } else {
            onUserEntranced(profileBean.getAvatar(), profileBean.getName(), profileBean.getUserLvl(), profileBean.findEntranceAnim());
        }
    }

    private void onUserEntranced(String avatar, String userName, int level, String entranceAnim) {
        // A blank URL means there is nothing to show, so the next queued user is tried instead.
        if(StringUtils.isNotBlank(entranceAnim)) {
            playSvga(avatar, userName, level, entranceAnim);
        } else {
            playFirst();
        }
    }

    private void playSvga(String avatar, String userName, int level, String entranceAnim) {
        if (!isParentAttached() || svgaParser == null) {
            return;
        }
        try {
            // Set before decoding starts, because decodeFromURL returns before its completion
            // callback runs.
            isPlaying = true;
            URL url = new URL(entranceAnim);
            svgaParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity entity) {
                    if (isParentAttached()) {
                        replaceSvgaElements(entity, avatar, userName, level);
                    }
                }

                @Override
                public void onError() {
                    // A failed decode, like an unparsable URL below, moves on to the next queued
                    // user instead of stalling the queue.
                    playFirst();
                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            playFirst();
        }
    }

    private void replaceSvgaElements(SVGAVideoEntity entity, String avatar, String userName, int level) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        // Only avatars starting with "http" are loaded; otherwise no dynamic image is set for the
        // icon slot.
        if (StringUtils.startsWith(avatar, "http")) {
            avatar = Utils.qnImageSlimmingByWidth(avatar, 150);
            // Glide loads asynchronously, so the bitmap may be attached to the dynamic entity
            // after this method has already started the animation.
            Glide.with(parent.getContext())
                    .asBitmap()
                    .load(avatar).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        dynamicEntity.setDynamicImage(resource, "icon");
                    }
                }
            });
        }

        // The keys "icon", "level" and "name" must match the dynamic slot keys inside the SVGA
        // file for the replacements to appear.
        TextPaint textPaint = buildTextPaint(0xffffffff, 18, Paint.Align.CENTER);
        dynamicEntity.setDynamicText(String.valueOf(level), textPaint, "level");
        if (StringUtils.isNotBlank(userName)) {
            // The name is placed first in the message, so a span from 0 to userName.length()
            // covers exactly the name; for "Ann" that is characters 0 to 3.
            String hint = String.format("%s 进入了房间", userName);
            SpannableStringBuilder ssb = new SpannableStringBuilder(hint);
            // highlight the user name part
            ssb.setSpan(new ForegroundColorSpan(0xff7857f6), 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextPaint namePaint = buildTextPaint(Color.BLACK, 24, Paint.Align.LEFT);
            StaticLayout staticLayout = new StaticLayout(ssb, 0, ssb.length(), namePaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, .0f, false);
            dynamicEntity.setDynamicText(staticLayout, "name");
        }

        SVGADrawable svgaDrawable = new SVGADrawable(entity, dynamicEntity);
        // Reuses the single view held in svgaAnimView, creating it and adding it to the parent on
        // first use or after clean has reset it.
        SVGAImageView svgaImageView = buildSvgaImageView();
        svgaImageView.setImageDrawable(svgaDrawable);
        svgaImageView.startAnimation();
    }

    private SVGAImageView buildSvgaImageView() {
        if (svgaAnimView == null) {
            svgaAnimView = createSvgaImageView();
        }
        return svgaAnimView;
    }

    private SVGAImageView createSvgaImageView() {
        SVGAImageView imageView = new SVGAImageView(parent.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        // One loop makes onFinished fire after a single pass, which then drives the queue on to
        // the next user.
        imageView.setLoops(1);
        imageView.setCallback(svgaCallback);
        parent.addView(imageView);
        return imageView;
    }

    private TextPaint buildTextPaint(int textColor, int textSize, Paint.Align align) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextAlign(align);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        return textPaint;
    }

    private boolean isParentAttached() {
        // Requires both a parent in the hierarchy and a window attachment; the decode start and
        // its completion each check this.
        return parent != null && parent.getParent() != null && parent.isAttachedToWindow();
    }

    private synchronized void removeFinishViews() {
        if (!isParentAttached()) {
            return;
        }

        int count = parent.getChildCount();
        // Walks from the last child down so that removing a view does not shift the indexes still
        // to be visited.
        for (int i = count - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child == null) {
                continue;
            }
            if (!(child instanceof SVGAImageView)) {
                continue;
            }

            SVGAImageView imageView = (SVGAImageView) child;
            if (!imageView.isAnimating()) {
                parent.removeView(child);
            }
        }
    }

    private void clean() {
        if (!isParentAttached()) {
            return;
        }
        int count = parent.getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child == null || !(child instanceof SVGAImageView)) {
                continue;
            }
            SVGAImageView imageView = (SVGAImageView) child;
            if (imageView.isAnimating()) {
                imageView.stopAnimation();
            }
            parent.removeView(child);
        }

        isPlaying = false;
        // Dropped so the next playback creates a fresh view, since the old one was just removed
        // from the parent.
        svgaAnimView = null;
        users.clear();
    }

    private SVGACallback svgaCallback = new BaseSVGACallback() {

        @Override
        public void onFinished() {
            HaloLog.info("dev-------------svga finish");
            // Chains to the next queued user each time an animation ends.
            playFirst();
        }
    };
}
