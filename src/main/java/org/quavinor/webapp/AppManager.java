/*
 * Keeps one shared stack of registered activities so exitApp can finish them all, newest first,
 * leaving the stack empty.
 */
package org.quavinor.webapp;

import android.app.Activity;

import java.util.Stack;

public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void exitApp() {
        while (!activities.isEmpty()) {
            activities.pop().finish();
        }
    }
}
