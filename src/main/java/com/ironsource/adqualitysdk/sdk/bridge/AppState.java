package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's state: whether it is active, and the listeners that wait until it is ready.
 */
public final class AppState {
    private static final AppState INSTANCE = new AppState();
    private boolean active;
    private boolean ready;
    private NetworkSession session;
    private final JSONObject appParams = new JSONObject();
    private List<ReadyListener> readyListeners = new ArrayList<ReadyListener>();

    private AppState() {
    }

    public static AppState getInstance() {
        return INSTANCE;
    }

    public final synchronized boolean isActive() {
        return this.active;
    }

    public final synchronized boolean isReady() {
        return this.ready;
    }

    /** The app-wide values that reports and web views carry. */
    public final JSONObject getAppParams() {
        return this.appParams;
    }

    /** The app's settings: its key, which SdkBridge merges into strings as the token. */
    public final Settings getSettings() {
        return new Settings(this.appParams.optString("appKey", null));
    }

    /** The session of the ad network opened last, or null. */
    public final synchronized NetworkSession getSession() {
        return this.session;
    }

    final synchronized void setSession(NetworkSession session) {
        this.session = session;
    }

    /** Marks the state ready (and active or not) and tells the waiting listeners. */
    final void setReady(boolean active) {
        List<ReadyListener> listeners;
        synchronized (this) {
            this.active = active;
            this.ready = true;
            listeners = new ArrayList<ReadyListener>(this.readyListeners);
            this.readyListeners.clear();
        }
        for (ReadyListener listener : listeners) {
            listener.onReady();
        }
    }

    public final void addReadyListener(ReadyListener listener) {
        synchronized (this) {
            if (!this.ready) {
                this.readyListeners.add(listener);
                return;
            }
        }
        listener.onReady();
    }

    public static final class Settings {
        private final String token;

        Settings(String token) {
            this.token = token;
        }

        public final String getToken() {
            return this.token;
        }
    }
}
