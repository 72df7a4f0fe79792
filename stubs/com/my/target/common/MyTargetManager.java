package com.my.target.common;

/** Stand-in for the ad network SDK's MyTargetManager: only what the adapters call. */
public class MyTargetManager {
}
