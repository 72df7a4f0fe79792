package com.my.target.common;

/** Stand-in for the ad network SDK's MyTargetVersion: only what the adapters call. */
public class MyTargetVersion {
}
