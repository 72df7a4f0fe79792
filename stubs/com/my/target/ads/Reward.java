package com.my.target.ads;

/** Stand-in for the ad network SDK's Reward: only what the adapters call. */
public class Reward {
    public final String type;

    public Reward(String type) {
        this.type = type;
    }
}
