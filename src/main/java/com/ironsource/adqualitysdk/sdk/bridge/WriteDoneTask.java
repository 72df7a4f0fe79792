package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Tells a TimedCache caller that its write is done.
 */
final class WriteDoneTask extends SafeRunnable {
    private TimedCache.VoidCallback callback;

    WriteDoneTask(TimedCache.VoidCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.callback.onDone();
    }
}
