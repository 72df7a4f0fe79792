/*
 * Wraps an info callback so that each info event is queued through the holder and forwarded later
 * with the same wrapper, player, what and extra values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class ThreadedInfoListener implements InfoWrapper.InfoCallback {
    private ContextHolder context;
    final InfoWrapper.InfoCallback listener;

    ThreadedInfoListener(final ContextHolder context, final InfoWrapper.InfoCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final boolean dispatchInfo(final InfoWrapper infoWrapper, final MediaPlayer mediaPlayer, final int what, final int extra) {
        final ThreadedInfoListener self = this;
        this.context.post(new SafeRunnable() {
            @Override
            public final void execute() {
                self.listener.dispatchInfo(infoWrapper, mediaPlayer, what, extra);
            }
        });
        // The wrapped callback has not run yet, so the event is always reported as unhandled,
        // whatever the rule later returns.
        return false;
    }
}
