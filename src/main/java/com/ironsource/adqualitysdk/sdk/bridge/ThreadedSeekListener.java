/*
 * Wraps a seek-complete callback so that each event is queued through the holder and forwarded
 * unchanged to the wrapped callback when the posted task runs, instead of on the reporting thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

final class ThreadedSeekListener implements SeekCompleteWrapper.SeekCompleteCallback {
    private ContextHolder context;
    final SeekCompleteWrapper.SeekCompleteCallback listener;

    ThreadedSeekListener(final ContextHolder context, final SeekCompleteWrapper.SeekCompleteCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void dispatchSeekComplete(final SeekCompleteWrapper seekCompleteWrapper, final MediaPlayer mediaPlayer) {
        final ThreadedSeekListener self = this;
        this.context.post(new SafeRunnable() {
            @Override
            public final void execute() {
                self.listener.dispatchSeekComplete(seekCompleteWrapper, mediaPlayer);
            }
        });
    }
}
