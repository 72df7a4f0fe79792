package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Gravity;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class InitResultTask extends SafeRunnable {
    private InitResultOwner owner;

    InitResultTask(InitResultOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        if (!Dispatcher.getAppState(this.owner.dispatcher).isReady()) {
            this.owner.dispatcher.getCallback().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT, decodeString(53 - Gravity.getAbsoluteGravity(0, 0), "", (byte) (102 - ExpandableListView.getPackedPositionGroup(0L))).intern());
            return;
        }
        this.owner.dispatcher.getCallback().adQualitySdkInitSuccess();
    }

    // Restores an obfuscated string constant by decoding character pairs
    // against a square key grid.
    private static String decodeString(int length, String encoded, byte shift) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (DigraphState.lock) {
            char[] grid = keyChars;
            char width = gridWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                DigraphState.index = 0;
                while (DigraphState.index < length) {
                    DigraphState.first = input[DigraphState.index];
                    DigraphState.second = input[DigraphState.index + 1];
                    if (DigraphState.first == DigraphState.second) {
                        output[DigraphState.index] = (char) (DigraphState.first - shift);
                        output[DigraphState.index + 1] = (char) (DigraphState.second - shift);
                    } else {
                        DigraphState.firstRow = DigraphState.first / width;
                        DigraphState.firstCol = DigraphState.first % width;
                        DigraphState.secondRow = DigraphState.second / width;
                        DigraphState.secondCol = DigraphState.second % width;
                        if (DigraphState.firstCol == DigraphState.secondCol) {
                            DigraphState.firstRow = (DigraphState.firstRow + width - 1) % width;
                            DigraphState.secondRow = (DigraphState.secondRow + width - 1) % width;
                            int firstPos = DigraphState.firstRow * width + DigraphState.firstCol;
                            int secondPos = DigraphState.secondRow * width + DigraphState.secondCol;
                            output[DigraphState.index] = grid[firstPos];
                            output[DigraphState.index + 1] = grid[secondPos];
                        } else if (DigraphState.firstRow == DigraphState.secondRow) {
                            DigraphState.firstCol = (DigraphState.firstCol + width - 1) % width;
                            DigraphState.secondCol = (DigraphState.secondCol + width - 1) % width;
                            int firstPos = DigraphState.firstRow * width + DigraphState.firstCol;
                            int secondPos = DigraphState.secondRow * width + DigraphState.secondCol;
                            output[DigraphState.index] = grid[firstPos];
                            output[DigraphState.index + 1] = grid[secondPos];
                        } else {
                            int firstPos = DigraphState.firstRow * width + DigraphState.secondCol;
                            int secondPos = DigraphState.secondRow * width + DigraphState.firstCol;
                            output[DigraphState.index] = grid[firstPos];
                            output[DigraphState.index + 1] = grid[secondPos];
                        }
                    }
                    DigraphState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    static private char[] keyChars = new char[0];
    static private char gridWidth = '\u0005';
}
