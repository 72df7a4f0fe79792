/*
 * Posted half of a ReportListener report. When executed it calls ContextHolder.trackEvent with
 * false as the immediate flag and its sync value as the fourth argument. That value matches the
 * flag ReportListener passed to postTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ReportRunnable extends Task
{
    private boolean sync;
    private List payload;
    private String eventName;
    private ReportListener owner;

    ReportRunnable(final ReportListener owner, final String eventName, final boolean sync, final List payload) {
        super();
        this.owner = owner;
        this.eventName = eventName;
        this.sync = sync;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        ContextHolder.trackEvent(this.owner.holder, this.eventName, false, this.sync, this.payload);
    }
}
