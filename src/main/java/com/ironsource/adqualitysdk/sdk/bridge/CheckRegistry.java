/*
 * Builds a read-only, insertion-ordered map at class load that ties decoded string keys to lists
 * of AdProvider entries, some keys mapping to null, and answers queries against it. getKeys lists
 * the keys, matchesKey reports whether any provider under a key can be loaded, and
 * getAvailableChecks returns the loadable ones in registration order. Loadability is decided by
 * isLoadable, which resolves the provider either by class name through Class.forName or through
 * getSdkClass, depending on ProviderClassProbe.isEnabled. The static counters guardPhase and
 * guardState are shared by most methods, which step them and keep them in the range 0..127.
 * initCipherKeys must run before any key is decoded, which is why the static initializer calls it
 * first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CheckRegistry {

    /**
     * Filled once in the static initializer and then replaced by an unmodifiable view. A key may
     * map to null, and matchesKey treats such a key the same as a missing one.
     */
    private static Map<String, List<? extends AdProvider>> checks;

    /**
     * Read by the pairwise decodeString rounds. This field and the other three keys are all set by
     * initCipherKeys.
     */
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey3;
    private static char cipherKey4;
    /**
     * Subtracted from each char in decodeKey, so the net shift applied there is delta minus this
     * value.
     */
    private static int decryptOffset;
    // Counters driving the integrity branches; an unexpected parity makes a call throw
    private static int guardPhase;
    /**
     * Seeded to 1 by the static initializer. Each update stores a step modulo 128, so the value
     * stays in 0..127.
     */
    private static int guardState;

    static {
        guardState = 1;
        // Must come before the first decode call below, because both decoders read the cipher
        // fields and decryptOffset.
        initCipherKeys();

        // LinkedHashMap keeps insertion order, so getKeys returns keys in the order they are put
        // here. A repeated key would replace the earlier value but keep its original position.
        checks = new LinkedHashMap<>();
        // The length argument is computed from platform calls rather than written as a literal.
        // The decoded key is interned, and the value is a one-element list.
        checks.put(decodeString("", AndroidCharacter.getMirror('0') - 40).intern(), toList(new RootCheck()));
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so the length is -1 +
        // 9 = 8.
        checks.put(decodeString("", TextUtils.indexOf("", '0') + 9).intern(), null);
        // The offset is the sign of the global action key timeout plus one. TextUtils.indexOf("",
        // "") is 0, which gives a delta of 129. Small scroll delays shift right by 16 to 0, which
        // gives a length of 5.
        checks.put(
                decodeKey(
                        (ViewConfiguration.getGlobalActionKeyTimeout() > 0 ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : -1)) + 1,
                        129 - TextUtils.indexOf("", ""),
                        false,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                        ""
                ).intern(),
                toList(new MobileAdsSdkProvider())
        );
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the length is
        // -16777209 + 16777216 = 7.
        checks.put(decodeString("", -16777209 - Color.rgb(0, 0, 0)).intern(), null);
        // The offset is 16777219 - 16777216 = 3. A packed position of 0 is a group position, so
        // its child is -1 and its type is 0. That gives delta 138 + 1 = 139 and length 9.
        checks.put(
                decodeKey(
                        16777219 + Color.rgb(0, 0, 0),
                        138 - ExpandableListView.getPackedPositionChild(0L),
                        false,
                        ExpandableListView.getPackedPositionType(0L) + 9,
                        ""
                ).intern(),
                toList(new DebuggerCheck())
        );
        // The minimum track volume is 0.0, so the nested sign expression yields 0 and the length
        // stays 8.
        checks.put(
                decodeString(
                        "",
                        8 - ((AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1)) < 0 ? -1 : ((AudioTrack.getMinVolume() == 0.0F ? 0 : 1) > 0 ? 1 : 0))
                ).intern(),
                toList(new HookCheck())
        );
        // An empty string trims to length 0, so the length is 7.
        checks.put(decodeString("", 7 - TextUtils.getTrimmedLength("")).intern(), null);
        // Any pid below 2^22 shifts right to 0, which gives a length of 8.
        checks.put(decodeString("", (android.os.Process.myPid() >> 22) + 8).intern(), null);

        // Thread CPU time is never below -1, so the comparison yields 1 and the length is 10 - 1 =
        // 9.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        checks.put(
                decodeString("", 10 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1))).intern(),
                toList(new PlatformSdkProvider())
        );
        // The maximum volume is positive, so the offset is 8 - 1 = 7. The char search misses and
        // returns -1, so the delta is 143. Image format 0 reports -1 bits per pixel, so the length
        // is 10.
        checks.put(
                decodeKey(
                        8 - ((AudioTrack.getMaxVolume() > 0.0F ? 1 : (AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)) < 0 ? -1 : ((AudioTrack.getMaxVolume() == 0.0F ? 0 : 1) > 0 ? 1 : 0)),
                        142 - TextUtils.indexOf("", '0', 0),
                        false,
                        ImageFormat.getBitsPerPixel(0) + 11,
                        ""
                ).intern(),
                toList(new PackageCheck())
        );
        // shouldRotate is true here, so the shifted chars are reversed after the rotation. Thread
        // priorities from -20 to 19 become 0..39 after adding 20, which shifts right by 6 to 0, so
        // the length is 10.
        checks.put(
                decodeKey(
                        AndroidCharacter.getMirror('0') - 43,
                        Color.rgb(0, 0, 0) + 16777360,
                        true,
                        10 + (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        ""
                ).intern(),
                null
        );
        // A positive CPU time gives a delta of 140. An empty axis name maps to -1, so the length
        // is 12.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        checks.put(
                decodeKey(
                        9 + (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        139 + (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)),
                        false,
                        13 + MotionEvent.axisFromString(""),
                        ""
                ).intern(),
                null
        );
        // A long-press timeout below 65536 shifts to 0, so the length is 11.
        checks.put(
                decodeString("", 11 + (ViewConfiguration.getLongPressTimeout() >> 16)).intern(),
                null
        );
        // A window touch slop below 256 shifts right by 8 to 0, so the length is 8.
        checks.put(
                decodeString("", 8 + (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(),
                toList(new FacebookStrings())
        );
        checks.put(
                decodeString("", 7 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(),
                toList(new SandboxCheck())
        );
        checks.put(
                decodeKey(
                        3 + (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        KeyEvent.normalizeMetaState(0) + 132,
                        false,
                        5 - (ExpandableListView.getPackedPositionForChild(0, 0) > 0L ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : -1)),
                        ""
                ).intern(),
                toList(new FiveAdStrings())
        );
        checks.put(decodeString("", 6 + KeyEvent.getDeadChar(0, 0)).intern(), toList(new MountCheck()));
        checks.put(
                decodeString(
                        "",
                        5 - ((AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1)) < 0 ? -1 : ((AudioTrack.getMinVolume() == 0.0F ? 0 : 1) > 0 ? 1 : 0))
                ).intern(),
                toList(new FridaCheck())
        );
        checks.put(decodeString("", 4 - KeyEvent.normalizeMetaState(0)).intern(), null);
        checks.put(
                decodeKey(
                        5 + (ViewConfiguration.getPressedStateDuration() >> 16),
                        144 - ((AudioTrack.getMaxVolume() > 0.0F ? 1 : (AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)) < 0 ? -1 : ((AudioTrack.getMaxVolume() == 0.0F ? 0 : 1) > 0 ? 1 : 0)),
                        true,
                        6 + (ViewConfiguration.getTapTimeout() >> 16),
                        ""
                ).intern(),
                null
        );
        // This key holds two providers. matchesKey succeeds when either of them is loadable.
        checks.put(
                decodeString("", 6 + (android.os.Process.myTid() >> 22)).intern(),
                toList(new ProcessCheck(), new ThreadCheck())
        );
        // The offset is the negation of a failed search, which is 1. An empty key-code name gives
        // 0, so the delta is 134.
        checks.put(
                decodeKey(
                        -TextUtils.indexOf("", '0', 0, 0),
                        KeyEvent.keyCodeFromString("") + 134,
                        true,
                        6 + (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        ""
                ).intern(),
                toList(new XposedCheck())
        );
        checks.put(
                decodeString("", 11 - (android.os.Process.myPid() >> 22)).intern(),
                toList(new BuildPropsCheck())
        );
        // An empty group name yields -1, so the offset is 2. A fully transparent black colour is
        // 0, so the delta is 142.
        checks.put(
                decodeKey(
                        3 + android.os.Process.getGidForName(""),
                        Color.argb(0, 0, 0, 0) + 142,
                        false,
                        10 + (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        ""
                ).intern(),
                toList(new SuCheck())
        );
        checks.put(
                decodeString(
                        "",
                        4 + (TypedValue.complexToFloat(0) > 0.0F ? 1 : (TypedValue.complexToFloat(0) == 0.0F ? 0 : -1))
                ).intern(),
                null
        );
        checks.put(
                decodeKey(
                        TextUtils.getCapsMode("", 0, 0) + 4,
                        (android.os.Process.myTid() >> 22) + 139,
                        true,
                        8 - ExpandableListView.getPackedPositionType(0L),
                        ""
                ).intern(),
                null
        );
        checks.put(
                decodeString("", 10 - ExpandableListView.getPackedPositionGroup(0L)).intern(),
                null
        );
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        // The maximum key code shifts right by 16 to 0, so the offset is 1.
        checks.put(
                decodeKey(
                        (KeyEvent.getMaxKeyCode() >> 16) + 1,
                        136 - TextUtils.indexOf("", ""),
                        true,
                        3 + (currentThreadTimeMillis1 < -1L ? -1 : (currentThreadTimeMillis1 == -1L ? 0 : 1)),
                        ""
                ).intern(),
                toList(new MaioStrings())
        );
        checks.put(
                decodeKey(
                        3 - (ViewConfiguration.getZoomControlsTimeout() > 0L ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : -1)),
                        136 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        true,
                        6 - (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : (TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1)),
                        ""
                ).intern(),
                null
        );
        checks.put(
                decodeKey(
                        6 + Color.red(0),
                        137 + ExpandableListView.getPackedPositionGroup(0L),
                        true,
                        9 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        ""
                ).intern(),
                null
        );
        checks.put(
                decodeKey(
                        10 + MotionEvent.axisFromString(""),
                        141 - Color.alpha(0),
                        false,
                        View.resolveSize(0, 0) + 10,
                        ""
                ).intern(),
                null
        );
        // The offset is 0 + 4 = 4, and the delta is 143 - 1 = 142. The length is 10 - 1 = 9.
        checks.put(
                decodeKey(
                        KeyEvent.normalizeMetaState(0) + 4,
                        android.os.Process.getGidForName("") + 143,
                        false,
                        10 + MotionEvent.axisFromString(""),
                        ""
                ).intern(),
                toList(new NativeLibCheck(), new ClassLoaderCheck())
        );
        checks.put(
                decodeString("", 7 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(),
                null
        );
        checks.put(
                decodeKey(
                        (byte) KeyEvent.getModifierMetaStateMask() + 6,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 136,
                        false,
                        (android.os.Process.myPid() >> 22) + 6,
                        ""
                ).intern(),
                null
        );
        checks.put(
                decodeKey(
                        8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        138 - View.combineMeasuredStates(0, 0),
                        true,
                        11 - (ViewConfiguration.getGlobalActionKeyTimeout() > 0L ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : -1)),
                        ""
                ).intern(),
                null
        );
        checks.put(
                decodeKey(
                        2 + TextUtils.getOffsetBefore("", 0),
                        142 - TextUtils.lastIndexOf("", '0'),
                        true,
                        8 - (ViewConfiguration.getTapTimeout() >> 16),
                        ""
                ).intern(),
                null
        );
        // The offset is 2. The delta is 136 - 1 = 135. A drawing-cache size below 2^24 shifts to
        // 0, so the length is 5.
        checks.put(
                decodeKey(
                        2 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        ImageFormat.getBitsPerPixel(0) + 136,
                        true,
                        5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        ""
                ).intern(),
                toList(new KeyStoreCheck())
        );
        checks.put(
                decodeKey(
                        5 + TextUtils.indexOf("", "", 0, 0),
                        140 - Color.red(0),
                        true,
                        7 - ExpandableListView.getPackedPositionChild(0L),
                        ""
                ).intern(),
                toList(new MyTargetStrings())
        );
        checks.put(
                decodeString("", 7 + KeyEvent.keyCodeFromString("")).intern(),
                null
        );
        checks.put(
                decodeKey(
                        3 + Color.red(0),
                        145 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        true,
                        5 + (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        ""
                ).intern(),
                toList(new SensorCheck())
        );
        checks.put(decodeString("", 5 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), null);
        checks.put(decodeString("", 9 + (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), null);
        // Gravity 0 resolves to 0, which gives an offset of 4 and a length of 9.
        checks.put(
                decodeKey(
                        4 - Gravity.getAbsoluteGravity(0, 0),
                        139 - (ExpandableListView.getPackedPositionForChild(0, 0) > 0L ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : -1)),
                        false,
                        9 + Gravity.getAbsoluteGravity(0, 0),
                        ""
                ).intern(),
                toList(new LocaleCheck())
        );
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        checks.put(
                decodeString("", 7 - (currentThreadTimeMillis2 < -1L ? -1 : (currentThreadTimeMillis2 == -1L ? 0 : 1))).intern(),
                null
        );
        checks.put(decodeString("", 7 - Color.blue(0)).intern(), null);
        checks.put(
                decodeString("", 6 + (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : (TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1))).intern(),
                toList(new TimeCheck())
        );
        checks.put(
                decodeString("", 4 + (ViewConfiguration.getTouchSlop() >> 8)).intern(),
                toList(new InstallerCheck())
        );
        checks.put(decodeString("", 7 - ExpandableListView.getPackedPositionChild(0L)).intern(), null);
        checks.put(
                decodeString("", 6 - (ViewConfiguration.getTouchSlop() >> 8)).intern(),
                toList(new TapjoyAdapter())
        );
        checks.put(
                decodeKey(
                        3 - (android.os.Process.myTid() >> 22),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 139,
                        true,
                        8 - ExpandableListView.getPackedPositionType(0L),
                        ""
                ).intern(),
                null
        );
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        checks.put(
                decodeString(
                        "",
                        6 + (elapsedCpuTime1 < 0L ? -1 : (elapsedCpuTime1 == 0L ? 0 : 1))
                ).intern(),
                toList(new NetworkCheck())
        );
        // Three providers share this key. getAvailableChecks keeps whichever of them load, in this
        // order.
        checks.put(
                decodeString(
                        "",
                        8 + (TypedValue.complexToFloat(0) > 0.0F ? 1 : (TypedValue.complexToFloat(0) == 0.0F ? 0 : -1))
                ).intern(),
                toList(new SystemPropCheck(), new BinaryCheck(), new KernelCheck())
        );
        checks.put(
                decodeKey(
                        7 + View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 146,
                        true,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 7,
                        ""
                ).intern(),
                toList(new VerizonAdapter())
        );
        // Image format 0 reports -1 bits per pixel, so the length is 6.
        checks.put(
                decodeString("", 7 + ImageFormat.getBitsPerPixel(0)).intern(),
                toList(new CpuCheck(), new MemoryCheck(), new BatteryCheck())
        );
        checks.put(
                decodeString("", 5 - (ExpandableListView.getPackedPositionForGroup(0) > 0L ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : -1))).intern(),
                null
        );
        checks.put(decodeString("", 6 + View.getDefaultSize(0, 0)).intern(), null);
        checks.put(
                decodeKey(
                        3 - ExpandableListView.getPackedPositionType(0L),
                        140 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        false,
                        8 + ExpandableListView.getPackedPositionGroup(0L),
                        ""
                ).intern(),
                null
        );
        checks.put(decodeString("", 7 + Color.argb(0, 0, 0, 0)).intern(), null);
        checks.put(decodeString("", 7 - TextUtils.indexOf("", "", 0, 0)).intern(), null);
        // From here on, any put or remove on checks throws UnsupportedOperationException. All
        // later reads go through this view.
        checks = Collections.unmodifiableMap(checks);
        // Advances the counter pair. guardState takes the step modulo 128.
        int step = guardPhase + 39;
        guardState = step % 128;
        if (step % 2 == 0) {
            // Deliberately dereferences null
            ((CheckRegistry) null).superHashCode();
        }
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the varargs array. Elements can be
     * replaced, but add and remove throw.
     */
    @SafeVarargs
    private static List<? extends AdProvider> toList(final AdProvider... providers) {
        int step = guardState + 17;
        guardPhase = step % 128;
        List<? extends AdProvider> result = Arrays.asList(providers);
        if (step % 2 != 0) {
            // Deliberately dereferences null
            int length = ((Object[]) null).length;
        }
        step = guardState + 107;
        guardPhase = step % 128;
        return result;
    }

    static List<String> getKeys() {
        // The keys are copied into a new ArrayList, so callers can change the result without
        // touching the unmodifiable map. The order follows the insertion order of the static
        // initializer.
        ArrayList<String> keys = new ArrayList<>(checks.keySet());
        int step = guardPhase + 103;
        guardState = step % 128;
        if (step % 2 != 0) {
            return keys;
        }
        // Deliberately divides by zero
        int trap = 71 / 0;
        return keys;
    }

    /**
     * Map.get returns null both for an absent key and for a key registered with null, so both
     * cases return false without probing any class.
     */
    static boolean matchesKey(String key) {
        int step = guardPhase + 67;
        guardState = step % 128;
        // A non-null list is handed to anyAvailable, which stops at the first loadable provider.
        List<? extends AdProvider> checkList = checks.get(key);
        if (checkList != null) {
            step = guardPhase + 119;
            guardState = step % 128;
            return anyAvailable(checkList);
        }
        return false;
    }

    /**
     * The key must be present and mapped to a non-null list. Otherwise checks.get returns null and
     * calling iterator on it throws NullPointerException. matchesKey is the query that tolerates
     * null.
     */
    static List<AdProvider> getAvailableChecks(String key) {
        List<AdProvider> availableChecks = new ArrayList<>();
        Iterator<? extends AdProvider> iterator = checks.get(key).iterator();

        while (iterator.hasNext()) {
            int step = guardPhase + 95;
            guardState = step % 128;
            AdProvider check = iterator.next();
            // Providers whose class cannot be resolved are skipped. The survivors keep their
            // registration order, and an empty result is possible.
            if (!isLoadable(check)) {
                continue;
            }
            availableChecks.add(check);
        }

        int step = guardPhase + 123;
        guardState = step % 128;
        if (step % 2 != 0) {
            return availableChecks;
        }
        // Deliberately dereferences null
        int length = ((Object[]) null).length;
        return availableChecks;
    }

    /**
     * Returns false for an empty list. It returns true as soon as one provider passes isLoadable,
     * leaving the rest unprobed.
     */
    private static boolean anyAvailable(List<? extends AdProvider> checkList) {
        Iterator<? extends AdProvider> iterator = checkList.iterator();
        int step = guardState + 5;
        guardPhase = step % 128;

        do {
            if (!iterator.hasNext()) {
                step = guardPhase + 101;
                guardState = step % 128;
                return false;
            }

            step = guardPhase + 45;
            guardState = step % 128;
        } while (!isLoadable(iterator.next()));

        step = guardPhase + 9;
        guardState = step % 128;

        return true;
    }

    /**
     * A provider counts as loadable only if resolving it throws nothing. Catching Throwable also
     * turns linkage errors and class-initialisation failures into false.
     */
    private static boolean isLoadable(AdProvider check) {
        int step = guardPhase + 39;
        guardState = step % 128;

        try {
            if (step % 2 == 0) {
                boolean enabled = ProviderClassProbe.isEnabled();
                // Deliberately divides by zero
                int trap = 12 / 0;
                if (!enabled) {
                    Class.forName(check.getSdkName());
                    return true;
                }

                check.getSdkClass();
            } else {
                // When the probe is off, the provider is resolved by the name from getSdkName.
                // ClassNotFoundException lands in the catch block and yields false.
                if (!ProviderClassProbe.isEnabled()) {
                    Class.forName(check.getSdkName());
                    return true;
                }

                // When the probe is on, getSdkClass does the resolving, and success falls through
                // to the final return true.
                check.getSdkClass();
            }
        } catch (Throwable e) {
            return false;
        }

        step = guardState + 65;
        guardPhase = step % 128;
        return true;
    }

    // Decodes a string enciphered pairwise with a 16-round TEA-style cipher
    private static String decodeString(String contextHash, int length) {
        // A null contextHash becomes a null array, and the char[] overload then throws
        // NullPointerException when it reads key.length.
        final char[] salt = (contextHash != null) ? contextHash.toCharArray() : null;
        return decodeString(salt, length);
    }

    /**
     * Works on two chars at a time, so the key length must be even, or key[index + 1] throws.
     * length must not exceed key.length, or the String constructor throws. The lock serialises use
     * of the shared CharState.index.
     */
    private static String decodeString(char[] key, int length) {
        synchronized (CharState.lock) {
            char[] decoded = new char[key.length];
            char[] pair = new char[2];
            for (CharState.index = 0; CharState.index < key.length; CharState.index += 2) {
                pair[0] = key[CharState.index];
                pair[1] = key[CharState.index + 1];

                // delta is an int, stepped down by 40503 after each of the 16 rounds. Each round
                // updates pair[1] from pair[0] first, then pair[0] from the new pair[1], and each
                // result is truncated to 16 bits by the char cast.
                int delta = 58224;
                for (int i = 0; i < 16; i++) {
                    pair[1] = (char)
                            (pair[1]
                                    - ((pair[0] << 4) + cipherKey1
                                    ^ pair[0] + delta
                                    ^ (pair[0] >>> 5) + cipherKey2));
                    pair[0] = (char)
                            (pair[0]
                                    - ((pair[1] << 4) + cipherKey3
                                    ^ pair[1] + delta
                                    ^ (pair[1] >>> 5) + cipherKey4));
                    delta -= 40503;
                }

                decoded[CharState.index] = pair[0];
                decoded[CharState.index + 1] = pair[1];
            }
            // Only the first length decoded chars form the result.
            return new String(decoded, 0, length);
        }
    }

    // Decodes a string by shifting each char, then optionally rotating and reversing the result
    private static String decodeKey(int offset, int delta, boolean shouldRotate,
                                    int length, String contextHash) {
        final char[] salt = (contextHash != null) ? contextHash.toCharArray() : null;
        return decodeKey(offset, delta, shouldRotate, length, salt);
    }

    /**
     * Each key char is shifted by delta minus decryptOffset. With delta 129 and decryptOffset 0x27
     * (39), the net shift is +90. The key must hold at least length chars.
     */
    private static String decodeKey(int offset, int delta, boolean shouldRotate,
                                    int length, char[] key) {
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                DecodeState.value = key[DecodeState.index];
                chars[DecodeState.index] = (char) (DecodeState.value + delta);
                chars[DecodeState.index] = (char)
                        (chars[DecodeState.index] - decryptOffset);
            }
            // A positive offset rotates left. For example, "abcde" with offset 2 becomes "cdeab".
            // An offset larger than length makes System.arraycopy throw, and an offset of zero or
            // less skips this step.
            if (offset > 0) {
                DecodeState.shift = offset;
                char[] temp = new char[length];
                System.arraycopy(chars, 0, temp, 0, length);
                System.arraycopy(temp, 0, chars,
                        length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(temp, DecodeState.shift, chars, 0,
                        length - DecodeState.shift);
            }
            // Reverses the chars after any rotation, so "cdeab" becomes "baedc".
            if (shouldRotate) {
                char[] temp = new char[length];
                for (DecodeState.index = 0; DecodeState.index < length;
                     DecodeState.index++) {
                    temp[DecodeState.index] = chars[length - DecodeState.index - 1];
                }
                chars = temp;
            }
            return new String(chars);
        }
    }

    // Sets the decoding keys and the char offset
    static void initCipherKeys() {
        // Rewrites the same constants on every call, so calling it again leaves the decoders
        // unchanged.
        cipherKey1 = (char) 0x77f1;
        cipherKey2 = (char) 0x9EBB;
        cipherKey3 = (char) 0x5703;
        cipherKey4 = (char) 0x4A53;
        decryptOffset = 0x27;
    }

    /**
     * Returns the hash code inherited from Object for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
