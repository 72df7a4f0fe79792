package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/**
 * Told when an activity comes to the front or leaves it.
 */
public interface ActivityListener {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
