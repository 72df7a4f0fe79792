/*
 * Bundles the SDK's context, handler and result callback, and routes every outgoing result through
 * sendResult. sendResult posts the callback call onto the handler, so the callback runs on that
 * handler's thread rather than the caller's. Events and each numbered action are thin routes into
 * sendResult with a key from ActionNames. applyAction91 is the only one that adds fields before
 * sending.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;

import org.json.JSONException;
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

    final Context getContext() {
        return this.context;
    }

    /** Hands a result to the callback on the SDK's handler. */
    final void sendResult(final String key, final JSONObject json) {
        // The JSON object is passed by reference. If the caller changes it after this call but
        // before the handler runs, the callback sees the change.
        this.handler.post(new SafeRunnable() {
            @Override
            public void execute() {
                callback.onResult(key, json);
            }
        });
    }

    /** Sends a web view bridge's event on to the callback. */
    final void dispatch(BridgeEvent event) {
        // The event's name becomes the result key and its data the payload.
        sendResult(event.name, event.data);
    }

    /*
     * A web view bridge's actions (WebViewBridge.dispatchAction): each hands its data to the callback under
     * the action's name.
     */
    final void applyAction66() {
        // This action carries no data, so an empty object is sent and the callback never gets null
        // from it.
        sendResult(ActionNames.ACTION_66, new JSONObject());
    }

    final void applyAction67(JSONObject data) {
        sendResult(ActionNames.ACTION_67, data);
    }

    final void applyAction68(JSONObject data) {
        sendResult(ActionNames.ACTION_68, data);
    }

    final void applyAction70(JSONObject data) {
        sendResult(ActionNames.ACTION_70, data);
    }

    final void applyAction71(JSONObject data) {
        sendResult(ActionNames.ACTION_71, data);
    }

    final void applyAction72(JSONObject data) {
        sendResult(ActionNames.ACTION_72, data);
    }

    final void applyAction73(JSONObject data) {
        sendResult(ActionNames.ACTION_73, data);
    }

    final void applyAction74(JSONObject data) {
        sendResult(ActionNames.ACTION_74, data);
    }

    final void applyAction75(JSONObject data) {
        sendResult(ActionNames.ACTION_75, data);
    }

    final void applyAction76(JSONObject data) {
        sendResult(ActionNames.ACTION_76, data);
    }

    final void applyAction77(JSONObject data) {
        sendResult(ActionNames.ACTION_77, data);
    }

    final void applyAction78(JSONObject data) {
        sendResult(ActionNames.ACTION_78, data);
    }

    final void applyAction79(JSONObject data) {
        sendResult(ActionNames.ACTION_79, data);
    }

    final void applyAction80(JSONObject data) {
        sendResult(ActionNames.ACTION_80, data);
    }

    final void applyAction81(JSONObject data) {
        sendResult(ActionNames.ACTION_81, data);
    }

    final void applyAction82(JSONObject data) {
        sendResult(ActionNames.ACTION_82, data);
    }

    final void applyAction83(JSONObject data) {
        sendResult(ActionNames.ACTION_83, data);
    }

    final void applyAction84(JSONObject data) {
        sendResult(ActionNames.ACTION_84, data);
    }

    final void applyAction85(JSONObject data) {
        sendResult(ActionNames.ACTION_85, data);
    }

    final void applyAction86(JSONObject data) {
        sendResult(ActionNames.ACTION_86, data);
    }

    final void applyAction87(JSONObject data) {
        sendResult(ActionNames.ACTION_87, data);
    }

    final void applyAction88(JSONObject data) {
        sendResult(ActionNames.ACTION_88, data);
    }

    final void applyAction89(JSONObject data) {
        sendResult(ActionNames.ACTION_89, data);
    }

    final void applyAction90(JSONObject data) {
        sendResult(ActionNames.ACTION_90, data);
    }

    /**
     * Actions 92 and 93 go out under the activity-paused and activity-resumed keys rather than
     * numbered ones.
     */
    final void applyAction92(JSONObject data) {
        sendResult(ActionNames.ACTION_ACTIVITY_PAUSED, data);
    }

    final void applyAction93(JSONObject data) {
        sendResult(ActionNames.ACTION_ACTIVITY_RESUMED, data);
    }

    final void applyAction94(JSONObject data) {
        sendResult(ActionNames.ACTION_94, data);
    }

    final void applyAction95(JSONObject data) {
        sendResult(ActionNames.ACTION_95, data);
    }

    final void applyAction96(JSONObject data) {
        sendResult(ActionNames.ACTION_96, data);
    }

    final void applyAction97(JSONObject data) {
        sendResult(ActionNames.ACTION_97, data);
    }

    final void applyAction98(JSONObject data) {
        sendResult(ActionNames.ACTION_98, data);
    }

    /** The action that reports a session: its data goes with the session's id and the app's token. */
    final void applyAction91(JSONObject data, String sessionId, String token) {
        try {
            // Both fields are written into the caller's own object. org.json's put with a null
            // value removes the key, so a null id or token leaves that key absent.
            data.put("sessionId", sessionId).put("token", token);
        } catch (JSONException e) {
            // A failed put is only logged, and the data is still sent without the missing field.
            AndroidLog.log("SettingsHolder", "session report", e);
        }
        sendResult(ActionNames.ACTION_91, data);
    }
}
