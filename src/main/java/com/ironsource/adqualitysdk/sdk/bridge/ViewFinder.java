package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

/** Collects the views of a type under an activity's window or under a view. */
final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Collects under the activity's decor view; with a keyword, mode 0 keeps the views whose class name holds it
     * and any other mode those whose content description holds it.
     */
    static void collectViews(Activity activity, Class<?> type, int mode, String keyword, boolean recursive,
                             boolean shownOnly, View skip, List<View> results) {
        Window window = activity != null ? activity.getWindow() : null;
        if (window == null) {
            return;
        }
        int from = results.size();
        collectViewsIn(window.getDecorView(), type, recursive, shownOnly, skip, results);
        for (int i = results.size() - 1; keyword != null && i >= from; i--) {
            View view = results.get(i);
            CharSequence text = mode == 0 ? view.getClass().getName() : view.getContentDescription();
            if (text == null || !text.toString().contains(keyword)) {
                results.remove(i);
            }
        }
    }

    /** Collects the root and, if recursive, its descendants that are of the type (and shown, if asked). */
    static void collectViewsIn(View root, Class<?> type, boolean recursive, boolean shownOnly, View skip,
                               List<View> results) {
        if (root == null || root == skip || (shownOnly && !root.isShown())) {
            return;
        }
        if (type.isInstance(root)) {
            results.add(root);
        }
        if (recursive && root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViewsIn(group.getChildAt(i), type, true, shownOnly, skip, results);
            }
        }
    }
}
