/*
 * Turns Android activity lifecycle callbacks into reported events. Each callback builds an event
 * name with decodeChars or decodeTable. All callbacks except the pre- and post-create ones drop
 * activities that ContextHolder.isTracked rejects for the activities list. The activity, plus the
 * Bundle where Android passes one, becomes the payload. dispatchEvent sends every event twice: at
 * once through sendEvent with true, then from an ActivityEventRunnable posted to the holder that
 * calls sendEvent with false. The two decoders read static tables set in the static initializer
 * and keep their loop counters in shared state guarded by PositionKeyState.lock and
 * ReverseLookupState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleTracker extends ActivityCallbacks
{
    /**
     * Source chars for decodeChars; the entry at cursor plus offset n2 is XORed with cursor times
     * seed and with n.
     */
    private static char[] keyA;
    /**
     * Multiplied by the output position in decodeChars; only the low 16 bits of each XOR result
     * survive the char cast.
     */
    private static long seed;
    /**
     * Selects the char-input branch of decodeTable, which is reached only when flagB is false.
     */
    private static boolean flagA;
    /**
     * Selects the byte-input branch of decodeTable; it is set true in the static initializer and
     * never reassigned, so that branch is the one taken.
     */
    private static boolean flagB;
    /**
     * Subtracted from every char that decodeTable looks up in tableB.
     */
    private static int shift;
    private static char[] tableB;
    /**
     * Filter handed to ContextHolder.isTracked by every callback except onActivityPreCreated and
     * onActivityPostCreated.
     */
    private List activities;
    /**
     * Receives the immediate report through ContextHolder.trackEvent and is handed the
     * ActivityEventRunnable for the second one.
     */
    private ContextHolder tracker;

    ActivityLifecycleTracker(final ContextHolder tracker, final List activities) {
        super();
        this.tracker = tracker;
        this.activities = activities;
    }

    @Override
    public final void onActivityPreCreated(final Activity activity) {
        try {
            // No isTracked filter here, so every activity reaches dispatchEvent; the catch only
            // rethrows the same exception, leaving propagation as if uncaught.
            reportActivityEvent(decodeChars((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), ViewConfiguration.getScrollDefaultDelay() >> 16, 21 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), activity);
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onActivityPostCreated(final Activity activity) {
        try {
            // Like onActivityPreCreated, this reports without consulting the activities filter.
            reportActivityEvent(decodeTable(null, null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16), "").intern(), activity);
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        try {
            if (!ContextHolder.isTracked(activity, activities)) {
                return;
            }
            // The Bundle is the saved state Android passes and is null when there is none; the
            // null is kept as the second payload element.
            reportActivityBundleEvent(decodeChars((char) (25289 - (ViewConfiguration.getFadingEdgeLength() >> 16)), Color.red(0) + 21, 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), activity, bundle);
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        try {
            if (!ContextHolder.isTracked(activity, activities)) {
                return;
            }
            reportActivityEvent(decodeTable(null, null, 127 + (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern(), activity);
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        try {
            if (!ContextHolder.isTracked(activity, activities)) {
                return;
            }
            reportActivityEvent(decodeChars((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 39912), 38 + View.getDefaultSize(0, 0), 17 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), activity);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        try {
            if (ContextHolder.isTracked(activity, activities)) {
                reportActivityEvent(decodeTable(null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern(), activity);
            }
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        try {
            if (ContextHolder.isTracked(activity, activities)) {
                reportActivityEvent(decodeTable(null, null, 127 + (KeyEvent.getMaxKeyCode() >> 16), "").intern(), activity);
            }
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        // The filter runs before the try here, but since the catch only rethrows, the outcome
        // matches the other callbacks.
        if (!ContextHolder.isTracked(activity, activities)) {
            return;
        }
        try {
            reportActivityBundleEvent(decodeTable(null, null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16), "").intern(), activity, bundle);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        try {
            if (ContextHolder.isTracked(activity, activities)) {
                reportActivityEvent(decodeTable(null, null, AndroidCharacter.getMirror('0') + 79, "").intern(), activity);
            }
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * The payload is an immutable one-element list holding just the activity, and the same list
     * object serves both the immediate and the posted report.
     */
    private void reportActivityEvent(final String s, final Activity activity) {
        try {
            this.dispatchEvent(s, Collections.singletonList(activity));
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Fixed-size two-element list, activity then bundle, so position 1 holds the Bundle even when
     * it is null.
     */
    private void reportActivityBundleEvent(final String s, final Activity b, final Bundle b2) {
        try {
            this.dispatchEvent(s, Arrays.asList(b, b2));
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Order matters: the synchronous report with true goes out first, then the posted runnable
     * repeats the same name and list with false.
     */
    private void dispatchEvent(final String s, final List<Object> list) {
        try {
            this.sendEvent(s, true, list);
            this.tracker.post(new ActivityEventRunnable(this, s, list));
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Package-private so ActivityEventRunnable can call it. Both reports pass through here, so
     * each gets the same decoded prefix and false as the fourth trackEvent argument.
     */
    final void sendEvent(final String s, final boolean b, final List<Object> list) {
        try {
            ContextHolder.trackEvent(this.tracker, new StringBuilder().append(decodeTable(null, null, 126 - TextUtils.indexOf("", '0', 0), "").intern()).append(s).toString(), b, false, list);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    // Decodes an obfuscated string constant from the embedded table.
    private static String decodeChars(final char n, final int n2, final int n3) {
        // The loop index lives in the static PositionKeyState.cursor, so the lock keeps concurrent
        // decodes from sharing one counter.
        synchronized (PositionKeyState.lock) {
            final char[] array = new char[n3];
            PositionKeyState.cursor = 0;
            while (PositionKeyState.cursor < n3) {
                // With n2=2, n=1 and seed s, char 0 is keyA[2]^0^1 and char 1 is keyA[3]^s^1, each
                // cut to 16 bits.
                array[PositionKeyState.cursor] = (char)(ActivityLifecycleTracker.keyA[PositionKeyState.cursor + n2] ^ PositionKeyState.cursor * ActivityLifecycleTracker.seed ^ n);
                ++PositionKeyState.cursor;
            }
            return new String(array);
        }
    }

    // Decodes an obfuscated string constant from the embedded table.
    private static String decodeTable(final int[] p0, final String p1, final int p2, final String p3) {
        try {
            // Bytes come from p3 and chars from p1; a null input stays null, and only the branch
            // chosen by the flags reads its input.
            byte[] bytes = (byte[])((p3 != null) ? p3.getBytes("") : p3);
            char[] array = (char[])((p1 != null) ? p1.toCharArray() : p1);
            synchronized (ReverseLookupState.lock) {
                final char[] table2 = ActivityLifecycleTracker.tableB;
                final int shift = ActivityLifecycleTracker.shift;

                // Each branch walks its input from last to first, so the output is reversed.
                // Element length-1-i is looked up in tableB at its value plus p2 for bytes, or
                // minus p2 for chars and ints, and shift is subtracted.
                if (ActivityLifecycleTracker.flagB) {
                    final char[] array2 = new char[ReverseLookupState.length = bytes.length];
                    // For bytes {3,5}, offset p and shift k, output char 0 is tableB[5+p]-k and
                    // char 1 is tableB[3+p]-k.
                    for (ReverseLookupState.position = 0; ReverseLookupState.position < ReverseLookupState.length; array2[ReverseLookupState.position++] = (char)(table2[(int)bytes[ReverseLookupState.length - 1 - ReverseLookupState.position] + p2] - shift)) {}
                    array = array2;
                }
                else if (ActivityLifecycleTracker.flagA) {
                    final char[] array3 = new char[ReverseLookupState.length = array.length];
                    for (ReverseLookupState.position = 0; ReverseLookupState.position < ReverseLookupState.length; array3[ReverseLookupState.position++] = (char)(table2[array[ReverseLookupState.length - 1 - ReverseLookupState.position] + -p2] - shift)) {}
                    array = array3;
                }
                else {
                    final char[] array4 = new char[ReverseLookupState.length = p0.length];
                    for (ReverseLookupState.position = 0; ReverseLookupState.position < ReverseLookupState.length; array4[ReverseLookupState.position++] = (char)(table2[p0[ReverseLookupState.length - 1 - ReverseLookupState.position] + -p2] - shift)) {}
                    array = array4;
                }
                return new String(array);
            }
        }
        catch (Throwable ex) {
            // Lets checked failures, such as the encoding exception String.getBytes declares,
            // escape without a throws clause.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast makes any Throwable, checked ones included, propagate as though
        // unchecked. The method always throws; its RuntimeException return type only allows
        // callers to write throw sneakyThrow(ex).
        throw (T) thrown;
    }

    static {
        ActivityLifecycleTracker.keyA = "".toCharArray();
        ActivityLifecycleTracker.seed = 1770379238051097549L;
        ActivityLifecycleTracker.flagA = true;
        ActivityLifecycleTracker.flagB = true;
        ActivityLifecycleTracker.shift = 'b';
        ActivityLifecycleTracker.tableB = "".toCharArray();
    }
}
