package com.facebook.ads;

/** Stand-in for the ad network SDK's AdSettings: only what the adapters call. */
public class AdSettings {
}
