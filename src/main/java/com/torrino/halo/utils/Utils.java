package com.torrino.halo.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.LoginActivity;
import com.torrino.halo.ui.activity.WebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Small helpers shared by the screens: number and text formatting, resources by name, links,
 * the clipboard and a few view tricks.
 */
public class Utils {

    /**
     * A count in units: below the unit the number itself, from it on the count in units with one
     * decimal cut off (never rounded up) and a trailing ".0" dropped. 12345 in units of 10000 "w"
     * gives "1.2w", 10000 gives "1w".
     */
    public static String formatCount(long count, long unit, String suffix) {
        if (unit <= 0 || Math.abs(count) < unit) {
            return String.valueOf(count);
        }
        long tenths = count * 10 / unit;
        String value = tenths % 10 == 0 ? String.valueOf(tenths / 10) : (tenths / 10) + "." + Math.abs(tenths % 10);
        return value + suffix;
    }

    /** An event value, counted in units of ten thousand ("w") from 10000 on. */
    public static String formatValue(long value) {
        return formatCount(value, 10000, "w");
    }

    /** The first max characters and "..." when the text is longer. */
    public static String getText(int max, String text) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + "...";
    }

    /** A DM's name, shortened to 8 characters. */
    public static String dmNameEllipsis(String name) {
        return getText(8, name);
    }

    /** A phone number with its middle hidden: 13812345678 gives "138****5678". */
    public static String formatPhoneNum(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        int start = 3;
        int end = phone.length() - 4;
        StringBuilder sb = new StringBuilder(phone.substring(0, start));
        for (int i = start; i < end; i++) {
            sb.append('*');
        }
        return sb.append(phone.substring(end)).toString();
    }

    /** A name or id number with all but its first and last characters hidden. */
    public static String getDisplayTextWithStar(String text) {
        if (text == null || text.length() <= 1) {
            return text;
        }
        if (text.length() == 2) {
            return text.charAt(0) + "*";
        }
        StringBuilder sb = new StringBuilder().append(text.charAt(0));
        for (int i = 1; i < text.length() - 1; i++) {
            sb.append('*');
        }
        return sb.append(text.charAt(text.length() - 1)).toString();
    }

    public static boolean isChinese(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    public static boolean isContainsChinese(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (isChinese(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The address with the query parameters added after "?", or after "&" when it has a query. */
    public static String formatUrl(String url, String params) {
        if (TextUtils.isEmpty(params)) {
            return url;
        }
        if (url == null) {
            url = "";
        }
        return url + (url.contains("?") ? "&" : "?") + params;
    }

    /** A storage image made lighter by the image service; other addresses stay. */
    public static String qnImageSlimming(String url) {
        if (!isProcessableImage(url)) {
            return url;
        }
        return url + "?imageslim";
    }

    /** A storage image scaled by the image service to the given width; other addresses stay. */
    public static String qnImageSlimmingByWidth(String url, int width) {
        if (!isProcessableImage(url)) {
            return url;
        }
        return url + "?imageView2/2/w/" + width;
    }

    private static boolean isProcessableImage(String url) {
        return url != null && url.startsWith("http") && !url.contains("?") && !isSvga(url) && !isLottie(url);
    }

    public static boolean isSvga(String url) {
        return url != null && url.toLowerCase().endsWith(".svga");
    }

    public static boolean isLottie(String url) {
        return url != null && url.toLowerCase().endsWith(".json");
    }

    public static int getResourceIdByName(Context context, String name, String type) {
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * The corner icon of a script genre, mipmap icon_script_type_N (icon_script_type_N_small for
     * the small one), or 0 when the genre has none.
     */
    public static int getScriptTypeIconResource(int type, boolean small) {
        String name = "icon_script_type_" + type + (small ? "_small" : "");
        return getResourceIdByName(HaloApplication.getInstance(), name, "mipmap");
    }

    public static int getIntTag(View view, int defaultValue) {
        Object tag = view == null ? null : view.getTag();
        if (tag instanceof Integer) {
            return (Integer) tag;
        }
        return tag == null ? defaultValue : NumberUtil.createInteger(tag.toString(), defaultValue);
    }

    /** The value of the key as text, or null. */
    public static String getValueFromMap(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void copy(String text) {
        Context context = HaloApplication.getInstance();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || text == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("halo", text));
        ToastUtil.showToast("已复制");
    }

    public static void vibrator(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    public static void tint(ImageView imageView, int colorRes) {
        ImageViewCompat.setImageTintList(imageView,
                ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), colorRes)));
    }

    public static boolean isWechatInstalled(Context context, IWXAPI api) {
        boolean installed = api != null && api.isWXAppInstalled();
        if (!installed) {
            ToastUtil.showToast("您还未安装微信");
        }
        return installed;
    }

    /** The login screen on a new task, closing every screen of the signed-out user. */
    public static void goLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void showH5(Context context, String url) {
        WebActivity.showH5(context, url, "");
    }

    /** The banner's images full screen, starting at the tapped one. */
    public static void showBannerImages(ImageView srcView, List<? extends BaseBannerInfo> data, int position) {
        if (srcView == null || data == null || data.isEmpty()) {
            return;
        }
        List<Object> images = new ArrayList<>();
        for (BaseBannerInfo info : data) {
            images.add(info.getXBannerUrl());
        }
        new XPopup.Builder(srcView.getContext())
                .asImageViewer(srcView, position, images, null, new SmartGlideImageLoader(R.mipmap.cover_default))
                .show();
    }

    /** The text with the icon drawn over the characters from start to end. */
    public static SpannableString buildSpannableWithIcon(String text, int iconRes, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        Drawable icon = ContextCompat.getDrawable(HaloApplication.getInstance(), iconRes);
        if (icon != null && start >= 0 && end <= text.length() && start < end) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            spannable.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The label ("text", a string) and dot ("background", a drawable) of a user's online status,
     * as AppUtils.setOnlineStatus shows them.
     */
    public static Map<String, Integer> getUserOnlineStatusConfig(int status) {
        Map<String, Integer> config = new HashMap<>();
        switch (status) {
            case 1:
                put(config, R.string.message_user_status_online, R.mipmap.mine_online);
                break;
            case 2:
                put(config, R.string.message_user_status_wait, R.mipmap.mine_playing);
                break;
            case 3:
                put(config, R.string.message_user_status_game, R.mipmap.mine_playing);
                break;
            case 4:
                put(config, R.string.message_user_status_unknow, R.mipmap.mine_outline);
                break;
            case 5:
                put(config, R.string.message_user_status_soup, R.mipmap.mine_online);
                break;
            case 7:
                put(config, R.string.message_user_status_ob, R.mipmap.mine_playing);
                break;
            default:
                put(config, R.string.message_user_status_offline, R.mipmap.mine_outline);
                break;
        }
        return config;
    }

    private static void put(Map<String, Integer> config, int text, int background) {
        config.put("text", text);
        config.put("background", background);
    }

    /**
     * The button of the follow state: 0 not followed ("关注"), 1 followed ("已关注"), 2 a fan
     * ("回关"), 3 both ("互相关注"); "text" a string, "color" a color, "background" a drawable.
     * An unknown state gives null.
     */
    public static Map<String, Integer> getUserFollowStatusConfig(int followStatus) {
        Map<String, Integer> config = new HashMap<>();
        switch (followStatus) {
            case 0:
                config.put("text", R.string.message_user_follow_follow);
                break;
            case 1:
                config.put("text", R.string.message_user_follow_followed);
                break;
            case 2:
                config.put("text", R.string.message_user_follow_followed2);
                break;
            case 3:
                config.put("text", R.string.message_user_follow_attention);
                break;
            default:
                return null;
        }
        boolean active = followStatus == 0 || followStatus == 2;
        config.put("color", active ? 0xFFFFFFFF : 0xFF999999);
        config.put("background", active ? R.drawable.bg_theme_30 : R.drawable.bg_gray_30);
        return config;
    }
}
