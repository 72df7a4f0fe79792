package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;

/**
 * What SessionRegistry tells its callbacks: every activity event, and when the app comes to or leaves the foreground.
 */
public interface ActivityCallback extends Application.ActivityLifecycleCallbacks {
    void onForegrounded(Activity activity);

    void onBackgrounded(Activity activity);
}
