/*
 * Holds a target class, an int flag word, an enabled switch and a list of classes, on top of the
 * paging state inherited from PagedRequest, and exposes them to a scripted caller by name. Script
 * calls reach callFunction, which matches the name against decoded names and then runs configure
 * or one of the getters, handing unknown names to the parent. The nested Builder fills one
 * Invocation field by field through the same kind of name dispatch and returns that same instance
 * from build. Both decoders share the DecodeState lock and counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class Invocation
        extends PagedRequest {

    /**
     * Character table and key read by decodeString; each decoded name is a slice of this table
     * selected by an offset and a length.
     */
    private static char[] stringData = {};
    private static long stringKey = 889883635502180888L;
    /**
     * Filled only through the Builder's addClass; reset empties it in place rather than replacing
     * it, so a list obtained from getClasses stays the live one.
     */
    private List<Class> classes = new ArrayList<>();
    private int flags;
    private boolean enabled;
    private Class targetClass;

    public Invocation()
    {
        reset();
    }

    @Override
    protected final void reset()
    {
        super.reset();
        this.targetClass = null;
        this.flags = 0;
        // The default is true, so a new or reset Invocation counts as enabled until configure or
        // the Builder says otherwise.
        this.enabled = true;
        this.classes.clear();
    }

    public final void configure(Class paramClass, int paramInt1, boolean paramBoolean, int paramInt2, int paramInt3, boolean paramBoolean2, int paramInt4)
    {
        // Reset runs first so classes added earlier are dropped and every field starts from its
        // default before the new values are written; configure never refills the classes list.
        reset();
        // Parameters two, three, five and six belong to the inherited state and pass straight to
        // setState in that order.
        super.setState(paramInt2, paramInt3, paramBoolean2, paramInt4);
        this.targetClass = paramClass;
        this.flags = paramInt1;
        this.enabled = paramBoolean;
    }

    public final Class getTargetClass()
    {
        return this.targetClass;
    }

    public final int getFlags()
    {
        return this.flags;
    }

    public final boolean isEnabled()
    {
        return this.enabled;
    }

    public final List<Class> getClasses()
    {
        // Returns the list itself, so a caller that adds or removes entries changes this
        // Invocation.
        return this.classes;
    }

    @Override
    public final Object callFunction(String paramString, List<Object> paramList, CallContext paramCallContext, Scope paramScope)
    {
        // c stays -1 when no name matches, which sends the call on to the parent below.
        byte c = -1;
        // The hash switch picks at most one candidate and equals then confirms the exact decoded
        // name, so a different string that shares a hash still falls through with c at -1.
        switch (paramString.hashCode())
        {
            case -1694235413:
                if (paramString.equals(decodeString((char)(29220 + View.resolveSize(0, 0)), 35 + Float.compare(TypedValue.complexToFraction(0, 0.0f, 0.0f), 0.0f), 24 - KeyEvent.normalizeMetaState(0)).intern()))
                {
                    c = 3;
                }
                break;
            case 463659024:
                if (paramString.equals(decodeString((char)(ViewConfiguration.getEdgeSlop() >> 16), 59 - View.getDefaultSize(0, 0), 15 - ImageFormat.getBitsPerPixel(0)).intern()))
                {
                    c = 4;
                }
                break;
            case 206689723:
                if (paramString.equals(decodeString((char)(1 + (byte)KeyEvent.getModifierMetaStateMask()), Long.signum(ExpandableListView.getPackedPositionForGroup(0)), 8 - android.os.Process.getGidForName("")).intern()))
                {
                    c = 0;
                }
                break;
            case -1697766748:
                if (paramString.equals(decodeString((char)(-1 - (byte)KeyEvent.getModifierMetaStateMask()), 30 - 21, 13 + Color.green(0)).intern()))
                {
                    c = 1;
                }
                break;
            case -514282226:
                if (paramString.equals(decodeString((char)(32462 + Float.compare(ViewConfiguration.getScrollFriction(), 0.0f)), 22 + TextUtils.getCapsMode("", 0, 0), 13 + (ViewConfiguration.getFadingEdgeLength() >> 16)).intern()))
                {
                    c = 2;
                }
                break;
        }
        switch (c)
        {
            case 0:
                // Seven positional arguments, 0 to 6, in the same order as configure's parameters;
                // the script receives null.
                configure(argument(paramList, 0, Class.class), argument(paramList, 1, Integer.class).intValue(), argument(paramList, 2, Boolean.class).booleanValue(), argument(paramList, 3, Integer.class).intValue(), argument(paramList, 4, Integer.class).intValue(), argument(paramList, 5, Boolean.class).booleanValue(), argument(paramList, 6, Integer.class).intValue());

                return null;
            case 1:
                return getTargetClass();
            case 3:
                return Boolean.valueOf(isEnabled());
            case 2:
                return Integer.valueOf(getFlags());
            case 4:
                return getClasses();
        }
        // Names not matched here are handed to PagedRequest's callFunction with the same
        // arguments.
        return super.callFunction(paramString, paramList, paramCallContext, paramScope);
    }

    // Decodes an obfuscated string from the character table, keyed by position.
    private static String decodeString(char paramChar, int paramInt1, int paramInt2)
    {
        String result;
        // The lock guards DecodeState.position, a static counter also used by Builder's decoder;
        // without it two threads decoding at once would advance the same index and mix their
        // output.
        synchronized (DecodeState.lock)
        {
            char[] chars = new char[paramInt2];
            DecodeState.position = 0;
            while (DecodeState.position < paramInt2)
            {
                // Each output char is the table entry at offset plus position, XORed with position
                // times the key and with the seed char, then cut to 16 bits by the cast; the third
                // argument sets how many chars are produced.
                chars[DecodeState.position] = (char)(stringData[DecodeState.position + paramInt1] ^ DecodeState.position * stringKey ^ paramChar);
                DecodeState.position++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Fills one Invocation in place; each setter writes a field directly and returns this so calls
     * can be chained, and build hands out that same object.
     */
    public static final class Builder
            extends PagedRequest.ChildNode
            implements Invocable
    {
        private static char[] stringData = {};
        private static long stringKey = -4394584856824265762L;
        /**
         * Created once per Builder; every setter and build act on this single instance.
         */
        private Invocation target = new Invocation();

        public final Builder withTargetClass(Class paramClass)
        {
            this.target.targetClass = paramClass;
            return this;
        }

        private Builder withRotation(int paramInt)
        {
            // Sets the flags word that getFlags returns, replacing any earlier value rather than
            // combining with it.
            this.target.flags = paramInt;
            return this;
        }

        private Builder withEnabled(boolean paramBoolean)
        {
            this.target.enabled = paramBoolean;
            return this;
        }

        /**
         * ORs the bits into the inherited index field, so bits set earlier stay set; for example
         * 0b01 then 0b10 leaves 0b11.
         */
        public final Builder addFlags(int paramInt)
        {
            Invocation tmp4_1 = this.target;
            tmp4_1.index |= paramInt;
            return this;
        }

        public final Builder setFlagMask(int paramInt)
        {
            Invocation tmp4_1 = this.target;
            // limit is ORed as well, so this can only add bits and never clear them.
            tmp4_1.limit |= paramInt;
            return this;
        }

        private Builder withEnabledAndIndex(boolean paramBoolean, int paramInt)
        {
            // Writes the inherited finished and count fields; through callFunction, count becomes
            // -1 when the second argument is absent.
            this.target.finished = paramBoolean;
            this.target.count = paramInt;
            return this;
        }

        private Builder addClass(Class paramClass)
        {
            // Appends without checking for duplicates or null, so the same class can appear more
            // than once.
            this.target.classes.add(paramClass);
            return this;
        }

        private Builder finishFlags()
        {
            // Calls reset on the target, which clears the class, flags and class list and restores
            // enabled to true, undoing earlier setter calls.
            this.target.reset();
            return this;
        }

        public final Invocation build()
        {
            // No copy is made: later setter calls on this Builder, or finishFlags, change an
            // Invocation already returned.
            return this.target;
        }

        @Override
        public final Object callFunction(String paramString, List<Object> paramList, CallContext paramCallContext, Scope paramScope)
        {
            // Same hash-then-equals match as in Invocation, using this class's own table and key.
            byte c = -1;
            switch (paramString.hashCode())
            {
                case 1423210564:
                    if (paramString.equals(decodeString((char)(54778 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 61 + Long.signum(ViewConfiguration.getZoomControlsTimeout()), 21 + Gravity.getAbsoluteGravity(0, 0)).intern()))
                    {
                        c = 8;
                    }
                    break;
                case 387034026:
                    if (paramString.equals(decodeString((char)(ViewConfiguration.getTapTimeout() >> 16), 83 - Color.argb(0, 0, 0, 0), 18 + Float.compare(TypedValue.complexToFraction(0, 0.0F, 0.0F), 0.0F)).intern()))
                    {
                        c = 6;
                    }
                    break;
                case -923635536:
                    if (paramString.equals(decodeString((char)(16511 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), 14 + TextUtils.lastIndexOf("", '0', 0)).intern()))
                    {
                        c = 0;
                    }
                    break;
                case 108404047:
                    if (paramString.equals(decodeString((char)(63955 - TextUtils.indexOf("", '0', 0, 0)), 117 + TextUtils.lastIndexOf("", '0', 0, 0), 5 - TextUtils.getCapsMode("", 0, 0)).intern()))
                    {
                        c = 5;
                    }
                    break;
                case 1067445448:
                    if (paramString.equals(decodeString((char)(25939 + TextUtils.lastIndexOf("", '0', 0, 0)), 101 + KeyEvent.keyCodeFromString(""), 15 + (ViewConfiguration.getTapTimeout() >> 16)).intern()))
                    {
                        c = 7;
                    }
                    break;
                case 391966482:
                    if (paramString.equals(decodeString((char)(12873 + (android.os.Process.getThreadPriority(0) + 20 >> 6)), 41 - (ViewConfiguration.getTapTimeout() >> 16), 21 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern()))
                    {
                        c = 2;
                    }
                    break;
                case 94094958:
                    if (paramString.equals(decodeString((char)(17727 + (ViewConfiguration.getTapTimeout() >> 16)), 121 + (KeyEvent.getMaxKeyCode() >> 16), 4 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).intern()))
                    {
                        c = 4;
                    }
                    break;
                case -216533736:
                    if (paramString.equals(decodeString((char)(13321 - AndroidCharacter.getMirror('0')), 13 - Float.compare(TypedValue.complexToFloat(0), 0.0F), 11 - Long.signum(ViewConfiguration.getZoomControlsTimeout())).intern()))
                    {
                        c = 1;
                    }
                    break;
                case -1347544616:
                    if (paramString.equals(decodeString((char)(56424 - (ViewConfiguration.getScrollBarSize() >> 8)), 23 + (android.os.Process.getThreadPriority(0) + 20 >> 6), 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern()))
                    {
                        c = 3;
                    }
                    break;
            }
            switch (c)
            {
                case 0:
                    return withTargetClass(argument(paramList, 0, Class.class));
                case 1:
                    return withRotation(argument(paramList, 0, Integer.class).intValue());
                case 3:
                    return withEnabled(argument(paramList, 0, Boolean.class).booleanValue());
                case 2:
                    return addFlags(argument(paramList, 0, Integer.class).intValue());
                case 8:
                    return setFlagMask(argument(paramList, 0, Integer.class).intValue());
                case 6:
                    // The count argument is optional: with a single argument the list size is 1,
                    // so -1 is passed.
                    return withEnabledAndIndex(argument(paramList, 0, Boolean.class).booleanValue(), paramList.size() > 1 ? argument(paramList, 1, Integer.class).intValue() : -1);
                case 7:
                    return addClass(argument(paramList, 0, Class.class));
                case 5:
                    return finishFlags();
                case 4:
                    return build();
            }
            // Unlike Invocation, unmatched names are not handed on; the script receives null.
            return null;
        }

        // Decodes an obfuscated string from the character table, keyed by position.
        private static String decodeString(char paramChar, int paramInt1, int paramInt2)
        {
            String result;
            // Shares the lock and counter with the outer decoder, so an outer decode and a Builder
            // decode never run at the same time.
            synchronized (DecodeState.lock)
            {
                char[] chars = new char[paramInt2];
                DecodeState.position = 0;
                while (DecodeState.position < paramInt2)
                {
                    // Same XOR formula as the outer decoder, but over Builder's own table and key.
                    chars[DecodeState.position] = (char)(stringData[DecodeState.position + paramInt1] ^ DecodeState.position * stringKey ^ paramChar);
                    DecodeState.position++;
                }
                result = new String(chars);
            }
            return result;
        }
    }
}
