package com.ironsource.adqualitysdk.sdk.bridge;

/** Runs a PostTask's callback on the handler it was posted to. */
final class PostTaskRunnable extends SafeRunnable {
    private final PostTask task;

    PostTaskRunnable(PostTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        this.task.callback.run();
    }
}
