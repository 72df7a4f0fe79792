/*
 * Receives events through CallContext and reports each one three times. The first report goes out
 * at once with true. Two ReportRunnables follow through postTask, one with sync false and one with
 * sync true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ReportListener implements CallContext
{
    final ContextHolder holder;

    ReportListener(final ContextHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onEvent(final String s, final List<Object> list) {
        ContextHolder.trackEvent(this.holder, s, true, false, list);
        this.holder.postTask(new ReportRunnable(this, s, false, list), false);
        this.holder.postTask(new ReportRunnable(this, s, true, list), true);
    }
}
