/*
 * Base for the app's data-bound activities, adding window setup, a portrait lock, analytics and a
 * floating room view to BaseActivity. onCreate styles the system bars, calls the beforeOnCreate
 * hook, then locks portrait unless isTranslucentTheme is set, so subclasses set that flag in the
 * hook or earlier. onResume and onPause pair MobclickAgent calls and attach or detach RoomFloating
 * while isShowSoupFloatingView holds. onDestroy unregisters the activity from EventBus if a
 * subclass registered it. The remaining helpers cover launching, view lookups, error display and
 * slide animations.
 */
package com.torrino.halo.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.torrino.halo.core.game.soup.RoomFloating;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.base.BaseActivity;
import com.halo.basic.lifecycle.BaseViewModel;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类BaseActivity
 *
 */
public abstract class GZBaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<VM, DB> {

    /**
     * 是否是主题色是半透明的Activity
     */
    protected boolean isTranslucentTheme = false;

    //设置是否显示语音房间浮点
    protected boolean isShowSoupFloatingView = true;

    protected void beforeOnCreate() {
    }

    protected boolean needFitSystemWindows() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With needFitSystemWindows, content is laid out under a transparent status bar; otherwise
        // only the navigation bar is set to white.
        if(needFitSystemWindows()){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }else {
            getWindow().setNavigationBarColor(Color.WHITE);
        }
        beforeOnCreate();
        // Read after beforeOnCreate, so a flag set there already counts; GamePayActivity relies on
        // this.
        if (!isTranslucentTheme) {
            //强制竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Activity 跳转
     *
     * @param t :跳转目标Activity Class
     */
    public void launch(Class t) {
        startActivity(new Intent(this, t));
    }

    /**
     * Activity有返回的跳转
     *
     * @param t           :跳转目标Activity Class
     * @param requestCode :跳转Activity请求码
     */
    protected void launch(Class t, int requestCode) {
        startActivityForResult(new Intent(this, t), requestCode);
    }

    /**
     * 加载图片
     *
     * @param viewId      :加载图片的控件id
     * @param url:加载图片的路径
     * @param placeholder :显示图片占位图
     */
    protected void loadImage(View view, int viewId, String url, int placeholder) {
        // Looks the id up under the given view and does nothing when it is not found.
        ImageView imageView = view.findViewById(viewId);
        if (imageView != null) {
            GlideUtil.load(this, url, placeholder, imageView);
        }
    }

    /**
     * 设置文本
     *
     * @param textViewId :设置文本的控件id
     * @param text:要设置的文本
     */
    protected void setText(View view, int textViewId, String text) {
        // Same lookup rule as loadImage: a missing id is ignored.
        TextView textView = view.findViewById(textViewId);
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    protected void showError(Object error) {
        // The error must be a Throwable; the cast throws ClassCastException for any other object.
        NetworkErrorReceiver.showError(this, (Throwable) error);
    }

    /**
     * 页面由下至上滑出动画
     *
     * @param root   :执行动画Layout父容器
     * @param height : view滑出距离
     */
    protected void showBottomToTopAnim(View root, int height, boolean isOpenBgBlur) {
        // Slides from height to 0 over 300 ms; with isOpenBgBlur the background stays transparent
        // while moving and becomes translucent black (0x88000000) only when the animation ends.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(root, "translationY", height, 0);
        if (isOpenBgBlur) {
            root.setBackgroundColor(Color.TRANSPARENT);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    root.setBackgroundColor(0x88000000);
                }
            });
        }
        objectAnimator.setDuration(300).start();
    }

    /**
     * 页面由上至下滑出动画
     *
     * @param root   :执行动画Layout父容器
     * @param height : view滑出距离
     */
    protected void showTopToBottomAnim(View root, int height, boolean isOpenBgBlur, AnimatorListenerAdapter adapter) {
        // Runs from 0 to height over 200 ms; the background is cleared at once rather than at the
        // end, and the optional listener can act when it finishes.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(root, "translationY", 0, height);
        if (adapter != null) {
            objectAnimator.addListener(adapter);
        }
        objectAnimator.setDuration(200).start();
        //执行动画时关闭背景模糊效果
        if (isOpenBgBlur) {
            root.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public boolean isFragmentShowing(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    public boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Child mode blocks attaching, but onPause still detaches whenever the flag is set.
        if (isShowSoupFloatingView && !UserCenter.getInstance().isChildMode()) {
            RoomFloating.attach(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (isShowSoupFloatingView) {
            RoomFloating.detach(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration happens in subclasses; checking first skips activities that never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public BaseViewModel getViewModel() {
        return viewModel;
    }
}
