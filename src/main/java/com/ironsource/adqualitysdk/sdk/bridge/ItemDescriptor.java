package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ItemDescriptor {
    // Control-flow counters updated on each call.
    private static int flowState;
    private static char tableWidth = '\u0004';
    private static int flowIndex = 1;
    private static char[] table = {};
    private String title;
    private JSONObject options;
    private List<String> values;
    private String label;

    public ItemDescriptor(JSONObject data) {
        this.title = StringPool.intern(data.optString(decode(4 - ExpandableListView.getPackedPositionGroup(0L), "",
                (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 56)).intern()));
        this.options = data.optJSONObject(decode(6 - ExpandableListView.getPackedPositionType(0L),
                "", (byte) (9 - View.combineMeasuredStates(0, 0))).intern());
        int i = ImageFormat.getBitsPerPixel(0) + 11;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        this.values = JsonUtils.getStringList(data,
                decode(i, "",
                (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 44)).intern(),
                new ArrayList());
        this.label = StringPool.intern(data.optString(decode((android.os.Process.getThreadPriority(0) + 20 >> 6) + 10,
                "",
                (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 41)).intern()));
    }

    public final String getTitle() {
        int i = flowIndex + 41;
        flowState = i % 128;
        int i1 = i % 2;
        String str = this.title;
        int i2 = flowIndex + 13;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public final JSONObject getOptions() {
        int i = flowIndex + 115;
        flowState = i % 128;
        int i1 = i % 2;
        JSONObject object = this.options;
        int i2 = flowIndex + 37;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return object;
    }

    public final List<String> getValues() {
        int i = flowIndex + 9;
        flowState = i % 128;
        List<String> list = this.values;
        if (i % 2 != 0) {
            throw null;
        }
        int i2 = flowIndex + 25;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return list;
    }

    public final String getLabel() {
        int i = flowState + 33;
        flowIndex = i % 128;
        int i1 = i % 2;
        String str = this.label;
        int i2 = flowIndex + 87;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int crash = 5 / 0;
        }
        return str;
    }

    // Decodes an encrypted string constant pair by pair through the lookup table.
    private static String decode(int i, String str, byte shift) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (GridCipherState.lock) {
            char[] table = ItemDescriptor.table;
            char width = tableWidth;
            char[] out = new char[i];
            if (i % 2 != 0) {
                i--;
                out[i] = (char) (charArray[i] - shift);
            }
            if (i > 1) {
                GridCipherState.index = 0;
                while (GridCipherState.index < i) {
                    GridCipherState.first = charArray[GridCipherState.index];
                    GridCipherState.second = charArray[GridCipherState.index + 1];
                    if (GridCipherState.first == GridCipherState.second) {
                        out[GridCipherState.index] = (char) (GridCipherState.first - shift);
                        out[GridCipherState.index + 1] = (char) (GridCipherState.second - shift);
                    } else {
                        GridCipherState.firstRow = GridCipherState.first / width;
                        GridCipherState.firstCol = GridCipherState.first % width;
                        GridCipherState.secondRow = GridCipherState.second / width;
                        GridCipherState.secondCol = GridCipherState.second % width;
                        if (GridCipherState.firstCol == GridCipherState.secondCol) {
                            GridCipherState.firstRow = (GridCipherState.firstRow + width - 1) % width;
                            GridCipherState.secondRow = (GridCipherState.secondRow + width - 1) % width;
                            int i2 = GridCipherState.firstRow * width + GridCipherState.firstCol;
                            int i3 = GridCipherState.secondRow * width + GridCipherState.secondCol;
                            out[GridCipherState.index] = table[i2];
                            out[GridCipherState.index + 1] = table[i3];
                        } else if (GridCipherState.firstRow == GridCipherState.secondRow) {
                            GridCipherState.firstCol = (GridCipherState.firstCol + width - 1) % width;
                            GridCipherState.secondCol = (GridCipherState.secondCol + width - 1) % width;
                            int i4 = GridCipherState.firstRow * width + GridCipherState.firstCol;
                            int i5 = GridCipherState.secondRow * width + GridCipherState.secondCol;
                            out[GridCipherState.index] = table[i4];
                            out[GridCipherState.index + 1] = table[i5];
                        } else {
                            int i6 = GridCipherState.firstRow * width + GridCipherState.secondCol;
                            int i7 = GridCipherState.secondRow * width + GridCipherState.firstCol;
                            out[GridCipherState.index] = table[i6];
                            out[GridCipherState.index + 1] = table[i7];
                        }
                    }
                    GridCipherState.index += 2;
                }
            }
            result = new String(out);
        }
        return result;
    }
}
