package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * The LifecycleMonitor for API 23 and later: the screen state is PowerManager's interactive state.
 */
final class ModernLifecycleMonitor extends LifecycleMonitor {
    ModernLifecycleMonitor(Context context, SessionRegistry registry) {
        super(context, registry);
    }

    @Override
    final boolean isScreenOn() {
        return this.powerManager.isInteractive();
    }
}
