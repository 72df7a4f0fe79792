/*
 * An ActivityCallback whose every method does nothing, so a subclass overrides only the events it
 * follows. The Bundle forms of the pre-created and post-created callbacks hand off to one-argument
 * forms.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

/**
 * An ActivityCallback that ignores every event; subclasses override the ones they follow.
 */
public abstract class ActivityCallbacks implements ActivityCallback {
    /**
     * Drops the Bundle and calls the one-argument form, so a subclass can follow this event
     * without taking the saved state.
     */
    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        onActivityPreCreated(activity);
    }

    public void onActivityPreCreated(Activity activity) {
    }

    /**
     * Like the pre-created callback, this passes the activity on without its Bundle.
     */
    @Override
    public void onActivityPostCreated(Activity activity, Bundle bundle) {
        onActivityPostCreated(activity);
    }

    public void onActivityPostCreated(Activity activity) {
    }

    /**
     * Unlike the pre-created and post-created callbacks, this one has no one-argument form to
     * call, so a subclass overrides it directly.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * The foreground and background events come from SessionRegistry rather than from Android, and
     * are ignored here too.
     */
    @Override
    public void onForegrounded(Activity activity) {
    }

    @Override
    public void onBackgrounded(Activity activity) {
    }
}
