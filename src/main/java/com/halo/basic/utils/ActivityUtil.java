package com.halo.basic.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first: each base activity adds itself when created and is
 * removed when destroyed.
 */
public class ActivityUtil {
    private static final ActivityUtil INSTANCE = new ActivityUtil();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Whether an open activity is of one of the classes (or of a subclass of one). */
    public synchronized boolean isContainsSomeActivity(List<Class<?>> activityClasses) {
        for (Activity activity : activities) {
            for (Class<?> activityClass : activityClasses) {
                if (activityClass.isInstance(activity)) {
                    return true;
                }
            }
        }
        return false;
    }
}
