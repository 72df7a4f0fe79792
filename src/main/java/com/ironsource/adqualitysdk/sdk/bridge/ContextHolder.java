package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;

/**
 * What a running rule reaches: its tag, the rules it may call by name, and the SDK's handler.
 */
public class ContextHolder {
    private String tag;
    private ConfigNode rules;
    private Handler handler;
    private Config session;

    public ContextHolder(String tag, ConfigNode rules, Handler handler, Config session) {
        this.tag = tag;
        this.rules = rules;
        this.handler = handler;
        this.session = session;
    }

    public final Config getSession() {
        return this.session;
    }

    public final String getTag() {
        return this.tag;
    }

    public final EventRule findRule(String name) {
        return this.rules != null ? this.rules.findMapping(name) : null;
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    public final void postDelayed(Runnable runnable, long delayMillis) {
        this.handler.postDelayed(runnable, delayMillis);
    }

    public final void cancel(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }
}
