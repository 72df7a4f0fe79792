package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Told by ViewTracker when a view comes on screen and when it leaves.
 */
public interface ViewListener {
    void onViewAdded(View view);

    void onViewRemoved(View view);
}
