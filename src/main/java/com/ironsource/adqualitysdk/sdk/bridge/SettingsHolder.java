package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;

import org.json.JSONObject;

/** The SDK's context, its handler and the callback that results and error reports go to. */
public final class SettingsHolder {
    private final Context context;
    private final Handler handler;
    private final ResultCallback callback;

    public SettingsHolder(Context context, Handler handler, ResultCallback callback) {
        this.context = context;
        this.handler = handler;
        this.callback = callback;
    }

    /** Hands a result to the callback on the SDK's handler. */
    final void sendResult(final String key, final JSONObject json) {
        this.handler.post(new SafeRunnable() {
            @Override
            public void execute() {
                callback.onResult(key, json);
            }
        });
    }
}
