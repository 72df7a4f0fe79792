package com.qq.e.ads;

/** Stand-in for the ad network SDK's RewardvideoPortraitADActivity: only what the adapters call. */
public class RewardvideoPortraitADActivity {
}
