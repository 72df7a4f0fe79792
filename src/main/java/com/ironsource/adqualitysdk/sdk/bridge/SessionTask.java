/*
 * Sets the app state's current session only when the session was opened and a token is present.
 * Otherwise the current session is left as it was.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Makes a network's newly opened session the SDK's current one. */
final class SessionTask extends SafeRunnable {
    private AppState appState;
    private String token;
    private NetworkSession session;
    private boolean opened;

    SessionTask(AppState appState, String token, NetworkSession session, boolean opened) {
        this.appState = appState;
        this.token = token;
        this.session = session;
        this.opened = opened;
    }

    @Override
    public final void execute() {
        if (this.opened && this.token != null) {
            this.appState.setSession(this.session);
        }
    }
}
