/*
 * Runs the first stage of initialization. It stores the app state's session in the dispatcher and
 * runs the registered checks with the given runnable. It then registers an InitCallback that
 * completes setup once the app state is ready.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class InitTask extends SafeRunnable {
    final Dispatcher dispatcher;
    private Runnable runnable;
    private Context context;

    InitTask(Dispatcher dispatcher, Context context, Runnable runnable) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        Dispatcher.setSession(this.dispatcher, AppState.getInstance().getSession());
        Dispatcher.runChecks(this.dispatcher, this.context, CheckRegistry.getKeys(), this.runnable);
        AppState.getInstance().addReadyListener(new InitCallback(this));
    }
}
