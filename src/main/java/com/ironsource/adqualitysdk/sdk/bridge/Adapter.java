package com.ironsource.adqualitysdk.sdk.bridge;

/** The bridge to one ad network's SDK: the value and result that its handlers read and write. */
public class Adapter {
    private String value;
    private Object result;

    public final synchronized void setValue(String value) {
        this.value = value;
    }

    public final synchronized Object getResult() {
        return this.result;
    }

    /** Drops what the adapter holds once its session is reported. */
    public final synchronized void release() {
        this.value = null;
        this.result = null;
    }
}
