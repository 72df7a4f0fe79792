package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * What the show, resume, pause, stop, touch, scroll, click and load tasks tell: a tracked view's events,
 * each with the config it was tracked under, the view and where it stands. Every event is ignored unless
 * overridden.
 *
 * @param <V> the tracked view
 * @param <H> what holds it
 */
public class TaskTarget<V, H> {
    public void onShow(JSONObject config, V view, H host) {
    }

    public void onResume(JSONObject config, V view, H host) {
    }

    public void onPause(JSONObject config, V view, Object event, H host) {
    }

    public void onStop(JSONObject config, V view, H host) {
    }

    public void onTouch(JSONObject config, V view, Object event, H host) {
    }

    public void onScroll(JSONObject config, V view, H host) {
    }

    public void onClick(JSONObject config, V view, Object event, H host) {
    }

    public void onLoad(JSONObject config, V view, H host) {
    }
}
