/*
 * Background task that connects and reports in one step. execute opens a network session through
 * the dispatcher using the stored context, token and adapter. It then passes that session,
 * together with the name, value and provider, to Dispatcher.report with its flag set to true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class ConnectTask extends SafeRunnable {
    private Context context;
    private String token;
    private Adapter adapter;
    private String name;
    private String value;
    private AdProvider provider;
    private Dispatcher owner;

    ConnectTask(Dispatcher dispatcher, Context context, String token, Adapter adapter, String name, String value, AdProvider provider) {
        this.owner = dispatcher;
        this.context = context;
        this.token = token;
        this.adapter = adapter;
        this.name = name;
        this.value = value;
        this.provider = provider;
    }

    @Override
    public final void execute() {
        NetworkSession session = Dispatcher.openSession(this.owner, this.context, this.token, this.adapter);
        Dispatcher.report(this.owner, this.context, this.name, this.value, this.provider, session, true, this.adapter);
    }
}
