package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.PowerManager;

/**
 * Follows whether the app is active (an activity started and the screen on) and starts or stops the registry's
 * listener when that changes.
 */
abstract class LifecycleMonitor {
    protected final PowerManager powerManager;
    private final SessionRegistry registry;
    private boolean active;

    LifecycleMonitor(Context context, SessionRegistry registry) {
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.registry = registry;
    }

    abstract boolean isScreenOn();

    final synchronized void refresh() {
        boolean nowActive = this.registry.isInForeground() && isScreenOn();
        if (nowActive != this.active) {
            this.active = nowActive;
            if (nowActive) {
                this.registry.start();
            } else {
                this.registry.stop();
            }
        }
    }

    final void update() {
        refresh();
    }
}
