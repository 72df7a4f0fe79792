package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class WebBridgeCommands extends AbstractRequest {
    private static char gridSize = '\u0002';
    private static char[] cipherTable = {'6', '.', '8', '4'};

    public static Object sendMessage(ContextHolder argumentsHolder, List<Object> params) {
        argumentsHolder.dispatchEvent(argument(params, 0, String.class),
                argument(params, 1, JSONObject.class));
        return null;
    }

    public final Object subscribe(final ContextHolder holder, List<Object> params, final Scope scope) {
        final EventRule eventRule = holder.findRule(argument(params, 0, String.class));
        if (eventRule == null) {
            return null;
        }
        holder.setCallback(new Callback() {
            @Override
            @SuppressWarnings("unchecked")
            public JSONObject handle(String eventName, JSONObject data) {
                return (JSONObject) eventRule.process(scope, holder, Arrays.asList((Object) eventName, data)).getValue();
            }
        });
        return null;
    }

    public static Object getConfig(ContextHolder contextHolder) {
        return contextHolder.getSession();
    }

    public static Object getContext(ContextHolder contextHolder) {
        return contextHolder.getContext();
    }

    public static long getTimestamp(ContextHolder contextHolder) {
        return contextHolder.getConfig().getTimestamp();
    }

    public static JSONObject getParams(ContextHolder contextHolder) {
        return contextHolder.getConfig().buildDeviceInfo();
    }

    public static Activity getActivity(ContextHolder contextHolder) {
        return contextHolder.getConfig().getActivity();
    }

    public static ContentPayload createBuilder() {
        return new ContentPayload();
    }

    public static String getSessionId(ContextHolder contextHolder) {
        return contextHolder.getSession().getSessionId();
    }

    public static String getName(ContextHolder contextHolder) {
        return contextHolder.getSession().getName();
    }

    public static String getDecodedString() {
        return decode(TextUtils.getOffsetBefore("", 0) + 5, "\u0001\0\u0003\0\\",
                (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 40)).intern();
    }

    public static JSONObject getGlobalParams() {
        return AppState.getInstance().getAppParams();
    }

    public final Object invokeCallback(List<Object> params) {
        final String code = argument(params, 0, String.class);
        final List<Object> args = argsFrom(params, 1);
        final Dispatcher dispatcher = BridgeRegistry.getInstance().getDispatcher();
        if (dispatcher == null) {
            return null;
        }
        dispatcher.send(code, args);
        return null;
    }

    // Decodes an obfuscated string literal using a character-pair substitution grid.
    private static String decode(int length, String encoded, byte offset) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = cipherTable;
            char size = gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = input[PairCipherState.index];
                    PairCipherState.second = input[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.index] = (char) (PairCipherState.first - offset);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.second - offset);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / size;
                        PairCipherState.firstColumn = PairCipherState.first % size;
                        PairCipherState.secondRow = PairCipherState.second / size;
                        PairCipherState.secondColumn = PairCipherState.second % size;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + size - 1) % size;
                            PairCipherState.secondRow = (PairCipherState.secondRow + size - 1) % size;
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            output[PairCipherState.index] = table[firstIndex];
                            output[PairCipherState.index + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + size - 1) % size;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + size - 1) % size;
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            output[PairCipherState.index] = table[firstIndex];
                            output[PairCipherState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.firstColumn;
                            output[PairCipherState.index] = table[firstIndex];
                            output[PairCipherState.index + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

}
