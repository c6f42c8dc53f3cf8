/*
 * Static helpers for an Android app. They convert between dp, sp and px using the display density,
 * read screen size, and style substrings with spans. Other helpers check a mute timestamp and show
 * a toast, map a numeric online status to a TextView's text and left icon, and widen a
 * DrawerLayout's right drag edge by reflection. A few do small string formatting. The class holds
 * no fields, so calls share no state. The overloads without a Context use
 * HaloApplication.getInstance(), so that instance must be reachable when they run.
 */
package com.torrino.halo.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;

import java.lang.reflect.Field;

import org.apache.commons.lang3.StringUtils;

public class AppUtils {

    // dp 转换为 px
    public static int dp2px(float dpValue) {
        // Multiplies by the application's display density and adds 0.5 before the int cast, so
        // positive results round to nearest. At density 2.0, 10.3dp gives 20.6 + 0.5 = 21.1, so
        // 21. If reading the density throws, the dp value comes back truncated and unconverted.
        try {
            final float scale = HaloApplication.getInstance().getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            return (int) dpValue;
        }
    }

    // dp 转换为 px
    public static int dp2px(Context context, float dpValue) {
        // Same rounding as the overload above but with the caller's Context; a failure also falls
        // back to the truncated input.
        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            return (int) dpValue;
        }
    }

    // px 转换到 dp
    public static int px2dp(float pxValue) {
        // Divides by density and rounds with +0.5: at density 3.0, 33px gives 11 + 0.5 = 11.5, so
        // 11. On any exception the px value comes back truncated and unconverted.
        try {
            final float scale = HaloApplication.getInstance().getResources().getDisplayMetrics().density;
            return (int) (pxValue / scale + 0.5f);
        } catch (Exception e) {
            return (int) pxValue;
        }
    }

    // px 转换到 dp
    public static int px2dp(Context context, float pxValue) {
        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (pxValue / scale + 0.5f);
        } catch (Exception e) {
            return (int) pxValue;
        }
    }

    // sp 转换为 px
    public static int sp2px(float sp) {
        // Uses scaledDensity rather than density, so the user's font scale is included. Unlike
        // dp2px there is no try here, so a failure to reach the resources propagates.
        Context context = HaloApplication.getInstance();
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    // sp 转换为 px
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 获取手机宽度，单位为px
     */
    public static int getPhoneWidthPixels(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // When the window service comes back null, the metrics are never filled and the field of
        // the unfilled DisplayMetrics is returned.
        if (wm != null)
            wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取手机高度，单位为px
     */
    public static int getPhoneHeightPixels(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null)
            wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取屏幕高度和宽度
     */
    public static int[] getScreenDisplay(Context context) {
        // Returns a two-element array with width at index 0 and height at index 1, both read from
        // the default display.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); // 手机屏幕的宽度
        int height = wm.getDefaultDisplay().getHeight(); // 手机屏幕的高度
        return new int[]{width, height};
    }

    // 获取ID
    public static int getResourceId(String name, String defType) {
        // Looks the name up in the app's own package; getIdentifier yields 0 when no resource of
        // that name and type exists.
        return HaloApplication.getInstance().getResources().getIdentifier(name, defType, HaloApplication.getInstance().getPackageName());
    }

    /**
     * Returns content as a SpannableString with [start, end) recoloured and/or resized. Blank
     * content, or a range that fails start < end with both ends within the length, comes back
     * unstyled. A color of -100 keeps the existing colour. A size applies only when positive and
     * is taken as dp, because AbsoluteSizeSpan gets dip = true.
     */
    public static SpannableString buildSubTextColorOrSize(String content, int start, int end,
                                                          int color, int size) {
        SpannableString spannableString = new SpannableString(content);
        if (StringUtils.isBlank(content))
            return spannableString;
        if (start <= content.length() && end <= content.length() && start < end) {
            if (color != -100) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);// 更改字体颜色
                // INCLUSIVE_EXCLUSIVE lets text inserted at start take the colour, while the size
                // span below is EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (size > 0) {
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
                spannableString.setSpan(ass, start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Uses the same blank and range checks as buildSubTextColorOrSize. When isBold is false, a
     * Typeface.NORMAL span still covers the range but leaves it unbolded.
     */
    public static SpannableString buildSubTextBold(String content, int start, int end, boolean isBold) {
        SpannableString spannableString = new SpannableString(content);
        if (StringUtils.isBlank(content))
            return spannableString;
        if (start <= content.length() && end <= content.length() && start < end) {
            //这个是字体为粗体
            spannableString.setSpan(new StyleSpan(isBold ? Typeface.BOLD: Typeface.NORMAL), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * A value of -1 shows the owner-mute toast. A positive value is read as epoch seconds,
     * multiplied by 1000 and shown as the unmute time. Both cases return false; 0 or any other
     * negative value lets the user chat.
     */
    public static boolean isCanChat(long gagExpireTime) {
        if (gagExpireTime == -1) {
            ToastUtil.showToast("您已被房主禁言");
            return false;
        } else if (gagExpireTime > 0) {
            ToastUtil.showToast(String.format("您已被禁言，%s解封", DateUtil.format(gagExpireTime*1000, "yyyy-MM-dd HH:mm")));
            return false;
        }
        return true;
    }



    // 根据状态设置状态文字和图标
    public static void setOnlineStatus(TextView tvStatus, int status) {
        setOnlineStatus(tvStatus, status, true);
    }

    public static void setOnlineStatus(TextView tvStatus, int status, boolean shouldSetSize) {
        setOnlineStatus(tvStatus, status, shouldSetSize, false);
    }

    /**
     * Maps the status code to an icon and a string. Codes not listed fall to the default, which
     * shows the offline icon with a literal text. isMyRoom changes only case 3, replacing its
     * string.
     */
    public static void setOnlineStatus(TextView tvStatus, int status, boolean shouldSetSize, boolean isMyRoom) {
        if (tvStatus == null) return;
        int drawId;
        String statusString;
        Context context = HaloApplication.getInstance();
        switch (status) {
            case 1:
                drawId = R.mipmap.mine_online;
                statusString = context.getString(R.string.message_user_status_online);
                break;
            case 3:
                drawId = R.mipmap.mine_playing;
                statusString = context.getString(R.string.message_user_status_game);
                if (isMyRoom) {
                    statusString = "带本中";
                }
                break;
            case 5:
                drawId = R.mipmap.mine_online;
                statusString = context.getString(R.string.message_user_status_soup);
                break;
            case 4 :
                drawId = R.mipmap.mine_outline;
                statusString = context.getString(R.string.message_user_status_unknow);
                break;
            case 7 :
                drawId = R.mipmap.mine_playing;
                statusString = context.getString(R.string.message_user_status_ob);
                break;
            case 9 :
                drawId = R.mipmap.mine_playing;
                statusString = context.getString(R.string.in_voice_room_chat);
                break;
            case 10 :
                drawId = R.mipmap.mine_playing;
                statusString = context.getString(R.string.in_voice_room_pia);
                break;
            case 11 :
                drawId = R.mipmap.mine_playing;
                statusString = context.getString(R.string.in_voice_room_ktv);
                break;
            case 12 :
                drawId = R.mipmap.mine_playing;
                statusString = context.getString(R.string.in_live_room);
                break;
            case 13 :
                drawId = R.mipmap.mine_playing;
                statusString = context.getString(R.string.in_sud_wolf);
                break;
            case 14 :
                drawId = R.mipmap.mine_playing;
                statusString = context.getString(R.string.in_sud_undercover);
                break;
            case 15 :
                drawId = R.mipmap.mine_playing;
                statusString = context.getString(R.string.in_live_song);
                break;
            case 16 :
                drawId = R.mipmap.mine_playing;
                statusString = context.getString(R.string.in_sud_flight_chess);
                break;
            case 17 :
                drawId = R.mipmap.mine_playing;
                statusString = context.getString(R.string.in_live_sleep);
                break;
            case 18 :
                drawId = R.mipmap.mine_playing;
                statusString = context.getString(R.string.in_live_joy);
                break;
            case 2:
                drawId = R.mipmap.mine_playing;
                statusString = context.getString(R.string.message_user_status_wait);
                break;
            case 0:
                drawId = R.mipmap.mine_outline;
                statusString = context.getString(R.string.message_user_status_offline);
                break;
            default:
                drawId = R.mipmap.mine_outline;
                statusString = "离线";
                break;
        }
        tvStatus.setText(statusString);
        // Without sizing, the drawable keeps its intrinsic bounds. With sizing it is drawn as a
        // square half its intrinsic width, so a 48px-wide icon becomes 24 by 24.
        if (!shouldSetSize) {
            tvStatus.setCompoundDrawablesWithIntrinsicBounds(drawId, 0, 0, 0);
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(context, drawId);
        int size = drawable.getIntrinsicWidth() / 2;
        drawable.setBounds(0, 0, size, size);
        tvStatus.setCompoundDrawables(drawable, null, null, null);
    }


    /**
     * The current user gets 我; otherwise sex 1 gets 他 and every other value gets 她.
     */
    public static String getGenderText(String userId, int sex) {
        if (UserCenter.getInstance().isMyself(userId)) {
            return "我";
        }
        if (sex == 1) {
            return "他";
        } else {
            return "她";
        }
    }


    /**
     * 设置抽屉右侧拖拽的边缘触发区域，不小于 offset。
     */
    public static void setDrawerRightEdgeSize(FragmentActivity context, DrawerLayout mDrawerLayout, int offset) {

        if (context == null || mDrawerLayout == null)
            return;
        try {
            // find ViewDragHelper and set it accessible
            Field rightDraggerField = mDrawerLayout.getClass().getDeclaredField("mRightDragger");
            rightDraggerField.setAccessible(true);
            ViewDragHelper rightDragger = (ViewDragHelper) rightDraggerField.get(mDrawerLayout);
            // find edgesize and set is accessible
            Field edgeSizeField  = rightDragger.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            int edgeSize = edgeSizeField.getInt(rightDragger);

            DisplayMetrics metrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Math.max means the edge only grows: an existing 20px edge with offset 60 becomes 60,
            // while offset 10 keeps 20.
            edgeSizeField.setInt(rightDragger, Math.max(edgeSize, offset));
        } catch (NoSuchFieldException e) {
            // Only these three reflection failures are caught and logged; any other exception
            // propagates to the caller.
            HaloLog.error("NoSuchFieldException", e.getMessage().toString());
        } catch (IllegalArgumentException e) {
            HaloLog.error("IllegalArgumentException", e.getMessage().toString());
        } catch (IllegalAccessException e) {
            HaloLog.error("IllegalAccessException", e.getMessage().toString());
        }
    }

    /**
     * 格式化数字：num 小于 change 时原样返回，否则按 num / change 保留 remain 位小数，
     * 去掉末尾多余的 0 和小数点，再拼接 text
     * @return 格式化后的字符串
     */
    public static String formatNumber(long num, long change, int remain, String text){
        // Below the threshold the raw number is returned without text, so num 999 with change 1000
        // gives "999".
        if (num < change) {
            return String.valueOf(num);
        } else {
            // The inner format builds the pattern, e.g. remain 1 gives "%.1f", so num 15000 with
            // change 1000 formats to "15.0".
            String s = String.format(String.format("%%.%sf", remain),
                    (double) num / change);
            int len = s.length();
            char c;
            int cut = 0;
            int i = len;
            // 只在有小数部分时去掉末尾的 0
            if (s.indexOf('.') >= 0) {
                while ((c = s.charAt(--i)) == '0') cut++;
                if (s.charAt(i) == '.') cut++;
            }
            // The trimmed number is joined with text, so 15000, 1000, 1 and "k" yield "15k".
            return String.format("%s%s",
                    cut > 0 ? s.substring(0, len - cut) : s, text);
        }
    }

    public static String urlWithTimestamp(String url) {
        // A null or blank URL comes back unchanged. Otherwise a ttt parameter with the current
        // milliseconds is appended, joined by & when a ? is already present, so each call yields a
        // different URL.
        if (StringUtils.isNotBlank(url)) {
            if (StringUtils.contains(url, "?")) {
                url = String.format("%s&ttt=%s", url,
                        System.currentTimeMillis());
            } else {
                url = String.format("%s?ttt=%s", url,
                        System.currentTimeMillis());
            }
        }
        return url;
    }

    /**
     * null 或 "null"（不区分大小写）转为空字符串
     */
    public static String trimNull(String str) {
        if (str == null)
            return "";
        return StringUtils.equalsIgnoreCase(str, "null") ? "" : str;
    }
}
