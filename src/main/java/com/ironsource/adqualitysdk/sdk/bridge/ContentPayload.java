/*
 * Collects string values into seven de-duplicated lists and two optional numeric values, then
 * turns them into a JSONObject on request. All access goes through callFunction, which maps a call
 * name to an index by hashing it and then comparing it with a string built by decryptChars or
 * decryptBytes, and then runs the matching add, set or serialize method. The static counters stepA
 * and stepB are shared by every method and change on almost every call, so the index chosen for
 * some names depends on earlier calls. Values must be added before the serialize call for them to
 * appear in its output.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The only public method declared here is callFunction, so the lists and numbers are reached only
 * through string-keyed calls.
 */
public final class ContentPayload extends AbstractRequest implements Invocable {

    /**
     * stepA and stepB are shared counters; each method adds a constant to one of them and stores
     * the sum mod 128 in the other, which keeps both in 0..127, and some methods branch on the
     * parity of that sum.
     */
    private static int stepA = 1;
    private static int stepB;
    /**
     * These three keys are XORed into every output character of decryptChars and are set by
     * initKeys.
     */
    private static long seedKey;
    private static int mixKey;
    private static char xorKey;
    /**
     * keyStep is the side length of the character grid that decryptBytes indexes as row * keyStep
     * + column into keyTable.
     */
    private static char keyStep;
    private static char[] keyTable;

    static {
        // decryptBytes reads keyStep and keyTable, so initKeys has to run before the logTag string
        // is built on the next lines.
        initKeys();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Thread priorities run from -20 to 19, so the sum is 0..39 and shifting right by 6 gives
        // 0 for any priority in that range.
        int k = (android.os.Process.getThreadPriority(0) + 20) >> 6;
        int idx = k + 89;
        // The first argument is 21 minus the sign of the timeout, so it is 20 when the timeout is
        // positive.
        logTag = decryptBytes(21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                "", (byte) idx).intern();
        // Advances the shared counter once during class setup, so stepB starts at (1 + 125) % 128
        // = 126.
        int tmp = stepA + 125;
        stepB = tmp % 128;
        int rem = tmp % 2;
    }

    /**
     * logTag has no initializer, so the value stored by the static block above is kept; it is used
     * as the log tag when serialization fails.
     */
    private static String logTag;
    /**
     * primary and secondary stay null until a non-null value is set; toJson writes each one only
     * when it is present.
     */
    private PayloadNumber primary;
    private PayloadNumber secondary;
    /**
     * Each list keeps insertion order and holds no duplicates or empty strings, because every
     * addition goes through addIfAbsent.
     */
    private List<String> listA = new ArrayList<>();
    private List<String> listB = new ArrayList<>();
    private List<String> listC = new ArrayList<>();
    private List<String> listD = new ArrayList<>();
    private List<String> listE = new ArrayList<>();
    private List<String> listF = new ArrayList<>();
    private List<String> listG = new ArrayList<>();

    /**
     * Adds one value to listA through addIfAbsent, so null, empty or already-present values leave
     * the list unchanged.
     */
    private void addToA(String tag) {
        int t = stepB + 75;
        stepA = t % 128;
        int parity = t % 2;
        addIfAbsent(tag, listA);
        int t2 = stepA + 99;
        stepB = t2 % 128;
        int parity2 = t2 % 2;
    }

    /**
     * Adds every value of the given list to listA in order; duplicates, both inside the input and
     * against the existing entries, are dropped.
     */
    private void addAllToA(List<String> tags) {
        int t = stepB + 7;
        stepA = t % 128;
        int parity = t % 2;
        addAllDistinct(tags, listA);
        t = stepA + 43;
        stepB = t % 128;
        if ((t % 2 != 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Adds one value to listB; toJson writes the first element of listB under its own key, so the
     * first value added here decides that key.
     */
    private void addToB(String tag) {
        int t = stepA + 41;
        stepB = t % 128;
        int parity = t % 2;
        addIfAbsent(tag, listB);
        t = stepB + 85;
        stepA = t % 128;
        int parity2 = t % 2;
        if (parity2 != 0) {
            return;
        }
        ((ContentPayload) null).superHashCode();
    }

    /**
     * Bulk version for listB; if listB was empty, the first non-empty value of the input becomes
     * the value written under the separate first-element key.
     */
    private void addAllToB(List<String> tags) {
        int t = stepA + 95;
        stepB = t % 128;
        if ((t % 2) == 0) {
            addAllDistinct(tags, listB);
        } else {
            addAllDistinct(tags, listB);
            int parity = 25 / 0;
        }
        int t2 = stepA + 13;
        stepB = t2 % 128;
        int parity2 = t2 % 2;
        if (parity2 == 0) {
            return;
        }
        ((ContentPayload) null).superHashCode();
    }

    /**
     * Adds one value to listC, which toJson handles like listB: first element under its own key,
     * full array only once it holds two or more entries.
     */
    private void addToC(String tag) {
        int t = stepA + 1;
        stepB = t % 128;
        int parity = t % 2;
        addIfAbsent(tag, listC);
        int t2 = stepB + 67;
        stepA = t2 % 128;
        if ((t2 % 2) == 0) {
            int quotient = 89 / 0;
        }
    }

    /**
     * Bulk addition into listC through addAllDistinct, which ignores a null input list.
     */
    private void addAllToC(List<String> tags) {
        int t = stepB + 19;
        stepA = t % 128;
        if ((t % 2) != 0) {
            addAllDistinct(tags, listC);
        } else {
            addAllDistinct(tags, listC);
            int parity = 73 / 0;
        }
        int t2 = stepA + 15;
        stepB = t2 % 128;
        int parity2 = t2 % 2;
        if (parity2 == 0) {
            return;
        }
        ((ContentPayload) null).superHashCode();
    }

    /**
     * Adds one value to listD; unlike listB and listC, listD is always written as a single array.
     */
    private void addToD(String tag) {
        int t = stepA + 59;
        stepB = t % 128;
        int parity = t % 2;
        addIfAbsent(tag, listD);
        int t2 = stepA + 103;
        stepB = t2 % 128;
        int parity2 = t2 % 2;
    }

    /**
     * Bulk addition into listD; a null input list leaves it unchanged.
     */
    private void addAllToD(List<String> tags) {
        int t = stepA + 59;
        stepB = t % 128;
        int parity = t % 2;
        addAllDistinct(tags, listD);
        int t2 = stepB + 67;
        stepA = t2 % 128;
        int parity2 = t2 % 2;
        if (parity2 != 0) {
            return;
        }
        ((ContentPayload) null).superHashCode();
    }

    /**
     * Adds one value to listE; both branches perform the same addIfAbsent call and differ only in
     * what follows it.
     */
    private void addToE(String tag) {
        int t = stepA + 37;
        stepB = t % 128;
        if ((t % 2) != 0) {
            addIfAbsent(tag, listE);
            int parity = 74 / 0;
        } else {
            addIfAbsent(tag, listE);
        }
        int t2 = stepA + 7;
        stepB = t2 % 128;
        if ((t2 % 2) != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Bulk addition into listE, written by toJson as one array when non-empty.
     */
    private void addAllToE(List<String> tags) {
        int t = stepA + 85;
        stepB = t % 128;
        int parity = t % 2;
        addAllDistinct(tags, listE);
        int t2 = stepA + 37;
        stepB = t2 % 128;
        int parity2 = t2 % 2;
    }

    /**
     * Adds one value to listF through addIfAbsent.
     */
    private void addToF(String tag) {
        int t = stepB + 113;
        stepA = t % 128;
        int parity = t % 2;
        addIfAbsent(tag, listF);
        int t2 = stepB + 93;
        stepA = t2 % 128;
        if ((t2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Bulk addition into listF; both branches add the same values and differ only in the parity of
     * the shared counter.
     */
    private void addAllToF(List<String> tags) {
        int t = stepA + 55;
        stepB = t % 128;
        if ((t % 2) != 0) {
            addAllDistinct(tags, listF);
            try {
                ((ContentPayload) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            addAllDistinct(tags, listF);
        }
    }

    /**
     * Adds one value to listG; callFunction also reaches this method when a name matches hash
     * 177098421 and the counter sum is even.
     */
    private void addToG(String tag) {
        int t = stepB + 103;
        stepA = t % 128;
        if ((t % 2) == 0) {
            addIfAbsent(tag, listG);
            int length = ((Object[]) null).length;
        } else {
            addIfAbsent(tag, listG);
        }
    }

    /**
     * Bulk addition into listG through addAllDistinct.
     */
    private void addAllToG(List<String> tags) {
        int t = stepB + 15;
        stepA = t % 128;
        if ((t % 2) == 0) {
            addAllDistinct(tags, listG);
            try {
                ((ContentPayload) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            addAllDistinct(tags, listG);
        }
    }

    /**
     * Stores the number only when it is non-null, so a null leaves any earlier primary value in
     * place; a later non-null value replaces the earlier one.
     */
    private void setPrimary(PayloadNumber value) {
        int t = stepA + 59;
        stepB = t % 128;
        int parity = t % 2;
        if (value != null) {
            primary = value;
        }
        int t2 = stepA + 45;
        stepB = t2 % 128;
        if ((t2 % 2 != 0 ? 1 : 0) == 1) {
            int quotient = 56 / 0;
        }
    }

    /**
     * Same rule as setPrimary for the secondary value: null keeps the previous value, non-null
     * overwrites it.
     */
    private void setSecondary(PayloadNumber value) {
        int t = stepA + 101;
        stepB = t % 128;
        int parity = t % 2;
        if (value != null) {
            t = stepB + 47;
            stepA = t % 128;
            int crash = t % 2 != 0 ? 0 : 1;
            secondary = value;
            if (crash != 0) {
                int quotient = 48 / 0;
            }
        }
        int t2 = stepB + 97;
        stepA = t2 % 128;
        if (t2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Adds value only when the target list exists, value is neither null nor empty
     * (TextUtils.isEmpty), and the list does not already contain it. For example, with target
     * ["a"], adding "a" or "" changes nothing, while adding "b" gives ["a", "b"]. The contains
     * check scans the list, so each addition costs time in proportion to the list's length.
     */
    private static void addIfAbsent(String value, List<String> target) {
        boolean cond = target != null;
        int parity;
        if (cond) {
            parity = stepA + 63;
            stepB = parity % 128;
            parity = parity % 2;
            boolean valid = !TextUtils.isEmpty(value);
            if (valid) {
                parity = stepB + 9;
                stepA = parity % 128;
                parity = parity % 2;
                if (!target.contains(value)) {
                    parity = stepB + 117;
                    stepA = parity % 128;
                    parity = parity % 2;
                    target.add(value);
                }
            }
        }
    }

    /**
     * Applies addIfAbsent to each element in order, so input ["a", "", "a", "b"] added to target
     * ["b"] leaves the target as ["b", "a"].
     */
    private static void addAllDistinct(List<String> values, List<String> target) {
        int t = stepB + 41;
        stepA = t % 128;
        boolean present;
        if (t % 2 == 0) {
            try {
                ((ContentPayload) null).superHashCode();
                present = values != null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            present = values != null;
        }
        if (present) {
            // The loop runs only when values is non-null, so a null input adds nothing rather than
            // failing in the for-each.
            for (String value : values) {
                addIfAbsent(value, target);
            }
        }
        int t2 = stepB + 61;
        stepA = t2 % 128;
        if (t2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Builds a fresh JSONObject from the current state each time it is called; lists are written
     * only when non-empty, and the numbers only when set. A JSONException is logged with logTag,
     * and the object built up to that point is still returned.
     */
    private JSONObject toJson() {
        JSONObject out = new JSONObject();
        try {
            if (primary != null) {
                int t = stepA + 11;
                stepB = t % 128;
                out.put(
                        Keys.PRIMARY,
                        primary.getValue()
                );
                if (t % 2 != 0) {
                    ((ContentPayload) null).superHashCode();
                }
            }
            if (secondary != null) {
                out.put(
                        Keys.SECONDARY,
                        secondary.getValue()
                );
            }
            // listA is written as a whole array whenever it has at least one entry.
            if (listA.size() > 0) {
                out.put(
                        Keys.LIST_A,
                        new JSONArray(listA)
                );
            }
            // listB always contributes its first element under its own key; for example ["x"]
            // gives only that key, while ["x", "y"] also adds the full array.
            if (listB.size() > 0) {
                int t = stepA + 105;
                stepB = t % 128;
                int parity = t % 2;
                out.put(
                        Keys.FIRST_B,
                        listB.get(0)
                );
                if (listB.size() > 1) {
                    out.put(
                            Keys.LIST_B,
                            new JSONArray(listB)
                    );
                }
            }
            // listC follows the same first-element-then-array rule as listB.
            if (listC.size() > 0) {
                out.put(
                        Keys.FIRST_C,
                        listC.get(0)
                );
                if (listC.size() > 1) {
                    out.put(
                            Keys.LIST_C,
                            new JSONArray(listC)
                    );
                }
            }
            // listD, listE, listF and listG are each written as one array when non-empty, with no
            // separate first-element key.
            if (listD.size() > 0) {
                out.put(
                        Keys.LIST_D,
                        new JSONArray(listD)
                );
                int t = stepB + 23;
                stepA = t % 128;
                int parity = t % 2;
            }
            if (listE.size() > 0) {
                out.put(
                        Keys.LIST_E,
                        new JSONArray(listE)
                );
            }
            if (listF.size() > 0) {
                out.put(
                        Keys.LIST_F,
                        new JSONArray(listF)
                );
            }
            if (listG.size() > 0) {
                out.put(
                        Keys.LIST_G,
                        new JSONArray(listG)
                );
            }
        } catch (JSONException e) {
            // The exception is logged, not rethrown, so callers always receive an object, possibly
            // with fewer keys.
            AndroidLog.error(
                    logTag,
                    decryptChars(Color.red(0),
                            "", "",
                            (char) (ImageFormat.getBitsPerPixel(0) + 36807),
                            "").intern(),
                    e
            );
        }
        // Advances the shared counter after building the object; this does not change the returned
        // value.
        int t = stepA + 17;
        stepB = t % 128;
        int parity = t % 2;
        return out;
    }

    /**
     * Resolves callType to an index in two steps: a switch on its hashCode, then an equals check
     * against a string built at call time. The second switch runs the action for that index. Only
     * index 16 sets a result (the JSON object); every other call returns null.
     */
    @Override
    public final Object callFunction(String callType, List<Object> args, CallContext context, Scope scope) {
        // Unmatched names of a known hash fall through to 12
        int idx = 12;
        int tmp;
        Object result = null;
        // Matching on hashCode alone could accept a different name with the same hash, so each
        // case also compares callType with the built string and sets -1 when they differ.
        switch (callType.hashCode()) {
            case -1836320845: {
                long uptime = SystemClock.uptimeMillis();
                String key = decryptChars(1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                        "",
                        "",
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        "").intern();
                // On a match this name maps to index 0, which adds a single value to listA.
                if (callType.equals(key)) {
                    idx = 0;
                } else {
                    idx = -1;
                }
                break;
            }
            case -1833890347: {
                String str = decryptChars(
                        668922997 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        "", "",
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        "").intern();
                if (callType.equals(str)) {
                    tmp = stepB + 1;
                    stepA = tmp % 128;
                    // The match maps to 6 (add to listD) when the counter sum is odd and to 53
                    // otherwise; 53 has no case in the dispatch switch, so that call does nothing.
                    idx = tmp % 2 != 0 ? 6 : 53;
                } else {
                    idx = -1;
                }
                break;
            }
            case -1790951405: {
                int shift = 618395211 - KeyEvent.keyCodeFromString("");
                long packed = ExpandableListView.getPackedPositionForGroup(0);
                String name = decryptChars(shift,
                        "",
                        "",
                        (char) (51285 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)),
                        "").intern();
                if (callType.equals(name)) {
                    tmp = stepA + 99;
                    stepB = tmp % 128;
                    // An even counter sum gives 7 (bulk add to listD); an odd sum gives 117, which
                    // reaches the default branch and does nothing.
                    idx = (tmp % 2) == 0 ? 7 : 117;
                } else {
                    idx = -1;
                }
                break;
            }
            case -1655555110: {
                float minVolume = AudioTrack.getMinVolume();
                String name = decryptBytes((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11,
                        "",
                        (byte) (122 - TextUtils.lastIndexOf("", '0')))
                        .intern();
                if (callType.equals(name)) {
                    tmp = stepB + 51;
                    stepA = tmp % 128;
                    int odd = tmp % 2;
                    // This name always maps to 4, adding a single value to listC, and the counter
                    // is advanced twice along the way.
                    idx = 4;
                    tmp = stepB + 19;
                    stepA = tmp % 128;
                    odd = tmp % 2;
                } else {
                    idx = -1;
                }
                break;
            }
            case -1255404982: {
                String name = decryptBytes(
                        13 - MotionEvent.axisFromString(""),
                        "",
                        (byte) (77 - View.combineMeasuredStates(0, 0)))
                        .intern();
                if (callType.equals(name)) {
                    idx = 3;
                } else {
                    idx = -1;
                }
                break;
            }
            case -1071125348: {
                int size = 22 - TextUtils.getOffsetAfter("", 0);
                float length = PointF.length(0.0F, 0.0F);
                String name = decryptBytes(size,
                        "",
                        (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 104)).intern();
                if ((callType.equals(name) ? 0 : 1) != 0) {
                    idx = -1;
                } else {
                    tmp = stepA + 41;
                    stepB = tmp % 128;
                    // An odd sum gives 73, which does nothing, and an even sum gives 9, the bulk
                    // add to listE.
                    idx = tmp % 2 != 0 ? 73 : 9;
                }
                break;
            }
            case -829387892: {
                String str = decryptBytes((ViewConfiguration.getLongPressTimeout() >> 16) + 10,
                        "",
                        (byte) (88 - View.MeasureSpec.getSize(0))
                ).intern();
                if (callType.equals(str)) {
                    idx = 2;
                } else {
                    idx = -1;
                }
                break;
            }
            case -747967915: {
                String name = decryptChars(-1 - TextUtils.indexOf("", '0', 0, 0),
                        "", "",
                        (char) (TextUtils.indexOf("", '0', 0) + 1), "").intern();
                if (callType.equals(name)) {
                    idx = 10;
                } else {
                    idx = -1;
                }
                break;
            }
            case -270474344: {
                String str = decryptBytes(15 - View.getDefaultSize(0, 0),
                        "",
                        (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();

                if (!callType.equals(str)) {
                    idx = -1;
                } else {
                    idx = 5;
                }
                break;
            }
            case -189277037: {
                String name = decryptBytes(
                        ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 14,
                        "",
                        (byte) (Color.argb(0, 0, 0, 0) + 2)).intern();

                if (!callType.equals(name)) {
                    idx = -1;
                } else {
                    tmp = stepA + 51;
                    stepB = tmp % 128;
                    // An odd sum gives 82, which does nothing; an even sum gives 11, the bulk add
                    // to listF.
                    idx = tmp % 2 != 0 ? 82 : 11;
                }
                break;
            }
            case -138999055: {
                String name = decryptChars(
                        android.os.Process.myTid() >> 22,
                        "",
                        "",
                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 1965),
                        "").intern();
                if (callType.equals(name)) {
                    idx = 1;
                } else {
                    idx = -1;
                }
                break;
            }
            case 20418827: {
                String name = decryptChars(
                        ExpandableListView.getPackedPositionGroup(0L) + 1416656223,
                        "", "",
                        (char) (Color.rgb(0, 0, 0) + 16824949),
                        "").intern();
                if (callType.equals(name)) {
                    idx = 14;
                } else {
                    idx = -1;
                }
                break;
            }
            case 177098421: {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                String name = decryptBytes(12 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        "",
                        (byte) (37 - TextUtils.indexOf("", ""))
                ).intern();

                // idx is only overwritten when the sum is odd; for an even sum it keeps its
                // starting value 12, so the matched call adds a single value to listG.
                if (callType.equals(name)) {
                    tmp = stepA + 53;
                    stepB = tmp % 128;
                    if (tmp % 2 != 0) {
                        idx = 117;
                    }
                } else {
                    idx = -1;
                }
                break;
            }
            case 213978610: {
                String name = decryptBytes(
                        TextUtils.getTrimmedLength("") + 22,
                        "",
                        (byte) (KeyEvent.normalizeMetaState(0) + 56)
                ).intern();

                if (callType.equals(name)) {
                    idx = 15;
                } else {
                    idx = -1;
                }
                break;
            }
            case 1758597363: {
                int shift = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 667234482;
                long elapsed = SystemClock.elapsedRealtime();
                String str = decryptChars(
                        shift,
                        "", "",
                        (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 46970),
                        "").intern();
                if (callType.equals(str)) {
                    idx = 13;
                } else {
                    idx = -1;
                }
                break;
            }
            case 1947965186: {
                int shift = TextUtils.indexOf("", '0', 0) + 1;
                float minVolume = AudioTrack.getMinVolume();
                String name = decryptChars(shift,
                        "",
                        "",
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        ""
                ).intern();

                if (callType.equals(name)) {
                    tmp = stepB + 39;
                    stepA = tmp % 128;
                    int odd = tmp % 2;
                    // Index 16 is the only one that produces a result: the JSON object from
                    // toJson.
                    idx = 16;
                } else {
                    idx = -1;
                }
                break;
            }
            case 2104387294: {
                String name = decryptChars(
                        TextUtils.indexOf("", '0') + 1,
                        "", "",
                        (char) (16658 - KeyEvent.normalizeMetaState(0)),
                        "").intern();

                if (callType.equals(name)) {
                    idx = 8;
                } else {
                    idx = -1;
                }
                break;
            }
            default:
                idx = -1;
                break;
        }
        // Each action reads the first element of args as the type the action needs: a String for
        // single adds, a List for bulk adds, an Integer for the two numbers.
        switch (idx) {
            case 0:
                addToA(argument(args, 0, String.class));
                break;
            case 1: {
                addAllToA(argument(args, 0, List.class));
                tmp = stepA + 31;
                stepB = tmp % 128;
                int odd = tmp % 2;
                break;
            }
            case 2:
                addToB(argument(args, 0, String.class));
                break;
            case 3:
                addAllToB(argument(args, 0, List.class));
                break;
            case 4:
                addToC(argument(args, 0, String.class));
                break;
            case 5:
                addAllToC(argument(args, 0, List.class));
                break;
            case 6:
                addToD(argument(args, 0, String.class));
                break;
            case 7:
                addAllToD(argument(args, 0, List.class));
                break;
            case 8:
                addToE(argument(args, 0, String.class));
                break;
            case 9:
                addAllToE(argument(args, 0, List.class));
                break;
            case 10:
                addToF(argument(args, 0, String.class));
                break;
            case 11:
                addAllToF(argument(args, 0, List.class));
                break;
            case 12:
                addToG(argument(args, 0, String.class));
                break;
            case 13:
                addAllToG(argument(args, 0, List.class));
                break;
            case 14:
                // The Integer is unboxed with intValue before PayloadNumber.fromValue converts it,
                // so the stored value comes from that conversion.
                setPrimary(PayloadNumber.fromValue(argument(args, 0, Integer.class).intValue()));
                break;
            case 15:
                setSecondary(PayloadNumber.fromValue(argument(args, 0, Integer.class).intValue()));
                break;
            case 16:
                result = toJson();
                break;
            default:
                break;
        }
        // result stays null for every index except 16.
        return result;
    }

    /**
     * Builds a string from seed, state and data by running a keystream over two four-slot arrays.
     * mask is XORed into the first seed slot and shift is added to the third state slot before the
     * loop. Each output character is the next keystream value XORed with the data character and
     * with seedKey, mixKey and xorKey.
     */
    private static String decryptChars(int shift, String seed, String state, char mask, String data) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        // index and current are static fields of CharCipherState, so the lock keeps two threads
        // from advancing the same index and mixing their outputs.
        synchronized (CharCipherState.LOCK) {
            // The cloned arrays are changed during the loop, so the caller's seed and state are
            // left untouched.
            char[] seedCopy = (char[]) seedChars.clone();
            char[] stateCopy = (char[]) stateChars.clone();
            seedCopy[0] = (char) (mask ^ seedCopy[0]);
            stateCopy[2] += (char) shift;
            int length = dataChars.length;
            char[] out = new char[length];
            CharCipherState.index = 0;

            while (CharCipherState.index < length) {
                int ahead = (CharCipherState.index + 2) % 4;
                int behind = (CharCipherState.index + 3) % 4;
                // For position i, slot i % 4 of the seed and slot (i + 2) % 4 of the state produce
                // the next value; reducing mod 65535 keeps it within the char range.
                CharCipherState.current = (char) (
                        (seedCopy[CharCipherState.index % 4] * 32718 + stateCopy[ahead]) % 65535);
                // The quotient of the same sum carries into the state slot behind the current
                // position, so every step depends on all the steps before it.
                stateCopy[behind] = (char) (
                        (seedCopy[behind] * 32718 + stateCopy[ahead]) / 65535);
                // The new keystream value replaces the seed slot behind the current position, so
                // the seed rotates through all four slots as i advances.
                seedCopy[behind] = CharCipherState.current;
                out[CharCipherState.index] =
                        (char) (int) (seedCopy[behind]
                                ^ dataChars[CharCipherState.index]
                                ^ seedKey ^ mixKey ^ xorKey);
                ++CharCipherState.index;
            }

            return new String(out);
        }
    }

    /**
     * Builds a string of the given length from data using the keyTable grid with side keyStep.
     * Characters are processed two at a time; an odd final character and equal pairs are reduced
     * by shift alone. Every other pair is replaced by grid entries chosen from the positions of
     * its two characters.
     */
    private static String decryptBytes(int length, String data, byte shift) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        synchronized (GridCipherState.LOCK) {
            char[] table = keyTable;
            char size = keyStep;
            char[] out = new char[length];
            // For an odd length the last character is handled alone as data minus shift, and
            // length is lowered so the pair loop covers only full pairs; for example, length 5
            // handles index 4 here and pairs (0,1) and (2,3) below.
            if (length % 2 != 0) {
                --length;
                out[length] = (char) (dataChars[length] - shift);
            }

            // With zero or one character there are no pairs, so the output is returned after the
            // odd-character step.
            if (length <= 1)
                return new String(out);

            // Pairwise grid substitution
            GridCipherState.index = 0;
            while (GridCipherState.index < length) {
                GridCipherState.first = dataChars[GridCipherState.index];
                GridCipherState.second = dataChars[GridCipherState.index + 1];
                // Two equal characters have no distinct grid positions, so each is reduced by
                // shift instead.
                if (GridCipherState.first == GridCipherState.second)
                {
                    out[GridCipherState.index] = (char) (GridCipherState.first - shift);
                    out[GridCipherState.index + 1] = (char) (GridCipherState.second - shift);
                } else {
                    // Row and column come from dividing by the grid side; with keyStep 6,
                    // character 7 is at row 1, column 1 and character 20 at row 3, column 2.
                    GridCipherState.firstRow = GridCipherState.first / size;
                    GridCipherState.firstColumn = GridCipherState.first % size;
                    GridCipherState.secondRow = GridCipherState.second / size;
                    GridCipherState.secondColumn = GridCipherState.second % size;
                    int firstIndex;
                    int secondIndex;
                    // When both characters share a column, each moves up one row, wrapping from
                    // row 0 to row size - 1 because size - 1 is added before the mod.
                    if (GridCipherState.firstColumn == GridCipherState.secondColumn)
                    {
                        GridCipherState.firstRow = (GridCipherState.firstRow + size - 1) % size;
                        GridCipherState.secondRow = (GridCipherState.secondRow + size - 1) % size;
                        firstIndex = GridCipherState.firstRow * size + GridCipherState.firstColumn;
                        secondIndex = GridCipherState.secondRow * size + GridCipherState.secondColumn;
                        out[GridCipherState.index] = table[firstIndex];
                        out[GridCipherState.index + 1] = table[secondIndex];
                    } else if (GridCipherState.firstRow == GridCipherState.secondRow)
                    {
                        // When both characters share a row, each moves one column left with the
                        // same wrap-around.
                        GridCipherState.firstColumn = (GridCipherState.firstColumn + size - 1) % size;
                        GridCipherState.secondColumn = (GridCipherState.secondColumn + size - 1) % size;
                        firstIndex = GridCipherState.firstRow * size + GridCipherState.firstColumn;
                        secondIndex = GridCipherState.secondRow * size + GridCipherState.secondColumn;
                        out[GridCipherState.index] = table[firstIndex];
                        out[GridCipherState.index + 1] = table[secondIndex];
                    } else {
                        // Otherwise the columns are swapped: with keyStep 6, positions (1,1) and
                        // (3,2) give indexes 1 * 6 + 2 = 8 and 3 * 6 + 1 = 19.
                        firstIndex = GridCipherState.firstRow * size + GridCipherState.secondColumn;
                        secondIndex = GridCipherState.secondRow * size + GridCipherState.firstColumn;
                        out[GridCipherState.index] = table[firstIndex];
                        out[GridCipherState.index + 1] = table[secondIndex];
                    }
                }

                // The index advances by two because each pass writes one pair of output
                // characters.
                GridCipherState.index += 2;
            }

            return new String(out);
        }
    }

    /**
     * Sets the keys shared by both string builders; the static initializer calls it before its
     * first decryptBytes call.
     */
    static void initKeys() {
        seedKey = -9161008400412580521L;
        mixKey = 0;
        xorKey = 0;
        keyStep = 6;
        keyTable = new char[]{};
    }

    /**
     * Calls the superclass hashCode, skipping any override this class might add.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
