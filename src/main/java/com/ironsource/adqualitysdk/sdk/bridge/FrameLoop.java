/*
 * Runs one step of the frame loop while holding the FrameScheduler lock. While the scheduler's
 * flag is set, it calls every frame listener and then reposts itself for the next frame. Once the
 * flag is cleared, it stops reposting and drops the cached frame callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;
import android.view.Choreographer;

final class FrameLoop extends SafeRunnable {
    private FrameScheduler frameHost;

    FrameLoop(FrameScheduler frameHost) {
        this.frameHost = frameHost;
    }

    @Override
    public final void execute() {
        FrameScheduler host = this.frameHost;
        synchronized (host) {
            if (this.frameHost.scheduled) {
                for (BridgeCallback listener : this.frameHost.frameListeners) {
                    listener.onFrame();
                }

                int sdkVersion = Build.VERSION.SDK_INT;
                // Choreographer is available from API 16, so newer releases post per display
                // frame; older ones fall back to a 50 ms handler delay, about 20 steps per second.
                if (sdkVersion >= 16) {
                    if (this.frameHost.frameCallback == null) {
                        this.frameHost.frameCallback = new FrameCallbackAdapter(this);
                    }

                    Choreographer.getInstance().postFrameCallback(this.frameHost.frameCallback);
                } else {
                    this.frameHost.handler.postDelayed(this, 50L);
                }
            } else {
                // Clearing the cached callback lets the next loop that runs create an adapter
                // bound to its own FrameLoop.
                this.frameHost.frameCallback = null;
            }

        }
    }
}
