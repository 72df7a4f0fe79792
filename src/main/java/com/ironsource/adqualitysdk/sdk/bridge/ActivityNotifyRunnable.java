/*
 * Deferred report for ActivityVisibilityTracker. When run, it passes the already-prefixed event
 * name and a one-element list holding the activity to ContextHolder.trackEvent on the owner's
 * holder, with false for both flags.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class ActivityNotifyRunnable extends SafeRunnable
{
    private Activity activity;
    private String eventName;
    private ActivityVisibilityTracker owner;

    ActivityNotifyRunnable(final ActivityVisibilityTracker owner, final String eventName, final Activity activity) {
        super();
        this.owner = owner;
        this.eventName = eventName;
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        ContextHolder.trackEvent(this.owner.holder, this.eventName, false, false, Collections.singletonList(this.activity));
    }
}
