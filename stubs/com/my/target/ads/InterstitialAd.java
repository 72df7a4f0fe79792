package com.my.target.ads;

/** Stand-in for the ad network SDK's InterstitialAd: only what the adapters call. */
public class InterstitialAd {
    public interface InterstitialAdListener {
    }
}
