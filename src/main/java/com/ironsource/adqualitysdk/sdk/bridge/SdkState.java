package com.ironsource.adqualitysdk.sdk.bridge;

/** Whether reporting is held back; while it is not, ReportTask sends each session's report. */
public final class SdkState {
    private static final SdkState INSTANCE = new SdkState();
    private volatile boolean enabled;

    private SdkState() {
    }

    public static SdkState getInstance() {
        return INSTANCE;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
