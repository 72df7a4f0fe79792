package com.qq.e.ads.rewardvideo;

/** Stand-in for the ad network SDK's RewardVideoADListener: only what the adapters call. */
public class RewardVideoADListener {
}
