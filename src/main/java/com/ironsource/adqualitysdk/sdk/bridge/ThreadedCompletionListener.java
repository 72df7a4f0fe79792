/*
 * Wraps a media completion callback so that each completion is queued through the holder instead
 * of running on the thread that reported it. When the posted task runs, the wrapper and player are
 * passed unchanged to the wrapped callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class ThreadedCompletionListener implements CompletionListenerWrapper.CompletionCallback {
    private ContextHolder context;
    final CompletionListenerWrapper.CompletionCallback listener;

    ThreadedCompletionListener(final ContextHolder context, final CompletionListenerWrapper.CompletionCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void handleCompletion(final CompletionListenerWrapper completionListenerWrapper, final MediaPlayer mediaPlayer) {
        final ThreadedCompletionListener self = this;
        this.context.post(new SafeRunnable() {
            @Override
            public final void execute() {
                self.listener.handleCompletion(completionListenerWrapper, mediaPlayer);
            }
        });
    }
}
