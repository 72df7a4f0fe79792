package com.my.target.ads;

/** Stand-in for the ad network SDK's MyTargetView: only what the adapters call. */
public class MyTargetView {
    public static final class AdSize {
    }

    public interface MyTargetViewListener {
    }
}
