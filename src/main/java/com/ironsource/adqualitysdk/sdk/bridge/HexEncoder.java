/*
 * Turns each byte into two lower-case hex digits, high half first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Writes bytes as lower-case hexadecimal.
 */
public final class HexEncoder {
    private HexEncoder() {
    }

    public static String encode(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xf after the shift drops the sign bits, so byte -1 gives 15 and 15,
            // written ff.
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
