package com.qq.e.comm.managers.status;

/** Stand-in for the ad network SDK's SDKStatus: only what the adapters call. */
public class SDKStatus {
    /** The stand-in's own version. */
    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
