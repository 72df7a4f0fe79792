/*
 * Deferred half of BroadcastCallbackReceiver: holds one received context and intent, and when the
 * holder runs it, processes the receiver's rule with the receiver, context and intent followed by
 * the receiver's extra arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

final class BroadcastDispatchTask extends SafeRunnable {
    private BroadcastCallbackReceiver owner;
    private Context context;
    private Intent intent;

    BroadcastDispatchTask(final BroadcastCallbackReceiver owner, final Context context, final Intent intent) {
        this.owner = owner;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void execute() {
        final BroadcastCallbackReceiver owner = this.owner;
        // Rule, scope, holder and extras are read from the owner when the task runs, not captured
        // at post time.
        owner.rule.process(owner.scope, owner.holder, WebViewListeners.collectArgs(owner.args, new Object[]{owner, this.context, this.intent}));
    }
}
