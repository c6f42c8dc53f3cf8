/*
 * Reads device and system facts: locale, OS version, model and brand, whether a package can be
 * found, whether the system reports HarmonyOS, and navigation bar presence and height. Navigation
 * bar presence and measured height are cached in static fields, so after the first stored result
 * later calls return that value for the rest of the process.
 */
package com.torrino.halo.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.ui.activity.HaloApplication;

import java.util.Locale;

public class SystemUtil {

    public static String PHONE_HUAWEI = "Huawei";
    public static String PHONE_NOVA = "nova";
    public static String PHONE_HONOR = "HONOR";
    public static String PHONE_Letv = "letv";
    public static String PHONE_MEIZU = "Meizu";
    public static String PHONE_OnePlus = "OnePlus";//一加
    public static String PHONE_OPPO = "OPPO";
    public static String PHONE_LG = "lg";
    public static String PHONE_LENOVO = "lenovo";//联想(zuk)
    public static String PHONE_HTC = "htc";
    public static String PHONE_VIVO = "vivo";
    public static String PHONE_SMARTISAN = "smartisan";//锤子
    public static String PHONE_SONY = "sony";
    public static String PHONE_SAMSUNG = "samsung";
    public static String PHONE_XIAOMI = "xiaomi";//小米
    private static final String NAVIGATION = "navigationBarBackground";
    /**
     * -1 until measured. A stored 0 is measured again on the next call, because only a positive
     * value short-circuits.
     */
    private static int navigationBarHeight = -1;


    /**
     * 获取System语言，以ISO standard code形式呈现，如en,zh等
     */
    public static String getSystemLanguage() {
        // Only the language code of the default locale, for example "en" or "zh", without the
        // country.
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取System语言列表
     */
    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    /**
     * 获取System版本
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }


    /**
     * True when the package manager finds packageName. A missing package prints the stack trace
     * and yields false.
     */
    public static boolean isMainPackage(Context context, String packageName) {

        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            if (pi != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否是Harmony OS系统
     * @return true标识当前系统为Harmony OS,false则不是
     */
    public static boolean isHarmonyOs() {
        // Looks up a class by reflection and compares the OS brand it reports with "harmony",
        // ignoring case. Any failure, including a missing class or method or a null result, yields
        // false.
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * null means not yet checked. Once set it is never reset, so the first activity's answer holds
     * for every later call.
     */
    private static Boolean isHasNavigationBar = null;

    public static boolean isNavigationBarExist(FragmentActivity activity) {
        if (isHasNavigationBar != null) {
            return isHasNavigationBar;
        }

        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // A child counts only if it has an id whose resource entry name is
                // "navigationBarBackground". Children with NO_ID are skipped, since
                // getResourceEntryName throws for ids it cannot resolve.
                if (vp.getChildAt(i).getId() != View.NO_ID && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    isHasNavigationBar = true;
                    return true;
                }
            }
        }
        isHasNavigationBar = false;
        return false;
    }

    public static int getNavigationBarHeight(FragmentActivity activity) {
        if (navigationBarHeight > 0) return navigationBarHeight;
        // The height is the gap between the real screen bottom and the bottom of the visible
        // frame. Example: a real height of 2400 px and a visible bottom of 2274 px give 126 px; at
        // 3x density 60 dp is 180 px, so 126 is stored. A gap of 60 dp or more, such as one that
        // includes a soft keyboard, is not stored, and the previous value, or -1, is returned.
        final Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int bh = Math.abs(rect.bottom - point.y);
        if (bh >=0 && bh < DisplayUtils.dp2px(HaloApplication.getInstance(), 60f)) {
            navigationBarHeight = bh;
        }
        HaloLog.info("TAG", "wxn---------nav height:" + navigationBarHeight);
        return navigationBarHeight;
    }

    public static int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    /**
     * Reads the platform "navigation_bar_height" dimension and returns 0 when it is not defined;
     * it does not check that the bar is actually shown.
     */
    public static int getNavBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
