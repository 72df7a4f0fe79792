package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/** The two activity events beyond the Application's: a window attached, and the activity ready. */
public interface ActivityLifecycle {
    void onActivityAttached(Activity activity);

    void onActivityReady(Activity activity);
}
