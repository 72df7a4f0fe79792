package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;

public final class ScriptFunctions extends AbstractRequest {
    private static char gridWidth = '\u0005';
    private static char[] charTable = {};

    public final Task createBlock(ContextHolder contextHolder, List<Object> args, Scope scope) {
        try {
            EventRule eventRule = contextHolder.findRule(argument(args, 0, String.class));
            List<Object> params = getListArg(args, 1);
            return new LoopBlock(params, eventRule, scope, contextHolder);
        } catch (Exception e) {
            Logger.logError(contextHolder.getTag(),
                    decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 30,
                    "",
                    (byte) (TextUtils.indexOf("", "", 0, 0) + 4)).intern(), e);
            return null;
        }
    }

    private static Task getBlockArg(List<Object> list) {
        return argument(list, 0, Task.class);
    }

    public final Object debug(List<Object> objects) {
        ContextHolder.postStatic(getBlockArg(objects));
        return null;
    }

    public final Object warn(List<Object> objects) {
        ContextHolder.cancelStatic(getBlockArg(objects));
        return null;
    }

    public final Object logWithValue(List<Object> list) {
        ContextHolder.postStaticDelayed(getBlockArg(list), getLongArg(list));
        return null;
    }

    // The delay is taken from index 1 when it is an integer, otherwise from index 2.
    private static long getLongArg(List<Object> list) {
        long j = 0;
        if (list.size() > 1 && isArgument(list, 1, Integer.class)) {
            j = argument(list, 1, Integer.class).intValue();
        } else if (list.size() > 2) {
            j = argument(list, 2, Integer.class).intValue();
        }
        return j;
    }

    public final Object assign(ContextHolder contextHolder, List<Object> list) {
        contextHolder.post(getBlockArg(list));
        return null;
    }

    public final Object remove(ContextHolder contextHolder, List<Object> list) {
        contextHolder.cancel(getBlockArg(list));
        return null;
    }

    public final Object assignAt(ContextHolder contextHolder, List<Object> list) {
        contextHolder.postDelayed(getBlockArg(list), getLongArg(list));
        return null;
    }

    public final Object createFunction(ContextHolder contextHolder, List<Object> args, Scope scope) {
        try {
            EventRule eventRule = contextHolder.findRule(argument(args, 0, String.class));
            LazyInvoker lazyInvoker = new LazyInvoker(eventRule, scope, contextHolder);
            return lazyInvoker;
        } catch (Exception e) {
            String tag = contextHolder.getTag();
            int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21;
            long elapsedCpuTime = Process.getElapsedCpuTime();
            Logger.logError(tag,
                    decodeString(length,
                    "",
                    (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 32)).intern(), e);
            return null;
        }
    }

    public final Object invoke(List<Object> input) {
        return argument(input, 0, ScriptCallable.class).call(getListArg(input, 1));
    }

    // Decodes an obfuscated string constant, two characters at a time, using the character grid.
    private static String decodeString(int length, String data, byte shift) {
        char[] chars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = ScriptFunctions.charTable;
            char width = gridWidth;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = chars[PairCipherState.index];
                    PairCipherState.second = chars[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        out[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        out[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstColumn = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondColumn = PairCipherState.second % width;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + width - 1) % width;
                            PairCipherState.secondRow = (PairCipherState.secondRow + width - 1) % width;
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            out[PairCipherState.index] = table[firstIndex];
                            out[PairCipherState.index + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            out[PairCipherState.index] = table[firstIndex];
                            out[PairCipherState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            out[PairCipherState.index] = table[firstIndex];
                            out[PairCipherState.index + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(out);
        }
        return result;
    }
}
