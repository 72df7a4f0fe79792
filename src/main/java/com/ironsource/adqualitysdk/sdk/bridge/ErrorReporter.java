/*
 * Reads a tag, a throwable and optional extra arguments from a bridge call's parameter list and
 * passes them to the config's detailed logger, along with a log tag built from the holder's tag, a
 * decoded literal and the hex hash code of the tag. The private decoder keeps its loop index in a
 * static field of BlockCipherState, so it runs under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends AbstractRequest {
    private static char key3 = '\ueac8';
    private static char key0 = '\ueb03';
    private static char key2 = '\u6a3e';
    private static char key1 = '\uda52';

    public static Object reportError(ContextHolder argumentsHolder, List<Object> params) {
        String tag = argument(params, 0, String.class);
        // The tag must be non-null because its hashCode is taken. For example, a tag of "a" has
        // hash 97, which adds "61".
        String logTag = argumentsHolder.getTag()
                + decode("\u4de5\u2773", 1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern()
                + Integer.toHexString(tag.hashCode());
        Throwable throwable = argument(params, 1, Throwable.class);
        boolean overrideNonFatal;
        JSONObject additionalParams = null;
        // Accepted layouts are (tag, throwable), (tag, throwable, JSONObject[, Boolean]) and (tag,
        // throwable, Boolean). For example, [tag, t, json, TRUE] gives true. Any other third value
        // leaves the flag false.
        if (params.size() > 2) {
            if (isArgument(params, 2, JSONObject.class)) {
                additionalParams = argument(params, 2, JSONObject.class);
                overrideNonFatal = params.size() > 3 && isArgument(params, 3, Boolean.class) && argument(params, 3, Boolean.class);
            } else {
                if (isArgument(params, 2, Boolean.class)) {
                    overrideNonFatal = argument(params, 2, Boolean.class);
                } else {
                    overrideNonFatal = false;
                }
            }
        } else {
            overrideNonFatal = false;
        }
        argumentsHolder.getConfig().logDetailed(argumentsHolder.getTag(), tag, logTag, throwable, additionalParams, overrideNonFatal);
        return null;
    }

    // Decodes an obfuscated string literal with a 16-round block cipher.
    private static String decode(String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (BlockCipherState.lock) {
            char[] output = new char[input.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            while (BlockCipherState.index < input.length) {
                block[0] = input[BlockCipherState.index];
                block[1] = input[BlockCipherState.index + 1];
                // sum starts at 58224 and drops by 40503 on each of the 16 rounds. All char
                // arithmetic wraps modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                output[BlockCipherState.index] = block[0];
                output[BlockCipherState.index + 1] = block[1];
                BlockCipherState.index += 2;
            }
            // Output holds every decoded char, but only the first length of them form the result.
            result = new String(output, 0, length);
        }
        return result;
    }

}
