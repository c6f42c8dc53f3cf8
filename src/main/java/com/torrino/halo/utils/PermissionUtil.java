/*
 * Checks and requests runtime permissions and opens the system settings screens for notifications
 * and for the app's own permissions. Results of requestPermissions arrive in the activity's
 * onRequestPermissionsResult under the requestCode passed here. Both settings screens are launched
 * through start, which works from an activity or from any other context.
 */
package com.torrino.halo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions and the system settings pages where the user grants them.
 */
public class PermissionUtil {

    /** Whether every one of the permissions is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context counts as not granted instead of throwing.
        if (context == null) {
            return false;
        }
        // The first permission that is not granted ends the loop. An empty list never enters it,
        // so it yields true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkPermission(Context context, String[] permissions) {
        return hasPermissions(context, permissions);
    }

    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean checkNotification(Context context) {
        // This reflects the app-wide notification switch only, not individual channels.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** The app's notification settings. */
    public static void goSetNotification(Context context) {
        // The package extra tells the settings screen which app's notifications to show.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        start(context, intent);
    }

    /** The app's details page in the settings, where its permissions are switched. */
    public static void gotoPermissionUI(Context context) {
        // The package: URI selects this app's details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        start(context, intent);
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    private static void start(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, such as the application; without it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
