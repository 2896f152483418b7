/*
 * Process-wide registry of activities, built once as INSTANCE. register adds a screen only once
 * and unregister removes it. finishAllActivities and backTo close screens starting from the
 * newest, and containsActivity checks whether a screen of a given class is listed.
 */
package com.briveren.ikrapp.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open screens in the order they were created, so that they can be closed
 * together. Callbacks may reach it from network threads, so every method is synchronized.
 */
public final class ActivityCollector {

    private static final ActivityCollector INSTANCE = new ActivityCollector();

    private final List<Activity> activities = new ArrayList<Activity>();

    private ActivityCollector() {
    }

    public static ActivityCollector getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Activity activity) {
        // A screen registered twice is kept once, so a single unregister removes it fully.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void unregister(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open screen.
     */
    public synchronized void finishAllActivities() {
        // Iterates over a copy, so anything that changes the list while a screen finishes cannot
        // disturb the loop.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared afterwards, screens that were already finishing included, so the list is empty
        // once this returns.
        activities.clear();
    }

    /**
     * Finishes every screen opened after the newest screen of the given class, which stays.
     */
    public synchronized void backTo(Class<?> target) {
        // Walks down from the newest screen and stops at the first instance of target, which stays
        // listed. With [Main, List, Detail] and target List, only Detail is removed and finished;
        // if nothing matches, every screen is finished and removed.
        for (int i = activities.size() - 1; i >= 0 && !target.isInstance(activities.get(i)); i--) {
            activities.remove(i).finish();
        }
    }

    public synchronized boolean containsActivity(Class<?> target) {
        // isInstance also matches subclasses of target.
        for (Activity activity : activities) {
            if (target.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }
}
