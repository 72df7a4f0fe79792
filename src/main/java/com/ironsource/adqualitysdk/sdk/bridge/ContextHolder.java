package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * What a running rule reaches: its tag, the rules it may call by name, the SDK's handler and its facade.
 */
public class ContextHolder {
    private String tag;
    private ConfigNode rules;
    private Handler handler;
    private NetworkSession session;
    private ApiContext config;
    private Callback callback;

    public ContextHolder(String tag, ConfigNode rules, Handler handler, NetworkSession session, ApiContext config) {
        this.tag = tag;
        this.rules = rules;
        this.handler = handler;
        this.session = session;
        this.config = config;
    }

    /** The SDK's facade (SdkBridge) that script functions call. */
    public final ApiContext getConfig() {
        return this.config;
    }

    public final NetworkSession getSession() {
        return this.session;
    }

    public final String getTag() {
        return this.tag;
    }

    /** A field's value by its spec, on the value given or static; the default where it can't be read. */
    public final Object newInstance(Class type, Object value, Invocation spec, Object defaultValue) {
        try {
            return this.config.getFieldValue(type, value, spec, defaultValue);
        } catch (Exception e) {
            AndroidLog.log(this.tag, "field value", e);
            return defaultValue;
        }
    }

    public final android.content.Context getContext() {
        return this.config.getViewHelper().getContext();
    }

    /** Who hears the messages that rules send through this holder (a rule that subscribed). */
    public final synchronized void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final void dispatchEvent(String name, org.json.JSONObject data) {
        Callback current;
        synchronized (this) {
            current = this.callback;
        }
        if (current != null) {
            current.handle(name, data);
        }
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

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static void postStatic(Runnable runnable) {
        mainHandler.post(runnable);
    }

    static void postStaticDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    static void cancelStatic(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    public final void postTask(Task task, boolean onMain) {
        if (onMain) {
            mainHandler.post(task);
        } else {
            this.handler.post(task);
        }
    }

    /** Whether the activity's class is one of the tracked names (every activity when no names are given). */
    static boolean isTracked(Activity activity, List<String> names) {
        return names == null || names.contains(activity.getClass().getName());
    }

    /**
     * Runs the rule of an event for one of its phases: at once on the caller's thread, later on the SDK's handler,
     * or later on the main thread. The phase is the suffix of the rule's name: none, ":posted" or ":main".
     */
    static void trackEvent(ContextHolder holder, String name, boolean atOnce, boolean onMain, List<Object> args) {
        EventRule rule = holder.findRule(atOnce ? name : name + (onMain ? ":main" : ":posted"));
        if (rule != null) {
            rule.process(new Scope(), holder, args);
        }
    }
}
