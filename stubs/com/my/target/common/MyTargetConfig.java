package com.my.target.common;

/** Stand-in for the ad network SDK's MyTargetConfig: only what the adapters call. */
public class MyTargetConfig {
}
