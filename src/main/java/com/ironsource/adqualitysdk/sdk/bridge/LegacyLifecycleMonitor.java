package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * The LifecycleMonitor before API 23: the screen state is PowerManager's screen-on state.
 */
final class LegacyLifecycleMonitor extends LifecycleMonitor {
    LegacyLifecycleMonitor(Context context, SessionRegistry registry) {
        super(context, registry);
    }

    @Override
    @SuppressWarnings("deprecation")
    final boolean isScreenOn() {
        return this.powerManager.isScreenOn();
    }
}
