package com.ironsource.adqualitysdk.sdk.bridge;

/** The ids that a report names the device by, and whether the user opted out of ad tracking. */
public final class DeviceIdentity {
    private final String primaryId;
    private final String secondaryId;
    private final String tertiaryId;
    private final boolean optedOut;

    public DeviceIdentity(String primaryId, String secondaryId, String tertiaryId, boolean optedOut) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.tertiaryId = tertiaryId;
        this.optedOut = optedOut;
    }

    public final String getPrimaryId() {
        return this.primaryId;
    }

    public final String getSecondaryId() {
        return this.secondaryId;
    }

    public final String getTertiaryId() {
        return this.tertiaryId;
    }

    public final boolean isOptedOut() {
        return this.optedOut;
    }
}
