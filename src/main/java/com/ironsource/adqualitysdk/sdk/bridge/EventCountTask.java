/*
 * Reads a stored event count for the bridge and hands it to the holder through a second task
 * posted on the TaskQueue, so select runs later on whatever thread TaskQueue uses.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

final class EventCountTask extends SafeRunnable {
    private static int opCounterA = 1;
    private static long keyMask = -7301503969124345720L;
    private static int opCounterB;
    private SdkBridge bridge;
    final SdkBridge.Holder holder;

    EventCountTask(SdkBridge bridge, SdkBridge.Holder holder) {
        this.bridge = bridge;
        this.holder = holder;
    }

    @Override
    public final void execute() {
        // The store key comes from SdkBridge.storeKey over the interned result of decryptString,
        // which is called with an empty string and 0, since View.MeasureSpec.getMode(0) returns 0.
        final int count = SdkBridge.getEventStore(this.bridge).getCount(SdkBridge.storeKey(this.bridge, decryptString("", View.MeasureSpec.getMode(0)).intern()));
        // The count is read now and captured as final, so the posted task passes this value even
        // if the store changes before select runs.
        TaskQueue.post(new SafeRunnable() {
            @Override
            public final void execute() {
                holder.select(count);
            }
        });
        int i = opCounterA + 11;
        opCounterB = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Holds DecodeBuffer.lock because index and temp are static fields shared by every caller;
     * without the lock, two calls at once would step each other's counters.
     */
    private static String decryptString(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (DecodeBuffer.lock) {
            char[] decode = DecodeBuffer.decode(keyMask, charArray, i);
            DecodeBuffer.index = 4;
            while (DecodeBuffer.index < decode.length) {
                DecodeBuffer.temp = DecodeBuffer.index - 4;
                // From position 4 on, each char is XORed with one of the first four chars, chosen
                // by the position modulo 4, and with (position - 4) times keyMask.
                decode[DecodeBuffer.index] = (char) (decode[DecodeBuffer.index] ^ (decode[DecodeBuffer.index % 4] ^ (DecodeBuffer.temp * keyMask)));
                DecodeBuffer.index++;
            }
            // The first four chars only feed the loop above and are left out of the returned
            // string.
            str = new String(decode, 4, decode.length - 4);
        }
        return str;
    }
}
