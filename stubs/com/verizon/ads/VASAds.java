package com.verizon.ads;

/** Stand-in for the ad network SDK's VASAds: only what the adapters call. */
public class VASAds {
}
