/*
 * Walks the decor view of each registered activity's window depth-first and lists every shown
 * view, each parent before its children. An activity without a window is skipped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the views on screen: every shown view in the windows of the activities that the app has shown.
 */
final class ViewUtils {
    private ViewUtils() {
    }

    static List<View> getViews() {
        List<View> views = new ArrayList<View>();
        for (Activity activity : ActivityRegistry.getActivities()) {
            Window window = activity.getWindow();
            if (window != null) {
                collectShown(window.getDecorView(), views);
            }
        }
        return views;
    }

    private static void collectShown(View view, List<View> views) {
        // isShown is also false for every descendant of a hidden view, so returning here prunes
        // the whole subtree.
        if (!view.isShown()) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectShown(group.getChildAt(i), views);
            }
        }
    }
}
