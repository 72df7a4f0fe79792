/*
 * Reports the resume and pause of tracked activities. Each callback decodes an event suffix with
 * decodeKey and hands it to reportIfTracked. That method checks the activity against
 * trackedActivities and prefixes another decoded constant. It then sends the event at once with
 * true and posts an ActivityNotifyRunnable that repeats it with false. decodeKey keeps its working
 * words in the shared CipherState fields, so every decode runs under CipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.util.Collections;
import java.util.List;

final class ActivityVisibilityTracker implements ActivityListener
{
    private List trackedActivities;
    /**
     * Package-private so ActivityNotifyRunnable can reach the holder for its deferred report.
     */
    final ContextHolder holder;
    /**
     * Round key material; decodeKey reads indexes 0 through 17 of its clone.
     */
    private static int[] key;

    ActivityVisibilityTracker(final ContextHolder holder, final List trackedActivities) {
        super();
        this.holder = holder;
        this.trackedActivities = trackedActivities;
    }
    @Override
    public final void onActivityResumed(final Activity activity) {
        try {
            this.reportIfTracked(decodeKey(new int[0], View.getDefaultSize(0, 0) + 11).intern(), activity, this.trackedActivities);
        }
        catch (Exception ex) {
            throw ex;
        }
    }
    @Override
    public final void onActivityPaused(final Activity activity) {
        try {
            this.reportIfTracked(decodeKey(new int[0], TextUtils.getTrimmedLength("") + 15).intern(), activity, this.trackedActivities);
        }
        catch (Exception ex) {
            throw ex;
        }
    }
    /**
     * Untracked activities produce no report. For tracked ones the prefix is joined once, so the
     * immediate and posted reports carry the same name and the same one-element list.
     */
    private void reportIfTracked(final String s, final Activity activity, final List<String> list) {
        try {
            if (ContextHolder.isTracked(activity, list)) {
                final String concat = decodeKey(new int[0], 17 - Color.green(0)).intern().concat(s);
                ContextHolder.trackEvent(this.holder, concat, true, false, Collections.singletonList(activity));
                this.holder.post(new ActivityNotifyRunnable(this, concat, activity));
            }
        }
        catch (Exception ex) {
            throw ex;
        }
    }
    // Decodes an obfuscated string constant with a Feistel-style block cipher.
    private static String decodeKey(final int[] p0, final int p1) {
        try {
            synchronized (CipherState.lock) {
                final char[] array = new char[4];
                final char[] array2 = new char[p0.length << 1];
                // Works on a clone, so expandKey receives a per-call array rather than the static
                // key.
                final int[] array3 = ActivityVisibilityTracker.key.clone();
                // Steps two ints at a time and reads p0[index+1], so p0 is consumed in pairs and
                // each pair yields four output chars.
                for (CipherState.index = 0; CipherState.index < p0.length; CipherState.index += 2) {
                    array[0] = (char)(p0[CipherState.index] >> 16);
                    array[1] = (char)p0[CipherState.index];
                    array[2] = (char)(p0[CipherState.index + 1] >> 16);
                    array[3] = (char)p0[CipherState.index + 1];
                    // Joining the two 16-bit halves restores the original int: 0x00010002 splits
                    // into 1 and 2 and rejoins as 0x00010002.
                    CipherState.left = (array[0] << 16) + array[1];
                    CipherState.right = (array[2] << 16) + array[3];
                    CipherState.expandKey(array3);
                    // In each of sixteen rounds, left is XORed with round key i, right becomes
                    // mix(left) XOR right, and the halves swap.
                    for (int i = 0; i < 16; ++i) {
                        CipherState.right = CipherState.mix(CipherState.left ^= array3[i]) ^ CipherState.right;
                        final int left = CipherState.left;
                        CipherState.left = CipherState.right;
                        CipherState.right = left;
                    }
                    // The swap from the last round is undone, then key entry 16 is XORed into
                    // right and entry 17 into left.
                    final int left2 = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = left2;
                    CipherState.right ^= array3[16];
                    CipherState.left ^= array3[17];
                    final int n2 = CipherState.left;
                    final int n3 = CipherState.right;
                    array[0] = (char)(CipherState.left >>> 16);
                    array[1] = (char)CipherState.left;
                    array[2] = (char)(CipherState.right >>> 16);
                    array[3] = (char)CipherState.right;
                    CipherState.expandKey(array3);
                    // Because index steps by 2, index<<1 steps by 4, so pair k fills chars 4k to
                    // 4k+3 without overlap.
                    array2[CipherState.index << 1] = array[0];
                    array2[(CipherState.index << 1) + 1] = array[1];
                    array2[(CipherState.index << 1) + 2] = array[2];
                    array2[(CipherState.index << 1) + 3] = array[3];
                }
                // The buffer holds p0.length*2 chars and p1 trims it: four ints give eight chars,
                // and p1=7 keeps the first seven.
                return new String(array2, 0, p1);
            }
        }
        catch (Exception ex) {
            throw ex;
        }
    }
    static {
        key = new int[] {};
    }
}
