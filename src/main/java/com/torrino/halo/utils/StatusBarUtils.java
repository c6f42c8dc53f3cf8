/*
 * Adjusts an activity window's system bars: status bar height lookup, colouring, translucent or
 * full-screen layouts, and light or dark status bar icons. The methods act directly on window
 * flags and decor view visibility flags and branch on API level. From Lollipop on they use the bar
 * colour APIs; on KitKat they use a translucent flag or an added view. Calls that set system UI
 * visibility replace the whole value, so the last such call wins rather than combining with
 * earlier ones.
 */
package com.torrino.halo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.ui.activity.HaloApplication;

public class StatusBarUtils {


    /**
     * Removes the action bar's elevation shadow on Lollipop and later, and does nothing if there
     * is no support action bar. Returns this so calls can be chained.
     */
    public StatusBarUtils clearActionBarShadow(AppCompatActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setElevation(0);
            }
        }
        return this;
    }

    /**
     * 获取状态栏高度，取不到时返回0
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Reads the platform dimension resource "status_bar_height". An id of 0 means it is not
        // defined, and the method then returns 0. The result is logged on every call.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        HaloLog.error("getStatusBarHeight", result + "");
        return result;
    }

    /**
     * 适用API level >= 19
     */
    private void addStatusViewWithColor(Activity activity, int color) {
        //先设置padding
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        // Pads the content container by the status bar height so layouts start below the bar.
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.setPadding(0, getStatusBarHeight(activity), 0, 0);
        // 接下来处理颜色块
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        } else {
            // Before Lollipop there is no status bar colour API, so a view in the colour, as tall
            // as the status bar, is added to the decor view at the top where the bar sits.
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View statusBarView = new View(activity);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            statusBarView.setBackgroundColor(color);
            decorView.addView(statusBarView, layoutParams);
        }
    }

    /**
     * 全屏沉浸式，隐藏状态栏和导航条
     */
    public static void fullScreen(Activity activity) {

        // The LAYOUT_ flags keep content laid out as if the bars were present while it draws under
        // them. IMMERSIVE_STICKY lets a swipe show the bars briefly, then hides them again without
        // clearing these flags.
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //全屏
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY//沉浸式
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏导航条
                | View.SYSTEM_UI_FLAG_FULLSCREEN;    //隐藏状态栏
        activity.getWindow().getDecorView().setSystemUiVisibility(visibility);//底层的界面元素的改变
    }

    /**
     * 隐藏导航条，状态栏透明
     */
    public static void fullScreenNoNavBar(Activity activity) {
        // Unlike fullScreen, the status bar stays visible, only transparent, while the navigation
        // bar is hidden.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Defaults to a transparent navigation bar and light status bar icons (isEnterInsensitive
     * true).
     */
    public static void fullScreenWithNavBar(FragmentActivity activity) {
        fullScreenWithNavBar(activity, Color.TRANSPARENT);
    }

    public static void fullScreenWithNavBar(FragmentActivity activity, int navBarColor) {
        fullScreenWithNavBar(activity, navBarColor, true);
    }

    /**
     * 第一个控制字体黑白颜色。
     *
     * @param isEnterInsensitive 为false时状态栏使用深色字体
     */
    public static void fullScreenWithNavBar(FragmentActivity activity, int navBarColor, boolean isEnterInsensitive) {
        // Below KitKat the window is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN lets content draw behind the status bar. When isEnterInsensitive
            // is false, LIGHT_STATUS_BAR is added, which switches the status bar icons to dark for
            // light backgrounds. The navigation bar stays visible and takes navBarColor.
            int option = isEnterInsensitive ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar colours set on the
            // next lines.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(navBarColor);

        } else {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // On KitKat only translucency is available, so the flag is ORed into the existing
            // attributes, and navBarColor and isEnterInsensitive have no effect.
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            attributes.flags |= flagTranslucentStatus;
            window.setAttributes(attributes);

        }
    }

    /**
     * Drops LAYOUT_FULLSCREEN so content lays out below the status bar again, keeping the icon
     * colour choice and the bar colours. Before Lollipop it does nothing.
     */
    public static void exitFullscreen(FragmentActivity activity, int navBarColor, boolean isEnterInsensitive) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int option = isEnterInsensitive ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(navBarColor);
        }

    }

    /**
     * Sets the top margin to the application's stored actionBarHeight, but only for the four
     * listed layout param types; any other type, or null params, leaves the view unchanged. The
     * existing params object is changed in place.
     */
    public static void setupTopMargin(View view) {
        HaloApplication application = HaloApplication.getInstance();
        int topMargin = application.actionBarHeight;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).topMargin = topMargin;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).topMargin = topMargin;
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).topMargin = topMargin;
        } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).topMargin = topMargin;
        }
    }
}
