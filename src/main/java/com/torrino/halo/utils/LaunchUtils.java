/*
 * Swaps the launcher icon by season by enabling and disabling app components. checkLaunchIcon
 * compares the running component's class name with the holiday component's name, which is built
 * from the package name. Inside the holiday window it turns the holiday component on and the
 * current one off; outside the window it runs the reverse branch. Changes go through
 * PackageManager with DONT_KILL_APP, so the running process keeps going.
 */
package com.torrino.halo.utils;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.ui.activity.HaloApplication;

import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;

public class LaunchUtils {

    public static void checkLaunchIcon(FragmentActivity activity) {
        ComponentName current = activity.getComponentName();
        // The holiday component's class name is the package name followed by
        // .ui.activity.tag_new_year, and it must match a component the app declares.
        String newyear = String.format("%s.ui.activity.tag_new_year", activity.getPackageName());
        System.out.printf("dev--------current: " + current.getClassName());
        if (isNewYear()) {
            // Nothing changes when the running component already matches the season, so repeated
            // calls only do the comparison.
            if (!StringUtils.equals(current.getClassName(), newyear)) {
                //节日图标
                ComponentName newYear = new ComponentName(activity.getBaseContext(), newyear);
                disableComponent(current);
                enableComponent(newYear);
            }
        } else {
            if (StringUtils.equals(current.getClassName(), newyear)) {
                //普通图标
                ComponentName newYear = new ComponentName(activity.getBaseContext(), newyear);
                disableComponent(newYear);
                enableComponent(current);
            }
        }
    }

    private static boolean isNewYear() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH is zero-based, so 11 is the last month and 0 the first. The window runs
        // from day 25 of the last month through day 5 of the first, spanning the change of year.
        // For example, day 3 of month 0 returns true and day 6 returns false.
        return (month == 11 && day >= 25) || (month == 0 && day <= 5);
    }

    private static void enableComponent(ComponentName componentName) {
        HaloApplication.getInstance().getPackageManager().setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Both helpers use the application's PackageManager, and DONT_KILL_APP keeps the process alive
     * after the state change.
     */
    private static void disableComponent(ComponentName componentName) {
        HaloApplication.getInstance().getPackageManager().setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}
