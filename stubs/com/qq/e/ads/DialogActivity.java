package com.qq.e.ads;

/** Stand-in for the ad network SDK's DialogActivity: only what the adapters call. */
public class DialogActivity {
}
