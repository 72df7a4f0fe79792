package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Follows the web views that a web view bridge reports: when one comes on screen (ViewTracker) the report's
 * callbacks hear onShow, when it leaves onStop, with the report's config. A WebViewCallbacks gets the web view and
 * its activity, a ViewCallbacks the web view and its root view, a WebCallbacks the root view and the activity.
 */
final class TaskExecutor {
    private static final int IN_ACTIVITY = 0;
    private static final int IN_ROOT_VIEW = 1;
    private static final int ROOT_IN_ACTIVITY = 2;
    private final List<Follower> followers = new ArrayList<Follower>();
    private final List<ActivityCallback> activityCallbacks = new ArrayList<ActivityCallback>();

    final void report(JSONObject config, WebViewCallbacks callbacks, ActivityCallbacks lifecycle) {
        follow(new Follower(config, callbacks, IN_ACTIVITY));
        synchronized (this) {
            this.activityCallbacks.add(lifecycle);
        }
        SessionRegistry.getInstance().addCallback(lifecycle);
    }

    final void reportView(JSONObject config, ViewCallbacks callbacks) {
        follow(new Follower(config, callbacks, IN_ROOT_VIEW));
    }

    final void reportWeb(JSONObject config, WebCallbacks callbacks) {
        follow(new Follower(config, callbacks, ROOT_IN_ACTIVITY));
    }

    /** As reportWeb, with the extra values added to a copy of the config. */
    final void reportWithExtra(JSONObject config, WebCallbacks callbacks, ExtraParams extra) {
        JSONObject merged = DataHelper.copy(config);
        JsonUtils.merge(merged, extra.values);
        reportWeb(merged, callbacks);
    }

    /** Tells the callbacks now of the web views on screen that they have not heard of. */
    final void flush() {
        List<View> views = ViewUtils.getViews();
        for (Follower follower : followers()) {
            for (View view : views) {
                follower.onViewAdded(view);
            }
        }
    }

    /** Stops following web views. */
    final void stop() {
        for (Follower follower : followers()) {
            ViewTracker.getInstance().removeListener(follower);
        }
        synchronized (this) {
            this.followers.clear();
        }
    }

    /** Stops following web views and activities. */
    final void reset() {
        stop();
        List<ActivityCallback> callbacks;
        synchronized (this) {
            callbacks = new ArrayList<ActivityCallback>(this.activityCallbacks);
            this.activityCallbacks.clear();
        }
        for (ActivityCallback callback : callbacks) {
            SessionRegistry.getInstance().removeCallback(callback);
        }
    }

    private void follow(Follower follower) {
        synchronized (this) {
            this.followers.add(follower);
        }
        ViewTracker.getInstance().addListener(follower);
    }

    private synchronized List<Follower> followers() {
        return new ArrayList<Follower>(this.followers);
    }

    private static final class Follower implements ViewListener {
        private final JSONObject config;
        private final TaskTarget target;
        private final int form;
        private final Set<View> shown = new HashSet<View>();

        Follower(JSONObject config, TaskTarget target, int form) {
            this.config = config;
            this.target = target;
            this.form = form;
        }

        @Override
        public final void onViewAdded(View view) {
            if (view instanceof WebView && this.shown.add(view)) {
                this.target.onShow(this.config, tracked(view), host(view));
            }
        }

        @Override
        public final void onViewRemoved(View view) {
            if (this.shown.remove(view)) {
                this.target.onStop(this.config, tracked(view), host(view));
            }
        }

        private Object tracked(View webView) {
            return this.form == ROOT_IN_ACTIVITY ? webView.getRootView() : webView;
        }

        private Object host(View webView) {
            return this.form == IN_ROOT_VIEW ? webView.getRootView() : SessionRegistry.getInstance().getActivity();
        }
    }
}
