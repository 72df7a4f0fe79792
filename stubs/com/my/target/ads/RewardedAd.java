package com.my.target.ads;

/** Stand-in for the ad network SDK's RewardedAd: only what the adapters call. */
public class RewardedAd {
    public interface RewardedAdListener {
    }
}
