package com.my.target.common;

/** Stand-in for the ad network SDK's MyTargetActivity: only what the adapters call. */
public class MyTargetActivity {
    public interface ActivityEngine {
    }
}
