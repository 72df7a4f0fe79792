package com.qq.e.ads;

/** Stand-in for the ad network SDK's RewardvideoLandscapeADActivity: only what the adapters call. */
public class RewardvideoLandscapeADActivity {
}
