package com.ironsource.adqualitysdk.sdk.bridge;

/** The version of the remote settings that a fetch asks for; none asks for the latest. */
public final class SdkNames {
    private String version;

    public SdkNames(String version) {
        this.version = version;
    }

    final synchronized String getVersion() {
        return this.version;
    }

    /** Forgets the version, after the server no longer serves it. */
    final synchronized void reset() {
        this.version = null;
    }

    /** A name and the value that goes with it (an SDK's keys). */
    public static final class NamePair {
        private final String name;
        private final String value;

        public NamePair(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
