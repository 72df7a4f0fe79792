package com.qq.e.comm.managers.status;

/** Stand-in for the ad network SDK's APPStatus: only what the adapters call. */
public class APPStatus {
    private final String appId;

    public APPStatus(String appId) {
        this.appId = appId;
    }

    public String getAPPID() {
        return appId;
    }
}
