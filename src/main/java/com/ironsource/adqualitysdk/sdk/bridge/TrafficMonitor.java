package com.ironsource.adqualitysdk.sdk.bridge;

import android.net.TrafficStats;
import android.os.Process;

/** Takes snapshots of the app's own network traffic (TrafficStats for the app's uid). */
final class TrafficMonitor {
    private static final TrafficMonitor INSTANCE = new TrafficMonitor();

    private TrafficMonitor() {
    }

    static TrafficMonitor getInstance() {
        return INSTANCE;
    }

    DeviceSnapshot getSnapshot() {
        int uid = Process.myUid();
        return new DeviceSnapshot((int) TrafficStats.getUidRxPackets(uid), (int) TrafficStats.getUidTxPackets(uid),
                TrafficStats.getUidRxBytes(uid), TrafficStats.getUidTxBytes(uid));
    }
}
