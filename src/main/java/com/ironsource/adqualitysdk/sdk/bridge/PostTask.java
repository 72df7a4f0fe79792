/*
 * Hands work to the bridge's handler: execute posts a PostTaskRunnable built from this task, which
 * carries the callback along.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class PostTask extends SafeRunnable {
    final PostCallback callback;

    PostTask(PostCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Dispatcher.getBridge(this.callback.outer.dispatcher).getHandler().post(new PostTaskRunnable(this));
    }
}
