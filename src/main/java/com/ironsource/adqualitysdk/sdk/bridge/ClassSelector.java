/*
 * Holds the settings of a class-matching request (a target class, an integer flag value, an
 * enabled switch, lists of included and excluded classes and a mode) on top of the paging state
 * inherited from PagedRequest. A script-style caller reads or sets these by passing a function
 * name to callFunction, which compares it with names decoded at call time and dispatches to a
 * getter or to configure. The nested Builder mutates one instance step by step through its own
 * name-dispatched callFunction and hands that same instance out from build. Three static decoders
 * share lock-guarded scratch state to turn the numeric arguments and static tables into the
 * compared names.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ClassSelector extends PagedRequest {

    /**
     * Null after reset until configure or the builder sets it.
     */
    private Class targetClass;

    private int flags;

    private boolean enabled;

    /**
     * Starts as a fresh empty list on every reset, so classes added through the builder never leak
     * into an earlier selector's list.
     */
    private List<Class>  includedClasses = new ArrayList<>();

    /**
     * Null after reset, unlike the included list, so callers of getExcludedClasses must allow for
     * null.
     */
    private List<Class>  excludedClasses;

    /**
     * Set to -1 by reset, which marks it as not yet assigned by configure or the builder.
     */
    private int mode;

    public ClassSelector() {
        reset();
    }

    @Override
    protected final void reset() {
        // Clears the inherited paging state first, so a reused instance starts from the same state
        // as a new one.
        super.reset();
        targetClass = null;
        flags = 0;
        // Defaults to true, so a selector is active unless it is told otherwise.
        enabled = true;
        includedClasses = new ArrayList<>();
        excludedClasses = null;
        mode = -1;
    }

    /**
     * Replaces the whole state in one step: reset wipes everything, then each field is overwritten
     * and the last four values go to the inherited setState, so no value from an earlier setup
     * survives.
     */
    private  void configure(Class targetClass, int flags, boolean enabled, List<Class>  includedClasses, List<Class>  excludedClasses, int mode, int limit, int index, boolean finished, int position) {
        reset();
        this.targetClass = targetClass;
        this.flags = flags;
        this.enabled = enabled;
        // Both lists are stored as passed, not copied, so later changes the caller makes to them
        // show through the getters.
        this.includedClasses = includedClasses;
        this.excludedClasses = excludedClasses;
        this.mode = mode;
        super.setState(limit, index, finished, position);
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final int getFlags() {
        return flags;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final List<Class>  getIncludedClasses() {
        return includedClasses;
    }

    public final List<Class>  getExcludedClasses() {
        return excludedClasses;
    }

    public final int getMode() {
        return mode;
    }

    /**
     * Answers a named call from the bridge; a name that matches none of the decoded names falls
     * through to PagedRequest, so inherited functions stay reachable.
     */
    @Override
    public final Object callFunction(String name, List<Object> args, CallContext context, Scope scope) {
        // The hash code only narrows the candidates; each case still checks equals against the
        // decoded name, because different strings can share a hash.
        switch (name.hashCode()) {
            case -1459300997:
                // The decoder's arguments come from platform calls on fixed inputs combined with
                // constants, and the decoded result is interned before the equals check.
                if (name.equals(decrypt((byte) (ViewConfiguration.getPressedStateDuration() >> 16), -55 - Color.green(0),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1237058983,
                        (short) (TextUtils.lastIndexOf("", '0', 0) + 1), TextUtils.getOffsetBefore("", 0) - 396163654)
                        .intern())) {
                    return isEnabled();
                }
                break;
            case -1241061379: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (name.equals(decrypt((byte) (-1
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        -72 - (byte) KeyEvent.getModifierMetaStateMask(), View.MeasureSpec.getSize(0) + 1237058971,
                        (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                        -396163667 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    return getFlags();
                }
                break;
            }
            case -1088102080: {
                long uptimeMillis = SystemClock.uptimeMillis();
                byte mask = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int length = Color.argb(0, 0, 0, 0) - 63;
                int seed = 1237058971 - (android.os.Process.myTid() >> 22);
                short step = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                long uptimeMillisAgain = SystemClock.uptimeMillis();
                if (name.equals(decrypt(mask, length, seed, step,
                        (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1) - 396163626).intern())) {
                    return getIncludedClasses();
                }
                break;
            }
            case 206689723: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (name.equals(decrypt((byte) (1
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        -77 - TextUtils.indexOf("", '0'), 1237058983 - (ViewConfiguration.getTapTimeout() >> 16),
                        (short) View.resolveSize(0, 0), -396163645 - AndroidCharacter.getMirror('0')).intern())) {
                    // Arguments are read strictly by position, ten in all, in the same order as
                    // configure's parameters; the last four are the paging values.
                    configure(argument(args, 0, Class.class), argument(args, 1, Integer.class),
                            argument(args, 2, Boolean.class), argument(args, 3, List.class), argument(args, 4, List.class),
                            argument(args, 5, Integer.class), argument(args, 6, Integer.class),
                            argument(args, 7, Integer.class), argument(args, 8, Boolean.class),
                            argument(args, 9, Integer.class));
                    // Returns null because setting up the selector yields no value for the caller.
                    return null;
                }
                break;
            }
            case 853613177: {
                byte mask = (byte) Color.alpha(0);
                int length = (byte) KeyEvent.getModifierMetaStateMask() - 66;
                int seed = Color.rgb(0, 0, 0) + 1253836187;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (name.equals(decrypt(mask, length, seed,
                        (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                        Color.green(0) - 396163604).intern())) {
                    return getExcludedClasses();
                }
                break;
            }
            case 1891399424: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float pointLength = PointF.length(0.0F, 0.0F);
                if (name.equals(decrypt((byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 64,
                        MotionEvent.axisFromString("") + 1237058972, (short) (android.os.Process.myPid() >> 22),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 396163587).intern())) {
                    return getMode();
                }
                break;
            }
            case 1937715060: {
                byte mask = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long packedPositionForGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
                if (name.equals(decrypt(mask, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 66,
                        1237058971 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (short) (packedPositionForGroupAgain < 0L ? -1 : packedPositionForGroupAgain == 0L ? 0 : 1),
                        TextUtils.indexOf("", '0') - 396163684).intern())) {
                    return getTargetClass();
                }
                break;
            }
            default:
                break;
        }
        // Reached when the hash matched no case, or matched one whose equals check failed.
        return super.callFunction(name, args, context, scope);
    }

    /**
     * Wraps a single ClassSelector and changes its fields directly; every step returns the builder
     * so that calls made through callFunction can be chained.
     */
    public static final class Builder extends ChildNode implements Invocable {

        private ClassSelector target = new ClassSelector();

        private Builder setTargetClass(Class targetClass) {
            target.targetClass = targetClass;
            return this;
        }

        private Builder setFlags(int flags) {
            target.flags = flags;
            return this;
        }

        private Builder setEnabled(boolean enabled) {
            target.enabled = enabled;
            return this;
        }

        /**
         * ORs the mask into the inherited index field, so bits from earlier calls stay set; for
         * example, masks 1 and then 2 leave 3.
         */
        private Builder addFlagBits(int mask) {
            target.index |= mask;
            return this;
        }

        /**
         * ORs the mask into the inherited limit field in the same cumulative way, so no call can
         * clear a bit.
         */
        private Builder setModeBits(int mask) {
            target.limit |= mask;
            return this;
        }

        /**
         * Writes the finished flag and the position straight into the inherited finished and count
         * fields.
         */
        private Builder setFinishedAndPosition(boolean finished, int position) {
            target.finished = finished;
            target.count = position;
            return this;
        }

        /**
         * Appends to the list created by reset, so repeated calls build the list up and duplicates
         * are kept.
         */
        private Builder addIncludedClass(Class clazz) {
            target.includedClasses.add(clazz);
            return this;
        }

        /**
         * Stores the given list itself, replacing any earlier one rather than merging with it.
         */
        private Builder setExcludedClasses(List<Class>  classes) {
            target.excludedClasses = classes;
            return this;
        }

        private Builder setMode(int mode) {
            target.mode = mode;
            return this;
        }

        /**
         * Resets the wrapped instance in place, dropping everything set so far, including included
         * classes and paging state.
         */
        private Builder resetTarget() {
            target.reset();
            return this;
        }

        /**
         * Returns the wrapped instance itself, not a copy, so builder calls made after build still
         * change the selector already handed out.
         */
        private ClassSelector build() {
            return target;
        }

        @Override
        public final Object callFunction(String name, List<Object> args, CallContext context, Scope scope) {
            // The loop body returns on every path, so it runs once; an unknown name, or a hash
            // match whose equals check fails, ends with null and is not passed to a superclass.
            while (true) {
                switch (name.hashCode()) {
                    case -2020212392:
                        if (name.equals(decodeLookup("", (android.os.Process.myTid() >> 22) + 22343).intern())) {
                            return addIncludedClass(argument(args, 0, Class.class));
                        }
                        break;
                    case -600792781:
                        if (name.equals(decodeLookup("", View.combineMeasuredStates(0, 0) + 48947).intern())) {
                            return setFlags(argument(args, 0, Integer.class));
                        }
                        break;
                    case 94094958:
                        if (name.equals(decodeLookup("", TextUtils.indexOf("", "") + 24469).intern())) {
                            return build();
                        }
                        break;
                    case 108404047:
                        if (name.equals(decodeText("", 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                            return resetTarget();
                        }
                        break;
                    case 132643084:
                        if (name.equals(decodeLookup("", View.combineMeasuredStates(0, 0) + 46589).intern())) {
                            return setMode(argument(args, 0, Integer.class));
                        }
                        break;
                    case 200590504:
                        if (name.equals(decodeLookup("", 19372 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                            return setEnabled(argument(args, 0, Boolean.class));
                        }
                        break;
                    case 387034026:
                        if (name.equals(decodeText("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1).intern())) {
                            // The second argument is optional; with fewer than two arguments the
                            // position becomes -1.
                            return setFinishedAndPosition(argument(args, 0, Boolean.class),
                                    args.size() > 1 ? argument(args, 1, Integer.class) : -1);
                        }
                        break;
                    case 391966482: {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        if (name.equals(decodeText("",
                                1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                            return addFlagBits(argument(args, 0, Integer.class));
                        }
                        break;
                    }
                    case 393987200:
                        if (name.equals(decodeText("", (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern())) {
                            return setTargetClass(argument(args, 0, Class.class));
                        }
                        break;
                    case 1423210564:
                        if (name.equals(decodeText("", -TextUtils.lastIndexOf("", '0', 0)).intern())) {
                            return setModeBits(argument(args, 0, Integer.class));
                        }
                        break;
                    case 1773646829:
                        if (name.equals(decodeText("", View.MeasureSpec.getSize(0) + 1).intern())) {
                            return setExcludedClasses(argument(args, 0, List.class));
                        }
                        break;
                    default:
                        break;
                }
                return null;
            }
        }
    }

    /**
     * Both long keys feed the decoders, where they are truncated to int in XOR steps.
     */
    private static long keyLong = -5940334627971631039L;
    private static long seedLong = -8949562646480547083L;

    /**
     * Character tables read by decrypt; the short table is used only when byteData is null.
     */
    private static short[] shortData;
    private static int byteKey = 85;
    private static int charKey = -1237058868;
    private static int dataOffset = 396163693;
    private static byte[] byteData = {};

    /**
     * The first four chars of the prepared buffer act as a rotating key; each later char is XORed
     * with one of them and with a term from its offset, and only the decoded tail is returned.
     */
    private static String decodeText(String obj, int key) {
        char[] input = obj != null ? obj.toCharArray() : null;
        // The shared position counters live in static state, so the lock keeps concurrent decodes
        // from interleaving.
        synchronized (DecodeBuffer.lock) {
            char[] out = DecodeBuffer.prepare(seedLong, input, key);
            DecodeBuffer.pos = 4;

            while (DecodeBuffer.pos < out.length) {
                DecodeBuffer.temp = DecodeBuffer.pos - 4;
                // Key slot pos % 4 cycles 0..3; for pos 6 it uses out[2] and offset temp 2 times
                // seedLong, cut to its low 32 bits by the int cast.
                out[DecodeBuffer.pos] = (char) (out[DecodeBuffer.pos] ^ out[DecodeBuffer.pos % 4] ^ (int) ((long) DecodeBuffer.temp * seedLong));
                ++DecodeBuffer.pos;
            }

            String result = new String(out, 4, out.length - 4);
            return result;
        }
    }

    /**
     * Each char is XORed with its index times key and with the low 32 bits of keyLong, so char 0
     * gets only the keyLong part.
     */
    private static String decodeLookup(String obj, int key) {
        char[] input = obj != null ? obj.toCharArray() : null;
        synchronized (XorState.lock) {
            XorState.key = key;
            char[] out = new char[input.length];
            XorState.index = 0;

            while (XorState.index < input.length) {
                out[XorState.index] = (char) (input[XorState.index] ^ XorState.index * XorState.key ^ (int) keyLong);
                ++XorState.index;
            }

            String result = new String(out);
            return result;
        }
    }

    /**
     * Builds a string char by char: the first char comes from the seed, and each later char is the
     * previous one plus a table value adjusted by step and XORed with mask.
     */
    private static String decrypt(
            byte mask, int length, int seed, short step, int nameIndex) {
        // The loop position, mask and previous char are kept in shared static fields, so decoding
        // must hold this lock for the whole run.
        synchronized (RollingDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            // With byteKey 85, a length argument of -86 gives -1 and selects the stored-length
            // path below.
            int len = length + byteKey;
            // A length of -1 means the real length is read from the data table.
            boolean storedLength = len == -1;

            if (storedLength) {
                if (byteData != null) {
                    // The stored length sits at the name's own table slot, so the chars to decode
                    // start one slot further on, which is why the start position adds 1 in that
                    // case.
                    len = (byte) (byteData[dataOffset + nameIndex] + byteKey);
                } else {
                    len = (short) (shortData[dataOffset + nameIndex] + byteKey);
                }
            }

            // A length of zero or less yields an empty string.
            if (len > 0) {
                // Reading goes backwards: it starts at the slot furthest from the name's index and
                // moves down one slot per char, covering len - 1 table entries.
                RollingDecodeState.pos = nameIndex + len - 2 + dataOffset + (storedLength ? 1 : 0);
                RollingDecodeState.mask = mask;
                // The seed alone gives the first char, so len counts that char plus the
                // table-driven ones.
                RollingDecodeState.current = (char) (seed + charKey);
                builder.append(RollingDecodeState.current);
                RollingDecodeState.previous = RollingDecodeState.current;

                for (RollingDecodeState.step = 1; RollingDecodeState.step < len; ++RollingDecodeState.step) {
                    if (byteData != null) {
                        byte value = byteData[RollingDecodeState.pos--];
                        // The sum is narrowed to a byte before the XOR, so it wraps: a value of
                        // 120 plus a step of 10 becomes -126. With previous 65, a narrowed value
                        // of 3 and mask 0, the next char is 68.
                        RollingDecodeState.current = (char) (RollingDecodeState.previous + ((byte) (value + step) ^ RollingDecodeState.mask));
                    } else {
                        short content = shortData[RollingDecodeState.pos--];
                        RollingDecodeState.current = (char) (RollingDecodeState.previous + ((short) (content + step) ^ RollingDecodeState.mask));
                    }

                    builder.append(RollingDecodeState.current);
                    RollingDecodeState.previous = RollingDecodeState.current;
                }
            }

            // The returned string has exactly len chars, or none when len was not positive.
            return builder.toString();
        }
    }
}
