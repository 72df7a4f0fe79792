package com.qq.e.ads;

/** Stand-in for the ad network SDK's ADActivity: only what the adapters call. */
public class ADActivity {
}
