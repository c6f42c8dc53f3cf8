/*
 * Wraps runtime permission checks behind a confirmation dialog. Each check returns true at once
 * when the permission is already held. Otherwise it shows a CommonDialog with the caller's message
 * and returns false straight away, before the user answers, so the caller has to check again
 * later. Agreeing starts an RxPermissions request, and each grant is posted on EventBus as a
 * PermissionEvent. Refusing shows the matching rejection toast. The overlay and notification
 * checks send the user to system settings instead of requesting.
 */
package com.torrino.halo.core.other;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.core.event.PermissionEvent;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.PermissionUtil;
import com.torrino.halo.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * 相当于半个权限申请器
 * 可统一管理编辑提示内容，界面UI
 */
public class PermissionCenter {

    /**
     * This toast is shown by checkNotifyPermission when the user refuses its dialog.
     */
    private static final String REJECT_NOTIFY = "权限被禁止，无法获取消息通知";

    /**
     * This toast is shown by checkFloatViewPermission when the user refuses its dialog.
     */
    private static final String REJECT_FLOAT_VIEW = "权限被禁止，无法获取消息提醒";

    //录音
    private static final String PERMISSION_AUDIO = "android.permission.RECORD_AUDIO";
    private static final String REJECT_AUDIO = "权限被禁止，无法使用语音功能";

    //拍摄
    private static final String PERMISSION_CAMERA = "android.permission.CAMERA";
    private static final String REJECT_CAMERA = "权限被禁止，无法打开相机";

    //存储写
    private static final String PERMISSION_STORAGE_WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String REJECT_STORAGE_WRITE = "权限被禁止，无法保存到本地相册";

    //存储读
    private static final String PERMISSION_STORAGE_READ = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String REJECT_STORAGE_READ = "权限被禁止，无法选择本地照片";

    /**
     * 麦克风
     */
    public static boolean checkAudioPermission(final FragmentActivity activity, String message) {
        // A false result means the dialog is now showing, not that the user has denied the
        // permission.
        if (PermissionUtil.hasPermissions(activity, PERMISSION_AUDIO)) {
            return true;
        } else {
            showPermissionDialog(activity, PERMISSION_AUDIO, message, REJECT_AUDIO);
            return false;
        }
    }

    /**
     * 摄像头
     */
    public static boolean checkCameraPermission(final FragmentActivity activity, String message) {
        if (PermissionUtil.hasPermissions(activity, PERMISSION_CAMERA)) {
            return true;
        } else {
            showPermissionDialog(activity, PERMISSION_CAMERA, message, REJECT_CAMERA);
            return false;
        }
    }

    /**
     * 读取内存
     */
    public static boolean checkReadStoragePermission(final FragmentActivity activity, int stringId) {
        // Resolves the string resource through the activity, then delegates to the String
        // overload.
        return checkReadStoragePermission(activity, activity.getString(stringId));
    }

    /**
     * 读取内存
     * 有权限就返回true 否则返回false
     */
    public static boolean checkReadStoragePermission(final FragmentActivity activity, String message) {
        if (PermissionUtil.hasPermissions(activity, PERMISSION_STORAGE_READ)) {
            return true;
        } else {
            showPermissionDialog(activity, PERMISSION_STORAGE_READ, message, REJECT_STORAGE_READ);
            return false;
        }
    }

    /**
     * 写内存
     */
    public static boolean checkWriteStoragePermission(final FragmentActivity activity, String message) {
        if (PermissionUtil.hasPermissions(activity, PERMISSION_STORAGE_WRITE)) {
            return true;
        } else {
            showPermissionDialog(activity, PERMISSION_STORAGE_WRITE, message, REJECT_STORAGE_WRITE);
            return false;
        }
    }

    /**
     * Adapts a single permission to the varargs form, reordering the arguments so the permission
     * goes last.
     */
    public static void showPermissionDialog(FragmentActivity activity, String permission, String message, String tip) {
        showPermissionsDialog(activity, message, tip, permission);
    }

    /**
     * 权限请求的提示窗
     *
     * @param tip         拒绝的提示
     * @param permissions 权限的id
     */
    public static void showPermissionsDialog(final FragmentActivity activity, String message, final String tip, final String... permissions) {
        CommonDialog dialog = new CommonDialog(activity, false);
        dialog.build("权限申请", message, "拒绝", "同意", false);
        // isRight chooses the agree path. A refusal with a null tip is silent.
        dialog.setOnItemClickListener(isRight -> {
            if (isRight) {
                requestPermission(activity, permissions);
            } else if (tip != null) {
                ToastUtil.showLong(tip);
            }
        });
    }

    private static void requestPermission(final FragmentActivity activity, String... permissions) {
        // requestEach emits one Permission result per requested name. A grant is posted as a
        // PermissionEvent. A plain denial, where the rationale can still be shown, does nothing. A
        // denial with never-ask-again set opens the app's permission page through PermissionUtil.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            EventBus.getDefault().post(new PermissionEvent(permission.name, permission.granted));
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                        } else {
                            PermissionUtil.gotoPermissionUI(activity);
                        }
                    }
                });
    }

    /**
     * This accepts any Activity. The dialog appears only while the static
     * HaloApplication.FLOAT_PERMIT is true. Refusing clears that flag, so later calls return false
     * without showing anything until something sets the flag again. Every path except an existing
     * grant returns false.
     */
    public static boolean checkFloatViewPermission(final Activity activity, String message) {
        if (PermissionUtil.canDrawOverlays(activity)) {
            return true;
        } else if (HaloApplication.FLOAT_PERMIT) {
            CommonDialog dialog = new CommonDialog(activity, false);
            dialog.build("权限申请", message, "拒绝", "同意", false);
            dialog.setOnItemClickListener(isRight -> {
                if (isRight) {
                    // The settings screen depends on the SDK level. From O onward, the overlay
                    // settings open without package data. From M up to O, a package: URI is added.
                    // Below M, the app details settings for this package open instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        activity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                } else {
                    HaloApplication.FLOAT_PERMIT = false;
                    ToastUtil.showLong(REJECT_FLOAT_VIEW);
                }
            });
        }
        return false;
    }

    /**
     * Agreeing here opens the notification settings through PermissionUtil rather than requesting
     * a runtime permission. Apart from an existing grant, this always returns false.
     */
    public static boolean checkNotifyPermission(final FragmentActivity activity, String message) {
        if (PermissionUtil.checkNotification(activity)) {
            return true;
        } else {
            CommonDialog dialog = new CommonDialog(activity, false);
            dialog.build("权限申请", message, "拒绝", "同意", false);
            dialog.setOnItemClickListener(isRight -> {
                if (isRight) {
                    PermissionUtil.goSetNotification(activity);
                } else {
                    ToastUtil.showLong(REJECT_NOTIFY);
                }
            });
        }
        return false;
    }


}
