/*
 * Bridges Choreographer frame callbacks to a FrameLoop, so each frame callback simply reruns that
 * loop's next step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    private FrameLoop frameLoop;

    FrameCallbackAdapter(FrameLoop frameLoop) {
        this.frameLoop = frameLoop;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.frameLoop.run();
    }
}
