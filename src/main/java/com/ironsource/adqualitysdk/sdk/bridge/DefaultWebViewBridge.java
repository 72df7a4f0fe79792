package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

/** The web view bridge that the SDK uses: a message is dispatched as the action it names, with its JSON. */
public class DefaultWebViewBridge extends WebViewBridge {
    public DefaultWebViewBridge(AdSession session) {
        super(session);
    }

    /** The app's settings, whose token goes with a session's report. */
    public final AppState.Settings getSessionInfo() {
        return AppState.getInstance().getSettings();
    }

    @Override
    public void handleMessage(String message, List<Object> args) {
        dispatchAction(message, !args.isEmpty() && args.get(0) instanceof JSONObject ? (JSONObject) args.get(0) : new JSONObject());
    }
}
