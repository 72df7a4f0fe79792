/*
 * Wraps a touch callback so that each touch is queued through the holder and forwarded later, with
 * the same wrapper, view and MotionEvent, to the wrapped callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

final class ThreadedTouchListener implements TouchListenerWrapper.TouchCallback {
    private ContextHolder context;
    final TouchListenerWrapper.TouchCallback listener;

    ThreadedTouchListener(final ContextHolder context, final TouchListenerWrapper.TouchCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTouch(final TouchListenerWrapper touchListenerWrapper, final View view, final MotionEvent motionEvent) {
        final ThreadedTouchListener self = this;
        this.context.post(new SafeRunnable() {
            @Override
            public final void execute() {
                self.listener.dispatchTouch(touchListenerWrapper, view, motionEvent);
            }
        });
        // Returns before the wrapped callback runs, so the touch is always reported as not
        // consumed and a rule's result has no effect here.
        return false;
    }
}
