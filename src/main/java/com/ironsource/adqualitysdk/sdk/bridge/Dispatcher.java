package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The SDK's core: the state of its start, the sessions of the ad networks and what was reported of them.
 */
public final class Dispatcher {
    private final ISAdQualityInitListener callback;
    private final AppState appState = AppState.getInstance();
    private final Set<AdProvider> reportedProviders = Collections.synchronizedSet(new HashSet<AdProvider>());
    private final Set<String> reportedSessions = Collections.synchronizedSet(new HashSet<String>());
    private final Map<String, List<AdProvider>> foundChecks = Collections.synchronizedMap(new LinkedHashMap<String, List<AdProvider>>());
    private NetworkSession session;
    private final Callback requests = new EventHandler(this);
    /** The SDK's facade, whose handler PostTask posts to; none while SdkBridge can't be created (hidden strings). */
    private ApiContext bridge;

    Dispatcher(ISAdQualityInitListener callback) {
        this.callback = callback;
    }

    public final ISAdQualityInitListener getCallback() {
        return this.callback;
    }

    /** What every report carries: the current session and its network. */
    public final JSONObject getBaseParams() {
        JSONObject params = new JSONObject();
        NetworkSession current = this.session;
        if (current != null) {
            try {
                params.put("sessionId", current.getSessionId());
                params.put("network", current.getName());
            } catch (JSONException e) {
                AndroidLog.log("Dispatcher", "base params", e);
            }
        }
        return params;
    }

    /** The app-wide values that every report and web view gets. */
    public final JSONObject getExtraParams() {
        return this.appState.getAppParams();
    }

    /** The SDK's state as the rules ask for it: the base params and the keys whose checks found something. */
    public final JSONObject buildJson() {
        JSONObject json = getBaseParams();
        try {
            json.put("checks", new JSONArray(this.foundChecks.keySet()));
        } catch (JSONException e) {
            AndroidLog.log("Dispatcher", "state", e);
        }
        return json;
    }

    /** A named request from the rules (WebBridgeCommands.invokeCallback), answered by the EventHandler. */
    public final JSONObject send(String code, List<Object> args) {
        return this.requests.handle(code, !args.isEmpty() && args.get(0) instanceof JSONObject ? (JSONObject) args.get(0) : null);
    }

    static ApiContext getBridge(Dispatcher dispatcher) {
        return dispatcher.bridge;
    }

    static Set<AdProvider> getReportedProviders(Dispatcher dispatcher) {
        return dispatcher.reportedProviders;
    }

    static boolean isSessionReported(Dispatcher dispatcher, String sessionId) {
        return dispatcher.reportedSessions.contains(sessionId);
    }

    /** Start is over: tells the listener on the main thread. */
    static void notifyInitDone(Dispatcher dispatcher) {
        TaskQueue.post(new InitResultTask(new InitResultOwner(dispatcher)));
    }

    /** Records a session as reported under the given label. */
    static void markReported(Dispatcher dispatcher, NetworkSession session, String label) {
        session.put("label", label);
        dispatcher.reportedSessions.add(session.getSessionId());
    }

    static boolean hasSessionId(NetworkSession session) {
        return session != null && !TextUtils.isEmpty(session.getSessionId());
    }

    /** Opens a new session for the network's token. */
    static NetworkSession openSession(Dispatcher dispatcher, Context context, String token, Adapter adapter) {
        return new NetworkSession(UUID.randomUUID().toString(), token);
    }

    static void report(Dispatcher dispatcher, Context context, String name, String value, AdProvider provider, NetworkSession session, boolean opened, Adapter adapter) {
        new ReportTask(dispatcher, session, provider, name, opened, value, adapter, context).run();
    }

    /** Runs the checks listed under each key, keeps those that are available, then runs what comes next. */
    static void runChecks(Dispatcher dispatcher, Context context, List<String> keys, Runnable next) {
        for (String key : keys) {
            if (CheckRegistry.matchesKey(key)) {
                dispatcher.foundChecks.put(key, CheckRegistry.getAvailableChecks(key));
            }
        }
        if (next != null) {
            next.run();
        }
    }

    static AppState getAppState(Dispatcher dispatcher) {
        return dispatcher.appState;
    }

    static void setSession(Dispatcher dispatcher, NetworkSession session) {
        dispatcher.session = session;
    }
}
