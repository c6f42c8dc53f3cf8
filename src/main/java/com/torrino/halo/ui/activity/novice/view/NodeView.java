/*
 * Shows one star node as two centred layers: a looping Lottie glow, hidden and at half opacity,
 * under an ImageView that holds the star image. setSize scales both layers from the node width.
 * play and stop show and hide the glow.
 */
package com.torrino.halo.ui.activity.novice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

public class NodeView extends FrameLayout {
  private LottieAnimationView lottieView;
  private ImageView imageView;

  public NodeView(Context context) {
    super(context);
    init(context);
  }

  public NodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public NodeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    // lottie view
    lottieView = new LottieAnimationView(context);
    LayoutParams lottieLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    lottieLayoutParams.gravity = Gravity.CENTER; // 加载的view 放在正中间
    lottieView.setLayoutParams(lottieLayoutParams);
    lottieView.setScaleType(ImageView.ScaleType.FIT_CENTER); // 缩放 fitCenter
    lottieView.setAnimation("lottie/light.json");
    lottieView.setRepeatCount(LottieDrawable.INFINITE); // 表示无限循环
    addView(lottieView);
    // The glow starts hidden; only play() makes it visible.
    lottieView.setVisibility(GONE);
    lottieView.setAlpha(0.5f);

    imageView = new ImageView(context);
    LayoutParams ivp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    ivp.gravity = Gravity.CENTER; // 加载的view 放在正中间
    imageView.setLayoutParams(ivp);
    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER); // 缩放 fitCenter
    addView(imageView);
  }

  public void setImageResource(int resId) {
    imageView.setImageResource(resId);
  }

  /**
   * Pads only the star image and leaves the glow layer unchanged; this one-argument form is
   * separate from View's four-argument setPadding.
   */
  public void setPadding(int inset) {
    imageView.setPadding(inset, inset, inset, inset);
  }

  public void setSize(int width) {
    // The glow is 7/6 of the node width and the star 19/20: for width 120 the glow is 140 and the
    // star 114.
    int lottieSize = width * 7 / 6;
    LayoutParams layoutParams = (LayoutParams) lottieView.getLayoutParams();
    layoutParams.width = layoutParams.height = lottieSize;
    lottieView.setLayoutParams(layoutParams);

    int size = width * 19 / 20;
    LayoutParams ls = (LayoutParams) imageView.getLayoutParams();
    ls.width = ls.height = size;
    imageView.setLayoutParams(ls);
  }

  public void play() {
    lottieView.setVisibility(VISIBLE);
    // Calling play while the animation is running leaves it where it is instead of restarting it.
    if (!lottieView.isAnimating()) {
      lottieView.playAnimation();
    }
  }

  public void stop() {
    // Cancelling stops the endless loop, and the glow is then hidden.
    if (lottieView.isAnimating()) {
      lottieView.cancelAnimation();
    }
    lottieView.setVisibility(GONE);
  }
}
