package com.qq.e.ads.rewardvideo;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad network SDK's RewardVideoAD: only what the adapters call. */
public class RewardVideoAD {
    private final int rewardAdType;
    private final Map<String, String> exts = new HashMap<>();

    public RewardVideoAD(int rewardAdType) {
        this.rewardAdType = rewardAdType;
    }

    public int getRewardAdType() {
        return rewardAdType;
    }

    public Map<String, String> getExts() {
        return exts;
    }

    public static class ADListenerAdapter {
    }
}
