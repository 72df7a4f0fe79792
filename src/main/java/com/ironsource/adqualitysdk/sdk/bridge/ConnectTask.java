package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class ConnectTask extends SafeRunnable {
    private Context context;
    private String token;
    private Adapter handler;
    private String name;
    private String value;
    private AdProvider listener;
    private Dispatcher owner;

    ConnectTask(Dispatcher dispatcher, Context context, String token, Adapter adapter, String name, String value, AdProvider provider) {
        this.owner = dispatcher;
        this.context = context;
        this.token = token;
        this.handler = adapter;
        this.name = name;
        this.value = value;
        this.listener = provider;
    }

    @Override
    public final void execute() {
        Config config = Dispatcher.openSession(this.owner, this.context, this.token, this.handler);
        Dispatcher.report(this.owner, this.context, this.name, this.value, this.listener, config, true, this.handler);
    }
}
