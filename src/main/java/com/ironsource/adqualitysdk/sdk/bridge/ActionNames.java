/*
 * Builds a fixed set of interned strings once, when the class is initialized. The static block
 * first calls initKeyTable to unpack a 1899-char key table and set the decoding key. It then calls
 * decode many times, each time for a slice of that table, and stores most results in the public
 * decodedString fields, which other code reads as plain statics. Each key, offset and length
 * passed to decode is an Android call plus or minus a constant. Those calls either return a fixed
 * value for the arguments given or reduce to the sign of a clock or configuration value that is
 * positive in practice. Taken in order, the slices cover the table end to end, each starting where
 * the previous one stopped, and decode serializes its shared cursor through the DecoderState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import java.nio.ByteBuffer;

/**
 * All of the class's state is static and is filled in a single pass when the JVM initializes the
 * class. The first access to any field therefore runs the whole static block, including every
 * decode call and the final parity check, before the value is returned.
 */
public final class ActionNames {
    /**
     * Multiplier mixed into each decoded char as position * decodeKey. It stays 0 until
     * initKeyTable sets it, so decode gives different output if it runs before that call.
     */
    private static long decodeKey;
    /**
     * Source chars that decode reads by offset and length. The array is null before initKeyTable
     * runs and holds 1899 entries afterward.
     */
    private static char[] keyTable;
    /**
     * Starts at 1. Its initializer comes before the static block in the text, so the block sees 1
     * when it adds 7 and tests the parity of the sum.
     */
    private static int sequenceCounter = 1;
    /**
     * Set to (sequenceCounter + 7) % 128 at the end of the static block, which is 8 when the
     * counter starts at 1.
     */
    private static int sequenceIndex;
    /** The extra that a local broadcast carries its JSON data in. */
    public static final String EXTRA_DATA = "data";
    /**
     * Each field is assigned once, in order, by the static block. It holds an interned string, so
     * equal values share one instance and == holds between them.
     */
    public static String decodedString01;
    public static String decodedString02;
    public static String decodedString03;
    public static String decodedString04;
    public static String decodedString05;
    public static String decodedString06;
    public static String decodedString07;
    public static String decodedString08;
    public static String decodedString09;
    public static String decodedString10;
    public static String decodedString11;
    public static String decodedString12;
    public static String decodedString13;
    public static String decodedString14;
    public static String decodedString15;
    public static String decodedString16;
    public static String decodedString17;
    public static String decodedString18;
    public static String decodedString19;
    public static String decodedString20;
    public static String decodedString21;
    public static String decodedString22;
    public static String decodedString23;
    public static String decodedString24;
    public static String decodedString25;
    public static String decodedString26;
    public static String decodedString27;
    public static String decodedString28;
    public static String decodedString29;
    public static String decodedString30;
    public static String decodedString31;
    public static String decodedString32;
    public static String decodedString33;
    public static String decodedString34;
    public static String decodedString35;
    public static String decodedString36;
    public static String decodedString37;
    public static String decodedString38;
    public static String decodedString39;
    public static String decodedString40;
    public static String decodedString41;
    public static String decodedString42;
    public static String decodedString43;
    public static String decodedString44;
    public static String decodedString45;
    public static String decodedString46;
    public static String decodedString47;
    public static String decodedString48;
    public static String decodedString49;
    public static String decodedString50;
    public static String decodedString51;
    public static String decodedString52;
    public static String decodedString53;
    public static String decodedString54;
    public static String decodedString55;
    public static String decodedString56;
    public static String decodedString57;
    public static String decodedString58;
    public static String decodedString59;
    public static String decodedString60;
    public static String decodedString61;
    public static String decodedString62;
    public static String decodedString63;
    public static String decodedString64;
    public static String decodedString65;
    public static String decodedString66;
    public static String decodedString67;
    public static String decodedString68;
    public static String decodedString69;
    public static String decodedString70;
    public static String decodedString72;
    public static String decodedString73;
    public static String decodedString74;
    public static String decodedString75;
    public static String decodedString76;
    public static String decodedString77;
    public static String decodedString78;
    public static String decodedString79;
    public static String decodedString80;
    public static String decodedString81;
    public static String decodedString82;
    public static String decodedString83;
    public static String decodedString84;
    public static String decodedString85;
    public static String decodedString86;
    public static String decodedString87;
    public static String decodedString88;
    public static String decodedString89;
    public static String decodedString90;
    public static String decodedString91;
    public static String decodedString92;
    public static String decodedString93;
    public static String decodedString94;
    public static String decodedString95;
    public static String decodedString96;
    public static String decodedString97;
    public static String decodedString98;
    public static String decodedString99;
    public static String decodedString100;
    public static String decodedString101;
    public static String decodedString102;
    public static String decodedString103;
    public static String decodedString104;
    public static String decodedString105;
    public static String decodedString106;
    public static String decodedString107;
    public static String decodedString108;
    public static String decodedString109;
    public static String decodedString110;
    public static String decodedString111;
    public static String decodedString112;
    public static String decodedString113;
    public static String decodedString114;
    /** The lifecycle actions, keys and actions that WebViewBridge names; their values are among the hidden strings. */
    public static String ACTIVITY_ATTACHED, ACTIVITY_READY, ACTIVITY_CREATED, ACTIVITY_STARTED, ACTIVITY_RESUMED,
            ACTIVITY_PAUSED, ACTIVITY_STOPPED, ACTIVITY_SAVE_INSTANCE_STATE, ACTIVITY_DESTROYED;
    public static String KEY_SESSION_ID, KEY_VERSION, KEY_NAME;
    public static String ACTION_ACTIVITY_RESUMED, ACTION_ACTIVITY_PAUSED;
    public static String ACTION_66, ACTION_67, ACTION_68, ACTION_70, ACTION_71, ACTION_72, ACTION_73, ACTION_74,
            ACTION_75, ACTION_76, ACTION_77, ACTION_78, ACTION_79, ACTION_80, ACTION_81, ACTION_82, ACTION_83,
            ACTION_84, ACTION_85, ACTION_86, ACTION_87, ACTION_88, ACTION_89, ACTION_90, ACTION_91, ACTION_94,
            ACTION_95, ACTION_96, ACTION_97, ACTION_98;

    static {
        // This call must come first. decode indexes keyTable and multiplies by decodeKey, which
        // are null and 0 until initKeyTable fills them, so any decode before this line would throw
        // NullPointerException.
        initKeyTable();
        // tempInt stays 0 throughout. The final parity test uses it as the value for an odd sum.
        int tempInt = 0;
        // View.resolveSize(0, 0) returns the size 0 because measure spec 0 is UNSPECIFIED. The key
        // is therefore 24430.
        char key = (char) (View.resolveSize(0, 0) + 24430);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The scroll friction is positive, so the three-way sign gives 1, and 1 - 1 = 0 is the
        // offset. View.resolveSizeAndState(0, 0, 0) is also 0, so the length is 47 and this call
        // decodes keyTable[0..46]. The next slice begins at 47.
        decodedString01 = decode(key, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                View.resolveSizeAndState(0, 0, 0) + 47).intern();
        // Casting the modifier meta-state mask to byte keeps only its low byte, which has all
        // eight bits set, so the value is -1. The offset is -1 + 48 = 47 and the length is 0 + 48
        // = 48, which covers keyTable[47..94].
        decodedString02 = decode((char) TextUtils.getOffsetAfter("", 0), (byte) KeyEvent.getModifierMetaStateMask() + 48,
                View.combineMeasuredStates(0, 0) + 48).intern();
        // The thread priority lies in -20..19, so priority + 20 is in 0..39, and shifting it right
        // by 6 gives 0. That makes the offset 95. Shifting a small millisecond delay right by 16
        // also gives 0, so the key is 27409 and the length is 48, reaching index 142.
        decodedString03 = decode((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 27409),
                95 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 48).intern();
        // A process id is below 2^22, so shifting it right by 22 leaves 0 and the key is 0.
        key = (char) (android.os.Process.myPid() >> 22);
        // The jump-tap timeout shifted by 16 is 0, so the offset is 143. That is 95 + 48, right
        // after the previous slice.
        int offset = 143 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Elapsed realtime is positive, so its sign adds 1 and the length is 48. This slice covers
        // keyTable[143..190].
        decodedString04 = decode(key, offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 47).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) packs group 0 with no type bit, so it is 0, its sign is 0,
        // and the offset is 191. TextUtils.lastIndexOf finds nothing in an empty string and
        // returns -1, so the length is 48. Uptime is positive, so the key is 49894 - 1 = 49893.
        decodedString05 = decode((char) (49894 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 191,
                TextUtils.lastIndexOf("", '0', 0, 0) + 49).intern();
        // TextUtils.indexOf on an empty string returns -1, so the key is -1 + 1 = 0.
        key = (char) (TextUtils.indexOf("", '0', 0) + 1);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0, so its sign is 0 and the offset is 239. The length is 50, so
        // this slice ends just before 289.
        decodedString06 = decode(key, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 239,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 50).intern();
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int. The length
        // is therefore -16777158 + 16777216 = 58. indexOf with an empty needle returns its start,
        // 0, so the offset is 289 and the slice covers 289..346.
        decodedString07 = decode((char) (KeyEvent.getMaxKeyCode() >> 16), 289 - TextUtils.indexOf("", "", 0, 0),
                -16777158 - Color.rgb(0, 0, 0)).intern();
        // MotionEvent.axisFromString("") matches no axis and returns -1, so the offset is 347.
        // Color.alpha(0) is 0, so the length is 44, reaching index 390.
        decode((char) (View.MeasureSpec.getMode(0) + 10792), MotionEvent.axisFromString("") + 348, 44 - Color.alpha(0))
                .intern();
        // The touch slop shifted by 8 is 0, and a thread id shifted by 22 is 0 by the same bound
        // as the pid. That gives key 0 and offset 391, and MeasureSpec.getSize(0) makes the length
        // 49.
        decode((char) (ViewConfiguration.getTouchSlop() >> 8), 391 - (android.os.Process.myTid() >> 22),
                View.MeasureSpec.getSize(0) + 49).intern();
        // Packed position 0 is a group position, so getPackedPositionChild returns -1 and the key
        // is -1 - (-1) = 0. The offset is -1 + 441 = 440 and the length is 43.
        decode((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), MotionEvent.axisFromString("") + 441,
                43 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        key = (char) (60930 - TextUtils.getOffsetBefore("", 0));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        float minVolume = AudioTrack.getMinVolume();
        // Thread CPU time is never negative, so compared with -1 its sign is 1 and the offset is
        // 483. AudioTrack.getMinVolume() is 0.0, so the length is 42 and the slice ends at 524.
        decode(key, 484 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 42).intern();
        decode((char) (android.os.Process.myTid() >> 22), TextUtils.lastIndexOf("", '0') + 526,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41).intern();
        // MeasureSpec.makeMeasureSpec(0, 0) is 0, so the key is 0. The maximum fling velocity
        // shifted by 16 is 0, so the offset is 566. indexOf returns -1 on an empty string, so the
        // length is 47 + 1 = 48.
        decodedString08 = decode((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                566 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 47 - TextUtils.indexOf("", '0', 0, 0))
                .intern();
        // getPackedPositionGroup(0L) reads group 0 from the packed value, so the offset is 614.
        // KeyEvent.getDeadChar(0, 0) combines no accent and returns 0, so the length is 48.
        decodedString09 = decode((char) Color.blue(0), 614 - ExpandableListView.getPackedPositionGroup(0L),
                KeyEvent.getDeadChar(0, 0) + 48).intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // getPackedPositionForChild(0, 0) sets the top child-type bit, so the value is negative
        // and its sign of -1 makes the key 18576. The positive global-action timeout gives offset
        // 662, and the length is 47 - (-1) = 48.
        decode((char) (18575 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                663 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                47 - ExpandableListView.getPackedPositionChild(0L)).intern();
        // The offset is -16776506 + 16777216 = 710. The default scroll delay shifted by 16 is 0,
        // so the length is 13 and the slice covers 710..722.
        decodedString10 = decode((char) (Color.red(0) + 61577), -16776506 - Color.rgb(0, 0, 0),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13).intern();
        scrollFriction = ViewConfiguration.getScrollFriction();
        decodedString11 = decode((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 810),
                View.combineMeasuredStates(0, 0) + 723, 8 - View.resolveSize(0, 0)).intern();
        key = (char) Drawable.resolveOpacity(0, 0);
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Drawable.resolveOpacity(0, 0) returns 0, so the key is 0. The positive timeout gives
        // offset 731, and the length is 0 + 10.
        decodedString12 = decode(key, 732 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                ExpandableListView.getPackedPositionGroup(0L) + 10).intern();
        key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 26228);
        elapsedRealtime = SystemClock.elapsedRealtime();
        // The low byte of the meta mask is -1, so the key is 26227. The offset is 741 and the
        // length is 8 - 0 = 8.
        decodedString13 = decode(key, 742 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                8 - Gravity.getAbsoluteGravity(0, 0)).intern();
        decodedString14 = decode((char) (17043 - TextUtils.indexOf("", "", 0)), TextUtils.getOffsetAfter("", 0) + 749,
                TextUtils.indexOf("", "", 0) + 11).intern();
        // AndroidCharacter.getMirror('0') returns '0' itself, code 48, because a digit has no
        // mirrored form. The length is therefore 52 - 48 = 4, at offset 760.
        decodedString15 = decode((char) (19746 - TextUtils.getOffsetBefore("", 0)), Gravity.getAbsoluteGravity(0, 0) + 760,
                52 - AndroidCharacter.getMirror('0')).intern();
        scrollFriction = ViewConfiguration.getScrollFriction();
        // Positive friction makes the key 1 - 1 = 0. The packed position type of 0 is the group
        // type, 0, so the length is 4, starting at 764.
        decodedString16 = decode((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), Color.red(0) + 764,
                4 - ExpandableListView.getPackedPositionType(0L)).intern();
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float maxVolume = AudioTrack.getMaxVolume();
        // The key is 1 + 34270 = 34271. The maximum volume of 1.0 is positive, so the offset is
        // 769 - 1 = 768. getCapsMode with no requested modes returns 0, so the length is 4.
        decodedString17 = decode((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 34270),
                769 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), TextUtils.getCapsMode("", 0, 0) + 4).intern();
        key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 33884);
        offset = (ViewConfiguration.getTouchSlop() >> 8) + 772;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so its sign is 0 and the length is 2. This slice covers
        // 772..773.
        decodedString18 = decode(key, offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2).intern();
        decodedString19 = decode((char) (ViewConfiguration.getTapTimeout() >> 16), 774 - View.getDefaultSize(0, 0),
                2 - TextUtils.getTrimmedLength("")).intern();
        decodedString20 = decode((char) TextUtils.getTrimmedLength(""), View.MeasureSpec.getMode(0) + 776,
                KeyEvent.getDeadChar(0, 0) + 3).intern();
        decodedString21 = decode((char) (42039 - View.MeasureSpec.makeMeasureSpec(0, 0)), Color.blue(0) + 779,
                TextUtils.indexOf("", '0', 0, 0) + 14).intern();
        decodedString22 = decode((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                792 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        decodedString23 = decode((char) ExpandableListView.getPackedPositionGroup(0L),
                805 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 9 - View.resolveSizeAndState(0, 0, 0))
                .intern();
        // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so the offset is 814. An empty
        // offset lookup returns 0, so the length is 8.
        decodedString24 = decode((char) (android.os.Process.myTid() >> 22), 814 - Color.argb(0, 0, 0, 0),
                8 - TextUtils.getOffsetAfter("", 0)).intern();
        key = (char) ((android.os.Process.myTid() >> 22) + 46549);
        packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        decodedString25 = decode(key, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 822,
                ExpandableListView.getPackedPositionChild(0L) + 8).intern();
        key = (char) Color.blue(0);
        offset = 828 - TextUtils.lastIndexOf("", '0', 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodedString26 = decode(key, offset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7).intern();
        decodedString27 = decode((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), Gravity.getAbsoluteGravity(0, 0) + 837,
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 8).intern();
        decodedString28 = decode((char) (android.os.Process.myPid() >> 22), 845 - TextUtils.indexOf("", ""),
                View.resolveSize(0, 0) + 9).intern();
        key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        uptimeMillis = SystemClock.uptimeMillis();
        decodedString29 = decode(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 853,
                ExpandableListView.getPackedPositionType(0L) + 6).intern();
        decodedString30 = decode((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35104),
                860 - ExpandableListView.getPackedPositionType(0L), 7 - (ViewConfiguration.getWindowTouchSlop() >> 8))
                .intern();
        decodedString31 = decode((char) ExpandableListView.getPackedPositionType(0L), TextUtils.lastIndexOf("", '0') + 868,
                6 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
        uptimeMillis = SystemClock.uptimeMillis();
        scrollFriction = ViewConfiguration.getScrollFriction();
        // Uptime is positive, so the key is 1 - 1 = 0. Positive friction makes the offset 873, and
        // the measure-spec mode of 0 is 0, so the length is 7.
        decodedString32 = decode((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 872, 7 - View.MeasureSpec.getMode(0))
                .intern();
        length = PointF.length(0.0F, 0.0F);
        decodedString33 = decode((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 880, (android.os.Process.myTid() >> 22) + 6).intern();
        key = (char) KeyEvent.normalizeMetaState(0);
        scrollFriction = ViewConfiguration.getScrollFriction();
        decodedString34 = decode(key, 887 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                7 - KeyEvent.getDeadChar(0, 0)).intern();
        decodedString35 = decode((char) (30143 - TextUtils.indexOf("", "", 0)),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 893, TextUtils.indexOf("", '0', 0, 0) + 7)
                .intern();
        currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodedString36 = decode((char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 898,
                ExpandableListView.getPackedPositionGroup(0L) + 7).intern();
        elapsedRealtime = SystemClock.elapsedRealtime();
        decodedString37 = decode((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 48186),
                TextUtils.getTrimmedLength("") + 906, 6 - (ViewConfiguration.getScrollBarSize() >> 8)).intern();
        decodedString38 = decode((char) View.MeasureSpec.getSize(0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 912,
                Color.green(0) + 6).intern();
        key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        elapsedRealtime = SystemClock.elapsedRealtime();
        currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        decodedString39 = decode(key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 917,
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5).intern();
        key = (char) (Color.blue(0) + 47497);
        packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decodedString40 = decode(key, 923 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                6 - View.combineMeasuredStates(0, 0)).intern();
        decodedString41 = decode((char) View.combineMeasuredStates(0, 0), 930 - View.resolveSizeAndState(0, 0, 0),
                13 - TextUtils.indexOf("", '0')).intern();
        // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so the length is 14.
        // The key is 33045 and the offset 944 follows the 14-char slice at 930.
        decodedString42 = decode((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33045),
                (KeyEvent.getMaxKeyCode() >> 16) + 944, ImageFormat.getBitsPerPixel(0) + 15).intern();
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodedString43 = decode((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                958 - (KeyEvent.getMaxKeyCode() >> 16), 10 - android.os.Process.getGidForName("")).intern();
        key = (char) (KeyEvent.getMaxKeyCode() >> 16);
        currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        decodedString44 = decode(key, 970 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                2 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        offset = TextUtils.indexOf("", '0') + 972;
        minVolume = AudioTrack.getMinVolume();
        decodedString45 = decode(key, offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6).intern();
        minVolume = AudioTrack.getMinVolume();
        float secondMinVolume = AudioTrack.getMinVolume();
        decodedString46 = decode((char) (47693 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                977 - (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1),
                (ViewConfiguration.getScrollBarSize() >> 8) + 6).intern();
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The offset is -16777216 + 16778199 = 983, right after the six chars that start at 977.
        // The length is 0 + 8 = 8.
        decodedString47 = decode((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                Color.rgb(0, 0, 0) + 16778199, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodedString48 = decode((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 991,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 9).intern();
        decodedString49 = decode((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 1000 - TextUtils.getTrimmedLength(""),
                Color.argb(0, 0, 0, 0) + 6).intern();
        key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        offset = ExpandableListView.getPackedPositionType(0L) + 1006;
        maxVolume = AudioTrack.getMaxVolume();
        decodedString50 = decode(key, offset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5).intern();
        decodedString51 = decode((char) (TextUtils.indexOf("", '0', 0, 0) + 40072),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1012, 5 - (android.os.Process.myPid() >> 22)).intern();
        decodedString52 = decode((char) View.getDefaultSize(0, 0), TextUtils.getCapsMode("", 0, 0) + 1017,
                5 - KeyEvent.normalizeMetaState(0)).intern();
        zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodedString53 = decode((char) (55545 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                1021 - TextUtils.indexOf("", '0', 0), 5 - KeyEvent.normalizeMetaState(0)).intern();
        decodedString54 = decode((char) (TextUtils.getOffsetAfter("", 0) + 52776), View.resolveSize(0, 0) + 1027,
                5 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        key = (char) (View.resolveSize(0, 0) + 34789);
        minVolume = AudioTrack.getMinVolume();
        decodedString55 = decode(key, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1032, 9 - Color.green(0)).intern();
        key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        offset = KeyEvent.normalizeMetaState(0) + 1041;
        elapsedRealtime = SystemClock.elapsedRealtime();
        decodedString56 = decode(key, offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6).intern();
        key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 51432);
        maxVolume = AudioTrack.getMaxVolume();
        decodedString57 = decode(key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1047,
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 6).intern();
        decodedString58 = decode((char) (64789 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                1054 - (ViewConfiguration.getFadingEdgeLength() >> 16), 4 - Drawable.resolveOpacity(0, 0)).intern();
        key = (char) (KeyEvent.getDeadChar(0, 0) + 45364);
        packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        length = PointF.length(0.0F, 0.0F);
        decodedString59 = decode(key, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1058,
                4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern();
        // The offset is -16776154 + 16777216 = 1062, following the four chars at 1058. The length
        // is 10.
        decodedString60 = decode((char) (28191 - KeyEvent.keyCodeFromString("")), -16776154 - Color.rgb(0, 0, 0),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 10).intern();
        key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 48714);
        offset = 1071 - TextUtils.lastIndexOf("", '0');
        complexToFloat = TypedValue.complexToFloat(0);
        decodedString61 = decode(key, offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5).intern();
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodedString62 = decode((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1077, 7 - (ViewConfiguration.getJumpTapTimeout() >> 16))
                .intern();
        decodedString63 = decode((char) (KeyEvent.normalizeMetaState(0) + 1464), 1083 - TextUtils.lastIndexOf("", '0', 0, 0),
                5 - ExpandableListView.getPackedPositionChild(0L)).intern();
        maxVolume = AudioTrack.getMaxVolume();
        decodedString64 = decode((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 64159),
                TextUtils.indexOf("", "", 0) + 1090, (ViewConfiguration.getLongPressTimeout() >> 16) + 7).intern();
        decodedString65 = decode((char) KeyEvent.keyCodeFromString(""), 1097 - Drawable.resolveOpacity(0, 0),
                android.os.Process.getGidForName("") + 4).intern();
        key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 51717);
        complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodedString66 = decode(key, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1100,
                5 - TextUtils.getCapsMode("", 0, 0)).intern();
        decode((char) (59207 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                (ViewConfiguration.getTapTimeout() >> 16) + 1105, 16 - TextUtils.indexOf("", '0', 0, 0)).intern();
        packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        scrollFriction = ViewConfiguration.getScrollFriction();
        // The negative packed child position has sign -1, so the key is -1 + 1 = 0. Positive
        // friction makes the offset 1122, and the length is 22 + 1 = 23, ending at 1144.
        decodedString67 = decode((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1121,
                22 - TextUtils.lastIndexOf("", '0')).intern();
        key = (char) (19155 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        // The key-repeat timeout shifted by 16 is 0, so the offset is 1145, where the previous
        // slice ended.
        offset = 1145 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        minVolume = AudioTrack.getMinVolume();
        decodedString68 = decode(key, offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17).intern();
        decodedString69 = decode((char) (KeyEvent.getMaxKeyCode() >> 16), View.resolveSize(0, 0) + 1162,
                View.combineMeasuredStates(0, 0) + 23).intern();
        key = (char) (TextUtils.getTrimmedLength("") + 37514);
        offset = 1185 - (ViewConfiguration.getTouchSlop() >> 8);
        zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodedString70 = decode(key, offset, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21).intern();
        key = (char) (TextUtils.getTrimmedLength("") + 5489);
        maxVolume = AudioTrack.getMaxVolume();
        decodedString72 = decode(key, 1208 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        decodedString73 = decode((char) (Drawable.resolveOpacity(0, 0) + 15177),
                1221 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                15 - (ViewConfiguration.getScrollBarSize() >> 8)).intern();
        decodedString74 = decode((char) ((ViewConfiguration.getTouchSlop() >> 8) + 991), 1236 - Color.blue(0),
                (android.os.Process.myPid() >> 22) + 18).intern();
        decodedString75 = decode((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 1254 - View.MeasureSpec.getSize(0),
                TextUtils.indexOf("", '0', 0) + 18).intern();
        decodedString76 = decode((char) (-1 - ImageFormat.getBitsPerPixel(0)), TextUtils.lastIndexOf("", '0') + 1272,
                16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        scrollFriction = ViewConfiguration.getScrollFriction();
        decodedString77 = decode(key, 1288 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                14 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decode((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40469),
                View.MeasureSpec.getSize(0) + 1301, TextUtils.lastIndexOf("", '0', 0, 0) + 14).intern();
        decodedString78 = decode((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                ExpandableListView.getPackedPositionGroup(0L) + 1314,
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16).intern();
        complexToFloat = TypedValue.complexToFloat(0);
        key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        offset = 1330 - Drawable.resolveOpacity(0, 0);
        float secondComplexToFloat = TypedValue.complexToFloat(0);
        decodedString79 = decode(key, offset, (secondComplexToFloat > 0.0F ? 1 : secondComplexToFloat == 0.0F ? 0 : -1) + 14).intern();
        decodedString80 = decode((char) (62880 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                1343 - ExpandableListView.getPackedPositionChild(0L), 16 - Color.green(0)).intern();
        decodedString81 = decode((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 55292), Color.alpha(0) + 1360,
                16 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
        decode((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1376, 18 - TextUtils.getOffsetBefore("", 0))
                .intern();
        key = (char) (AndroidCharacter.getMirror('0') + 45122);
        packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decode(key, 1393 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 18).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decodedString82 = decode((char) (40191 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1412,
                18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        decodedString83 = decode((char) (7591 - Color.red(0)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1430,
                ExpandableListView.getPackedPositionGroup(0L) + 18).intern();
        key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 46339);
        packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The scroll bar size shifted by 8 is 0, so the key is 46339. Packed group 0 has sign 0,
        // so the offset is 1448, and the length is 20.
        decodedString84 = decode(key, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1448,
                20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
        decodedString85 = decode((char) (47900 - TextUtils.indexOf("", '0', 0)), TextUtils.lastIndexOf("", '0') + 1469,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16).intern();
        decodedString86 = decode((char) (13355 - (ViewConfiguration.getScrollBarSize() >> 8)), 1484 - View.resolveSize(0, 0),
                20 - TextUtils.lastIndexOf("", '0', 0)).intern();
        key = (char) (ViewConfiguration.getTouchSlop() >> 8);
        packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        decodedString87 = decode(key, 1505 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                18 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
        key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 46339);
        packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The arguments repeat those for decodedString84: key 46339, offset 1448, and length 19 -
        // (-1) = 20 from the negative child position. The output chars are equal, so intern()
        // returns the same instance already stored there.
        decodedString88 = decode(key, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1448,
                19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern();
        zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The zoom timeout is positive, so the key is 25557. indexOf returns -1, so the offset is
        // 1523, which follows the 18-char slice that starts at 1505.
        decodedString89 = decode((char) (25558 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                1522 - TextUtils.indexOf("", '0', 0), 22 - TextUtils.indexOf("", "", 0)).intern();
        decodedString90 = decode((char) ((android.os.Process.myPid() >> 22) + 58287), 1545 - View.MeasureSpec.getSize(0),
                Color.alpha(0) + 20).intern();
        key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        offset = 1565 - (ViewConfiguration.getTapTimeout() >> 16);
        complexToFloat = TypedValue.complexToFloat(0);
        decodedString91 = decode(key, offset, 19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
        key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        offset = Color.alpha(0) + 1584;
        currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        decodedString92 = decode(key, offset, 21 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                .intern();
        // getDeadChar gives 0 and axisFromString("") gives -1. The offset is therefore 1604 and
        // the length 11.
        decodedString93 = decode((char) View.resolveSize(0, 0), 1604 - KeyEvent.getDeadChar(0, 0), 10 - MotionEvent.axisFromString(""))
                .intern();
        decodedString94 = decode((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1615, 9 - android.os.Process.getGidForName("")).intern();
        decodedString95 = decode((char) (8326 - View.MeasureSpec.getMode(0)), 1625 - (ViewConfiguration.getTouchSlop() >> 8),
                11 - Color.argb(0, 0, 0, 0)).intern();
        decodedString96 = decode((char) (TextUtils.getCapsMode("", 0, 0) + 10447), (ViewConfiguration.getScrollBarSize() >> 8) + 1636,
                10 - android.os.Process.getGidForName("")).intern();
        key = (char) (2991 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        offset = 1647 - (ViewConfiguration.getLongPressTimeout() >> 16);
        packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decodedString97 = decode(key, offset, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12).intern();
        zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodedString98 = decode((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                1658 - (android.os.Process.myPid() >> 22), 10 - TextUtils.lastIndexOf("", '0', 0)).intern();
        // getMirror('0') is 48, so the offset is 1717 - 48 = 1669, after the 11 chars at 1658. The
        // length is 13 and ends at 1681.
        decodedString99 = decode((char) (TextUtils.indexOf("", '0') + 1), 1717 - AndroidCharacter.getMirror('0'),
                Gravity.getAbsoluteGravity(0, 0) + 13).intern();
        key = (char) View.resolveSize(0, 0);
        offset = View.MeasureSpec.getSize(0) + 1682;
        complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodedString100 = decode(key, offset, 14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern();
        decode((char) (View.MeasureSpec.getSize(0) + 53199), 1696 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                5 - KeyEvent.keyCodeFromString("")).intern();
        decode((char) (ExpandableListView.getPackedPositionChild(0L) + 26578), 1701 - View.combineMeasuredStates(0, 0),
                (android.os.Process.myTid() >> 22) + 12).intern();
        complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        maxVolume = AudioTrack.getMaxVolume();
        decode((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                1714 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 3 - View.resolveSizeAndState(0, 0, 0))
                .intern();
        key = (char) View.MeasureSpec.getSize(0);
        currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        decode(key, 1717 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (android.os.Process.myTid() >> 22) + 8).intern();
        decode((char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.getOffsetBefore("", 0) + 1724,
                View.getDefaultSize(0, 0) + 19).intern();
        decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0) + 1744,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 9).intern();
        key = (char) (TextUtils.indexOf("", "") + 11752);
        scrollFriction = ViewConfiguration.getScrollFriction();
        decode(key, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1751,
                20 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
        scrollFriction = ViewConfiguration.getScrollFriction();
        decode((char) (19528 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                1771 - TextUtils.lastIndexOf("", '0', 0, 0), 4 - TextUtils.getOffsetAfter("", 0)).intern();
        key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        elapsedRealtime = SystemClock.elapsedRealtime();
        decode(key, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1775,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5).intern();
        // The key is 1847 - 48 = 1799 and the offset is 1781. The length is 4 and reaches 1784.
        decode((char) (1847 - AndroidCharacter.getMirror('0')), 1781 - View.MeasureSpec.getSize(0),
                4 - KeyEvent.keyCodeFromString("")).intern();
        key = (char) View.resolveSizeAndState(0, 0, 0);
        packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The packed child position is negative, so the offset is 1784 + 1 = 1785. The length is 5
        // - 0 = 5.
        decode(key, 1784 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                5 - TextUtils.indexOf("", "")).intern();
        decode((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                1789 - ExpandableListView.getPackedPositionChild(0L), KeyEvent.getDeadChar(0, 0) + 12).intern();
        scrollFriction = ViewConfiguration.getScrollFriction();
        decode((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 31741),
                TextUtils.getOffsetBefore("", 0) + 1802, Drawable.resolveOpacity(0, 0) + 4).intern();
        uptimeMillis = SystemClock.uptimeMillis();
        key = (char) (64993 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1806;
        complexToFloat = TypedValue.complexToFloat(0);
        decode(key, offset, 7 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
        decodedString101 = decode((char) (ViewConfiguration.getLongPressTimeout() >> 16), 1813 - Color.argb(0, 0, 0, 0),
                9 - TextUtils.indexOf("", "")).intern();
        decodedString102 = decode((char) (android.os.Process.myTid() >> 22), 1821 - ImageFormat.getBitsPerPixel(0),
                8 - TextUtils.indexOf("", '0', 0, 0)).intern();
        decodedString103 = decode((char) ((android.os.Process.myTid() >> 22) + 4338), 1830 - TextUtils.lastIndexOf("", '0', 0, 0),
                9 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
        decodedString104 = decode((char) (KeyEvent.getDeadChar(0, 0) + 47394), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1841,
                10 - ExpandableListView.getPackedPositionType(0L)).intern();
        decodedString105 = decode((char) View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 1851,
                4 - TextUtils.indexOf("", "", 0, 0)).intern();
        decodedString106 = decode((char) (android.os.Process.myPid() >> 22), View.MeasureSpec.getMode(0) + 1855,
                4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        scrollFriction = ViewConfiguration.getScrollFriction();
        decodedString107 = decode((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1859, 4 - TextUtils.indexOf("", '0')).intern();
        decodedString108 = decode((char) TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", '0', 0, 0) + 1865,
                4 - ImageFormat.getBitsPerPixel(0)).intern();
        decodedString109 = decode((char) (AndroidCharacter.getMirror('0') + 42333),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1869, TextUtils.getTrimmedLength("") + 5)
                .intern();
        decodedString110 = decode((char) (Color.argb(0, 0, 0, 0) + 6421), 1874 - (ViewConfiguration.getEdgeSlop() >> 16),
                4 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
        key = (char) TextUtils.indexOf("", "", 0, 0);
        maxVolume = AudioTrack.getMaxVolume();
        decodedString111 = decode(key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1877, TextUtils.indexOf("", "") + 5)
                .intern();
        decodedString112 = decode((char) Color.green(0), 1882 - ExpandableListView.getPackedPositionChild(0L),
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4).intern();
        decodedString113 = decode((char) (64901 - View.MeasureSpec.getSize(0)), 1887 - TextUtils.getTrimmedLength(""),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 8).intern();
        // This is the last slice. The offset is 1895 and the length is 3 - (-1) = 4, so it ends at
        // index 1898, the final entry of the 1899-char table.
        decodedString114 = decode((char) (10566 - View.combineMeasuredStates(0, 0)),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1895, 3 - TextUtils.indexOf("", '0')).intern();
        // With sequenceCounter at 1, nextCounter is 8.
        int nextCounter = sequenceCounter + 7;
        sequenceIndex = nextCounter % 128;
        // An even sum selects 1, which makes the test false and skips the block. Only an odd sum
        // selects tempInt, 0, and enters it. Inside, calling a private instance method through a
        // null reference throws NullPointerException. The rethrow carries it out of the static
        // block, so the JVM reports ExceptionInInitializerError and later accesses to the class
        // fail with NoClassDefFoundError.
        if ((nextCounter % 2 == 0 ? 1 : tempInt) != 1) {
            try {
                ((ActionNames) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    // XOR-decodes a slice of the key table, using a shared cursor under a common lock.
    private static String decode(char index, int cl, int seed) {
        // DecoderState.position is one static cursor that every call shares. Holding the lock for
        // the whole loop stops a second thread from resetting or advancing it mid-slice, which
        // would drop or misplace chars in both results.
        synchronized (DecoderState.lock) {
            // seed is the output length. A seed of 0 returns an empty string, a negative seed
            // throws NegativeArraySizeException, and cl + seed past the table's end throws
            // ArrayIndexOutOfBoundsException.
            char[] temp = new char[seed];
            // The cursor keeps its last value between calls, so each call must reset it before
            // writing temp[0].
            DecoderState.position = 0;
            while (DecoderState.position < seed) {
                // position * decodeKey is computed as a long, so both XORs run in 64 bits, and the
                // casts then keep only the low 16 bits. At position 0 the product is 0, so the
                // first char is keyTable[cl] ^ index. index is XORed in unchanged at every
                // position.
                temp[DecoderState.position] = (char) (int) (keyTable[DecoderState.position + cl]
                        ^ DecoderState.position * decodeKey ^ index);
                DecoderState.position++;
            }
            // The String copies temp, so the local array does not leak out of the lock.
            return new String(temp);
        }
    }

    // Unpacks the key table from its byte form and sets the decoding key.
    static void initKeyTable() {
        try {
            // 1899 matches the end of the last slice that the static block requests, 1895 + 4.
            char[] table = new char[1899];
            // ISO-8859-1 turns each char of the literal into one byte, and asCharBuffer pairs
            // those bytes big-endian, the ByteBuffer default. Filling 1899 chars therefore needs
            // 3798 bytes; with fewer, get throws BufferUnderflowException. getBytes can also throw
            // the checked UnsupportedEncodingException, and the catch below handles both.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1899);
            // The assignment happens only after the copy succeeds, so any failure above leaves
            // keyTable null.
            keyTable = table;
            // decodeKey is set here rather than at its declaration, so it reads 0 until this line
            // runs.
            decodeKey = 7347954018619621020L;
        } catch (Throwable thrown) {
            // rethrow never returns. Writing throw in front of the call lets the compiler treat
            // this path as ending here, and the object that propagates is the original exception,
            // not a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Callers bind T to RuntimeException, so checked exceptions pass through without a throws
     * clause. The cast to T is erased and never checked at run time, which means the original
     * Throwable is thrown unchanged whatever its type. The RuntimeException return type exists
     * only so a call site can write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Invokes Object's hashCode through super, so any override in a subclass is bypassed. Calling
     * it through a null reference throws NullPointerException before super.hashCode is reached.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
