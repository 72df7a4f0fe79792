/*
 * Wraps a click callback so that each click is handed to the holder's post queue and delivered
 * later to the wrapped callback with the same wrapper and view. dispatchClick itself returns at
 * once.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

final class ThreadedClickListener implements ClickWrapper.ClickCallback {
    private ContextHolder context;
    final ClickWrapper.ClickCallback listener;

    ThreadedClickListener(final ContextHolder context, final ClickWrapper.ClickCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void dispatchClick(final ClickWrapper clickWrapper, final View view) {
        final ThreadedClickListener self = this;
        this.context.post(new SafeRunnable() {
            @Override
            public final void execute() {
                self.listener.dispatchClick(clickWrapper, view);
            }
        });
    }
}
