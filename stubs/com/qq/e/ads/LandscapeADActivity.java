package com.qq.e.ads;

/** Stand-in for the ad network SDK's LandscapeADActivity: only what the adapters call. */
public class LandscapeADActivity {
}
