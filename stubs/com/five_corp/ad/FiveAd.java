package com.five_corp.ad;

/** Stand-in for the ad network SDK's FiveAd: only what the adapters call. */
public class FiveAd {
}
