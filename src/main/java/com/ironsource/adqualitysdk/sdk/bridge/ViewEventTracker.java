/*
 * Turns WebCallbacks view callbacks into single reports to ContextHolder. Each callback decodes an
 * event name with decodeViewName and passes it to sendViewEvent along with the JSON object, view,
 * optional extra object and activity. sendViewEvent adds a decoded prefix and calls trackEvent
 * once, using the flag fixed at construction. Unlike the activity trackers, nothing is posted for
 * later. decodeViewName builds its text from the static table and keeps its loop index in
 * ArrayState.position under ArrayState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewEventTracker extends WebCallbacks
{
    private static char[] table;
    private ContextHolder tracker;
    /**
     * Passed as the third trackEvent argument for every view event, so one instance reports all
     * its events the same way.
     */
    private boolean flag;

    ViewEventTracker(final ContextHolder tracker, final boolean flag) {
        super();
        this.tracker = tracker;
        this.flag = flag;
    }

    @Override
    public final void onShow(final JSONObject jsonObject, final View view, final Activity activity) {
        final ViewEventTracker ob = this;
        try {
            ob.sendViewEvent(decodeViewName("", new int[0], true).intern(), jsonObject, view, null, activity);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onResume(final JSONObject jsonObject, final View view, final Activity activity) {
        try {
            this.sendViewEvent(decodeViewName("", new int[0], true).intern(), jsonObject, view, null, activity);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onPause(final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
        final ViewEventTracker ob = this;
        try {
            // Decoded with the reversal step off (b false), as in onLoad; the other callbacks
            // reverse.
            ob.sendViewEvent(decodeViewName("", new int[0], false).intern(), jsonObject, view, o, activity);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onTouch(final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
        try {
            this.sendViewEvent(decodeViewName("", new int[0], true).intern(), jsonObject, view, o, activity);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onStop(final JSONObject jsonObject, final View view, final Activity activity) {
        try {
            this.sendViewEvent(decodeViewName("", new int[0], true).intern(), jsonObject, view, null, activity);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onScroll(final JSONObject jsonObject, final View view, final Activity activity) {
        try {
            this.sendViewEvent(decodeViewName("", new int[0], true).intern(), jsonObject, view, null, activity);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onClick(final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
        final ViewEventTracker ob = this;
        try {
            // A null first argument skips the bit-folding step of decodeViewName; the other
            // callbacks pass an empty string.
            ob.sendViewEvent(decodeViewName(null, new int[0], true).intern(), jsonObject, view, o, activity);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public final void onLoad(final JSONObject jsonObject, final View view, final Activity activity) {
        final ViewEventTracker ob = this;
        try {
            ob.sendViewEvent(decodeViewName("", new int[0], false).intern(), jsonObject, view, null, activity);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    private void sendViewEvent(final String s, final JSONObject jsonObject, final View view, final Object o, final Activity activity) {
        try {
            // The payload is a fixed-size list of four: JSON, view, extra object, activity.
            // Callbacks without an extra object put null in slot 2.
            ContextHolder.trackEvent(this.tracker, new StringBuilder().append(decodeViewName("", new int[0], true).intern()).append(s).toString(), this.flag, false, Arrays.asList(jsonObject, view, o, activity));
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    // Decodes an obfuscated string constant from the embedded table.
    private static String decodeViewName(final String s, final int[] array, final boolean b) {
        try {
            // A null s leaves bytes null, which turns off the bit-folding step below.
            byte[] bytes = (byte[])((s != null) ? s.getBytes("") : s);
            synchronized (ArrayState.lock) {
                // The four ints are the start in table, the length, the amount subtracted per char
                // and the rotation count.
                final int n = array[0];
                final int n2 = array[1];
                final int n3 = array[2];
                final int n4 = array[3];
                final char[] array2 = ViewEventTracker.table;
                char[] array3 = new char[n2];
                System.arraycopy(array2, n, array3, 0, n2);
                // Each char becomes twice the table char, plus its bit from bytes, minus the
                // previous result. Chars 5,7 with bits 1,0 give 11, then 14-11=3.
                if (bytes != null) {
                    final char[] array4 = new char[n2];
                    char c = '\0';
                    for (ArrayState.position = 0; ArrayState.position < n2; array4[ArrayState.position++] = c) {
                        if (bytes[ArrayState.position] == 1) {
                            array4[ArrayState.position] = (char)((array3[ArrayState.position] << 1) + 1 - c);
                        }
                        else {
                            array4[ArrayState.position] = (char)((array3[ArrayState.position] << 1) - c);
                        }
                        c = array4[ArrayState.position];
                    }
                    array3 = array4;
                }
                // Left rotation by n4: for n2=5 and n4=2, abcde becomes cdeab.
                if (n4 > 0) {
                    final char[] array5 = new char[n2];
                    System.arraycopy(array3, 0, array5, 0, n2);
                    System.arraycopy(array5, 0, array3, n2 - n4, n4);
                    System.arraycopy(array5, n4, array3, 0, n2 - n4);
                }
                // Reversal comes after rotation, so cdeab becomes baedc; swapping the two steps
                // would give a different string.
                if (b) {
                    final char[] array6 = new char[n2];
                    for (ArrayState.position = 0; ArrayState.position < n2; ++ArrayState.position) {
                        array6[ArrayState.position] = array3[n2 - ArrayState.position - 1];
                    }
                    array3 = array6;
                }
                // Subtracts array[2] from every char, wrapping modulo 65536 as char arithmetic
                // does.
                if (n3 > 0) {
                    for (ArrayState.position = 0; ArrayState.position < n2; ++ArrayState.position) {
                        array3[ArrayState.position] -= (char)array[2];
                    }
                }
                return new String(array3);
            }
        }
        catch (Throwable ex) {
            // Lets checked failures, such as the encoding exception from getBytes, escape without
            // a throws clause.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast makes any Throwable propagate as though unchecked. The method always
        // throws, and its return type only allows callers to write throw sneakyThrow(ex).
        throw (T) thrown;
    }

    static {
        ViewEventTracker.table = "".toCharArray();
    }
}
