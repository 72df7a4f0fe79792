package com.my.target.ads;

/** Stand-in for the ad network SDK's BaseInterstitialAd: only what the adapters call. */
public class BaseInterstitialAd {
}
