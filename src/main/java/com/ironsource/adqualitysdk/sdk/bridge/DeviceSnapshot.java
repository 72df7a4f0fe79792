package com.ironsource.adqualitysdk.sdk.bridge;

/** The app's network traffic at one moment: packets and bytes received and sent (-1 where unknown). */
final class DeviceSnapshot {
    private final int countA;
    private final int countB;
    private final long timeA;
    private final long timeB;

    DeviceSnapshot(int countA, int countB, long timeA, long timeB) {
        this.countA = countA;
        this.countB = countB;
        this.timeA = timeA;
        this.timeB = timeB;
    }

    int getCountA() {
        return this.countA;
    }

    int getCountB() {
        return this.countB;
    }

    long getTimeA() {
        return this.timeA;
    }

    long getTimeB() {
        return this.timeB;
    }
}
