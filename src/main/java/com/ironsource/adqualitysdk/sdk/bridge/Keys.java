package com.ironsource.adqualitysdk.sdk.bridge;

/** The JSON keys of a ContentPayload: its two typed values and its lists (the first item of B and C apart). */
interface Keys {
    String PRIMARY = "primary";
    String SECONDARY = "secondary";
    String LIST_A = "listA";
    String FIRST_B = "firstB";
    String LIST_B = "listB";
    String FIRST_C = "firstC";
    String LIST_C = "listC";
    String LIST_D = "listD";
    String LIST_E = "listE";
    String LIST_F = "listF";
    String LIST_G = "listG";
}
