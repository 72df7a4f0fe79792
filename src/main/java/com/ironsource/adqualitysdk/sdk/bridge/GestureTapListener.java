/*
 * Runs a script rule for every confirmed single tap, passing the listener and the MotionEvent
 * ahead of the configured extra arguments. In blocking mode the rule's result decides whether the
 * tap counts as handled; otherwise the run is posted to the holder as a GestureTapTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

final class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    private boolean blocking;
    private List args;
    final EventRule rule;
    final Scope scope;
    final ContextHolder holder;
    private WebViewListeners webViewListeners;

    GestureTapListener(final WebViewListeners webViewListeners, final List args, final boolean blocking, final EventRule rule, final Scope scope, final ContextHolder holder) {
        this.webViewListeners = webViewListeners;
        this.args = args;
        this.blocking = blocking;
        this.rule = rule;
        this.scope = scope;
        this.holder = holder;
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        // Arguments are built here, before any posting, so the posted task carries the MotionEvent
        // reference that arrived with the tap.
        final List list = WebViewListeners.collectArgs(this.args, new Object[]{this, motionEvent});
        if (this.blocking) {
            return this.rule.process(this.scope, this.holder, list).toBoolean();
        }
        this.holder.post(new GestureTapTask(this, list));
        // A posted rule has not run yet, so the tap is reported as not consumed.
        return false;
    }
}
