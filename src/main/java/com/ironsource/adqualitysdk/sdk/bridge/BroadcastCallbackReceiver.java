/*
 * Turns each received broadcast into a run of a script rule, either at once inside onReceive or
 * later through the holder's post queue, as chosen by the blocking flag fixed at construction. The
 * rule gets the receiver, the context and the intent ahead of the configured extra arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class BroadcastCallbackReceiver extends BroadcastReceiver {
    /**
     * Extra arguments appended after the receiver's own values on every dispatch. They are
     * package-visible, as are rule, scope and holder, so BroadcastDispatchTask can read them when
     * it runs.
     */
    final List args;
    private boolean blocking;
    final EventRule rule;
    final Scope scope;
    final ContextHolder holder;
    private WebViewListeners webViewListeners;

    BroadcastCallbackReceiver(final WebViewListeners webViewListeners, final boolean blocking, final EventRule rule, final Scope scope, final ContextHolder holder, final List args) {
        this.webViewListeners = webViewListeners;
        this.blocking = blocking;
        this.rule = rule;
        this.scope = scope;
        this.holder = holder;
        this.args = args;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Blocking mode runs the rule inside onReceive, so the broadcast is fully handled before
        // onReceive returns.
        if (this.blocking) {
            this.rule.process(this.scope, this.holder, WebViewListeners.collectArgs(this.args, new Object[]{this, context, intent}));
            return;
        }
        // Otherwise the work is deferred, and the argument list is built only when the posted task
        // runs.
        this.holder.post(new BroadcastDispatchTask(this, context, intent));
    }
}
