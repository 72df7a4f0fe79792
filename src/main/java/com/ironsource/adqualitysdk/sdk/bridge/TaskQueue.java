package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the SDK's callbacks and view work on the main thread, in order.
 */
public final class TaskQueue {
    private static Handler handler;

    private TaskQueue() {
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void post(Runnable runnable) {
        handler().post(runnable);
    }

    /** Runs before what is already queued. */
    public static void addNow(Runnable runnable) {
        handler().postAtFrontOfQueue(runnable);
    }

    public static void addDelayed(Runnable runnable, long delayMillis) {
        handler().postDelayed(runnable, delayMillis);
    }
}
