/*
 * Holds the deferred half of an ActivityLifecycleTracker report, the event name and payload. When
 * run, it sends them back through the owner's sendEvent with false as the immediate flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ActivityEventRunnable extends SafeRunnable
{
    private List payload;
    private String eventName;
    private ActivityLifecycleTracker owner;

    ActivityEventRunnable(final ActivityLifecycleTracker owner, final String eventName, final List payload) {
        super();
        this.owner = owner;
        this.eventName = eventName;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        this.owner.sendEvent(this.eventName, false, this.payload);
    }
}
