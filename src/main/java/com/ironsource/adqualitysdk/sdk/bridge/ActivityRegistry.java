/*
 * Keeps a weak set of activities shown so far, and gives out a copy of it as a list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The activities that the app has shown, held weakly.
 */
final class ActivityRegistry {
    /**
     * Weak keys let an activity be garbage collected even while it is registered; the Boolean
     * values only mark membership, so registering an activity twice still leaves one entry.
     */
    private static final Map<Activity, Boolean> activities = Collections.synchronizedMap(new WeakHashMap<Activity, Boolean>());

    private ActivityRegistry() {
    }

    static void register(Activity activity) {
        activities.put(activity, Boolean.TRUE);
    }

    static List<Activity> getActivities() {
        // A synchronizedMap's keySet must be iterated while holding the map's own lock; callers
        // get a copy, so they can walk it without the lock.
        synchronized (activities) {
            return new ArrayList<Activity>(activities.keySet());
        }
    }
}
