package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * SafeRunnable wrapper whose execute step runs the wrapped Runnable on the calling thread.
 */
final class RunnableTask extends SafeRunnable {
    private Runnable runnable;

    RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}
