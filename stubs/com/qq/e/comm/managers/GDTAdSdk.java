package com.qq.e.comm.managers;

/** Stand-in for the ad network SDK's GDTAdSdk: only what the adapters call. */
public class GDTAdSdk {
    private static final IGDTAdManager MANAGER = new IGDTAdManager() {
    };

    public static IGDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}
