package com.qq.e.ads;

/** Stand-in for the ad network SDK's PortraitADActivity: only what the adapters call. */
public class PortraitADActivity {
}
