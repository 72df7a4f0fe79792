package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Tells a TimedCache caller that its write is done.
 */
final class TimedCache$5 extends SafeRunnable {
    private TimedCache.VoidCallback callback;

    TimedCache$5(TimedCache.VoidCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.callback.onDone();
    }
}
