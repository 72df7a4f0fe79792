package jp.maio.sdk.android;

/** Stand-in for the ad network SDK's MaioAds: only what the adapters call. */
public class MaioAds {
}
