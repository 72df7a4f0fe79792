package com.google.android.gms.ads;

/** Stand-in for the ad network SDK's MobileAds: only what the adapters call. */
public class MobileAds {
}
