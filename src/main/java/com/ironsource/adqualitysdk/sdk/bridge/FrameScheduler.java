/*
 * A process-wide driver that calls registered BridgeCallback listeners once per display frame
 * while an activity is resumed. start hooks activity lifecycle callbacks, so a resume posts a
 * FrameLoop and a pause clears the flag that keeps it running. Listener changes are posted to the
 * main-thread handler and applied under the instance lock, which FrameLoop also holds while it
 * iterates listeners and reposts itself. scheduleFrame posts a new loop only while the flag is
 * clear. Removing every listener does not stop a running loop; only a pause does.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

public final class FrameScheduler {
    private static FrameScheduler instance;
    /**
     * Guarded by this instance's lock; a HashSet ignores a listener that is added twice.
     */
    Set<BridgeCallback> frameListeners = new HashSet<>();
    Choreographer.FrameCallback frameCallback;
    /**
     * Set when a loop is posted and cleared on activity pause; FrameLoop reposts itself only while
     * it is true.
     */
    boolean scheduled;
    Handler handler = new Handler(Looper.getMainLooper());
    private ActivityCallbacks lifecycleListener;

    private FrameScheduler() {
    }

    public static synchronized FrameScheduler getInstance() {
        if (instance == null) {
            instance = new FrameScheduler();
        }

        return instance;
    }

    public final synchronized void start() {
        // Registration happens only once, so later calls to start do nothing.
        if (this.lifecycleListener == null) {
            this.lifecycleListener = new ActivityCallbacks() {
                @Override
                public final void onActivityResumed(Activity activity) {
                    FrameScheduler.this.scheduleFrame();
                }

                @Override
                public final void onActivityPaused(Activity activity) {
                    FrameScheduler.this.onFrameStopped();
                }
            };
            SessionRegistry.getInstance().addCallback(this.lifecycleListener);
            this.scheduleFrame();
        }

    }

    /**
     * The change is applied asynchronously on the main looper, so the listener is not yet in the
     * set when this returns. Adding also restarts the loop if no loop is scheduled.
     */
    public final void addFrameListener(final BridgeCallback listener) {
        this.handler.post(new SafeRunnable() {
            @Override
            public final void execute() {
                FrameScheduler scheduler = FrameScheduler.this;
                synchronized (scheduler) {
                    FrameScheduler.this.frameListeners.add(listener);
                    FrameScheduler.this.scheduleFrame();
                }
            }
        });
    }

    public final void removeFrameListener(final BridgeCallback listener) {
        this.handler.post(new SafeRunnable() {
            @Override
            public final void execute() {
                FrameScheduler scheduler = FrameScheduler.this;
                synchronized (scheduler) {
                    FrameScheduler.this.frameListeners.remove(listener);
                }
            }
        });
    }

    /**
     * Does nothing when a loop is already scheduled or no one listens, so start with an empty set
     * posts nothing until the first listener arrives.
     */
    private synchronized void scheduleFrame() {
        if (!this.scheduled && !this.frameListeners.isEmpty()) {
            this.scheduled = true;
            this.handler.post(new FrameLoop(this));
        }

    }

    private synchronized void onFrameStopped() {
        this.scheduled = false;
        // Cancels the pending Choreographer callback; a loop posted through the handler is not
        // removed, but it exits on its next run because the flag is now false.
        if (this.frameCallback != null) {
            Choreographer.getInstance().removeFrameCallback(this.frameCallback);
        }
    }
}
