package com.ironsource.adqualitysdk.sdk.bridge;

/** Work of a start task (its outer) that PostTask runs on the SDK's handler, through PostTaskRunnable. */
final class PostCallback {
    final InitTask outer;
    private final Runnable work;

    PostCallback(InitTask outer, Runnable work) {
        this.outer = outer;
        this.work = work;
    }

    final void run() {
        this.work.run();
    }
}
