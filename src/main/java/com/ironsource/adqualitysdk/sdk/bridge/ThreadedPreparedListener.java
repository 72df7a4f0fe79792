/*
 * Wraps a prepared callback so that each prepared event is queued through the holder and passed on
 * unchanged to the wrapped callback when the posted task runs, instead of on the reporting thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class ThreadedPreparedListener implements PreparedListenerWrapper.PreparedCallback {
    private ContextHolder context;
    final PreparedListenerWrapper.PreparedCallback listener;

    ThreadedPreparedListener(final ContextHolder context, final PreparedListenerWrapper.PreparedCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void handlePrepared(final PreparedListenerWrapper preparedListenerWrapper, final MediaPlayer mediaPlayer) {
        final ThreadedPreparedListener self = this;
        this.context.post(new SafeRunnable() {
            @Override
            public final void execute() {
                self.listener.handlePrepared(preparedListenerWrapper, mediaPlayer);
            }
        });
    }
}
