/*
 * Builds the JSON object that describes the device and app. The constructor stores a Context and a
 * DeviceIdentity. buildDeviceJson starts from a copy of the caller's object and always adds the
 * primary identifier. Only when installConversionFetched is true does it add the other identity
 * fields, the time zone, versions, screen, model, locale and carrier data, and then hand the same
 * object to the PlatformInfo and DeviceProperties helpers to append more sections. Every key is
 * produced at run time by two private decoders, which share lock-guarded static state with the
 * decoders in HmacSigner and ReportDataBuilder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {

    // Counters that only drive the obfuscated control flow.
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * XORed into every output char of decryptBytes.
     */
    private static char maskChar = '\uba2b';
    /**
     * One of the four key chars that decryptString mixes into each 16-round pass.
     */
    private static char teaKey1 = '\u6644';
    /**
     * Never assigned here, so it stays 0 and leaves the XOR in decryptBytes unchanged.
     */
    private static int maskInt;
    /**
     * Never assigned here, so it stays 0; it widens the XOR in decryptBytes to long before the
     * cast back to char.
     */
    private static long maskLong;
    private static char teaKey3 = '\u1a77';
    private static char teaKey0 = '\u865f';
    private static char teaKey2 = '\u2b86';
    /**
     * Used by every helper call that needs platform services.
     */
    private Context context;
    /**
     * The source of the three identifiers and the object handed back by getDeviceState.
     */
    private DeviceIdentity deviceIdentity;

    public DeviceInfoBuilder(Context context, DeviceIdentity deviceIdentity) {
        this.context = context;
        this.deviceIdentity = deviceIdentity;
        new AppTimeProvider(context);
    }

    /**
     * A null json is replaced with an empty object. All puts go into json2 from
     * JsonUtils.copyWithoutKey, so callers must use the return value. put throws JSONException for
     * a null key or a NaN or infinite double.
     */
    public JSONObject buildDeviceJson(JSONObject json, boolean gdprForgetMe, boolean installConversionFetched, boolean gdprAccept) throws JSONException {
        if (json == null) {
            json = new JSONObject();
        }
        JSONObject json2 = JsonUtils.copyWithoutKey(json);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() returns 1.0, so the sign term is 1 and the decoded length is
        // 6.
        json2.put(decryptString("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5).intern(),
                this.deviceIdentity.getPrimaryId());
        // When this flag is false, the returned object holds only the copied data plus the primary
        // id.
        if (installConversionFetched) {
            int counter = flowCounter + 47;
            flowState = counter % 128;
            int parity = counter % 2;
            // Packed position 0 is a group position, so getPackedPositionChild returns -1 and the
            // length becomes 3.
            json2.put(decryptString("", 2 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                    this.deviceIdentity.getSecondaryId());
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            json2.put(decryptBytes(1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    "", "\0\0\0\0", (char) (TextUtils.indexOf("", "", 0, 0) + 25037),
                    "").intern(), this.deviceIdentity.getTertiaryId());
            // The value is the zone's standard offset in hours, ignoring daylight saving. For
            // example, 19800000 ms / 3.6e6 gives 5.5.
            json2.put(decryptBytes(View.combineMeasuredStates(0, 0), "", "\0\0\0\0",
                    (char) (50265 - TextUtils.indexOf("", '0', 0, 0)), "").intern(),
                    Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06);
            json2.put(decryptBytes(-262374092 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "",
                    "\0\0\0\0", (char) (36003 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                    "").intern(),
                    decryptString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5).intern());
            json2.put(decryptBytes(1443948538 - KeyEvent.keyCodeFromString(""), "", "\0\0\0\0",
                    (char) (49339 - TextUtils.lastIndexOf("", '0', 0, 0)), "").intern(), PlatformInfo.getVersion());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            json2.put(decryptBytes((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 125269864,
                    "", "\0\0\0\0", (char) (46707 - TextUtils.indexOf("", "", 0)),
                    "").intern(), DeviceProperties.getScreenSize(this.context));
            boolean flagValue = true;
            // The key is written only for tablets. Both branches decode the same key, and the
            // value is false when branchCounter is even and true otherwise.
            if (DeviceProperties.isTablet(this.context)) {
                int branchCounter = flowCounter + 1;
                flowState = branchCounter % 128;
                String key;
                if (branchCounter % 2 == 0) {
                    key = decryptString("", TextUtils.indexOf("", "") + 4).intern();
                    flagValue = false;
                } else {
                    key = decryptString("", TextUtils.indexOf("", "") + 4).intern();
                }
                json2.put(key, flagValue);
            }
            json2.put(decryptBytes((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 283242190, "",
                    "\0\0\0\0", (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7279),
                    "").intern(), AppInfo.getVersionName(this.context));
            json2.put(decryptBytes((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 557073255, "",
                    "\0\0\0\0", (char) (53515 - TextUtils.getCapsMode("", 0, 0)), "")
                    .intern(), Build.MODEL);
            // View.getDefaultSize(0, 0) returns 0, so the decoded length is 12.
            json2.put(decryptString("", 12 - View.getDefaultSize(0, 0)).intern(), Build.MANUFACTURER);
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign term is 0 and the key length is 8.
            json2.put(decryptString("", 8 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(),
                    decryptString("", KeyEvent.keyCodeFromString("") + 7).intern());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The scroll friction is positive, so the sign term is 1 and the length is 4 - 1 = 3.
            json2.put(decryptString("", 4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(),
                    DeviceProperties.getLocale());
            json2.put(decryptString("", android.os.Process.getGidForName("") + 3).intern(),
                    DeviceProperties.getCarrierName(this.context));
            // The helpers write into the same json2 in this order. JSONObject.put replaces an
            // existing key, so a later section wins on a key collision.
            PlatformInfo.appendTo(this.context, json2);
            DeviceProperties.appendScreenInfo(this.context, json2);
            // gdprAccept reaches only the consent section.
            DeviceProperties.appendConsentInfo(this.context, json2, gdprAccept);
            DeviceProperties.appendMemoryInfo(json2);
            DeviceProperties.appendStorageInfo(json2);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // gdprForgetMe is written between the storage and battery sections, so one of those
            // helpers could overwrite it on a clash.
            json2.put(decryptString("",
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4).intern(), gdprForgetMe);
            DeviceProperties.appendBatteryInfo(this.context, json2);
            DeviceProperties.appendNetworkInfo(this.context, json2);
            DeviceProperties.appendRuntimeInfo(json2);
            int endCounter = flowCounter + 37;
            flowState = endCounter % 128;
            int endParity = endCounter % 2;
        }
        // The same object is returned on both paths, built up in place.
        return json2;
    }

    /**
     * Returns the identity passed to the constructor. The counter updates keep both static
     * counters in 0..127.
     */
    public final DeviceIdentity getDeviceState() {
        int counter = flowCounter + 87;
        flowState = counter % 128;
        int parity = counter % 2;
        DeviceIdentity deviceIdentity = this.deviceIdentity;
        int nextCounter = flowState + 99;
        flowCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return deviceIdentity;
    }

    // Decodes an obfuscated string with a TEA-style block cipher.
    private static String decryptString(String str, int length) {
        // A null str would give a null array and fail on the length read below.
        char[] toCharArray = str != null ? str.toCharArray() : null;
        String result;
        // CipherState.index is static and shared with HmacSigner's decoder, so the lock keeps
        // concurrent decodes from overwriting each other's position.
        synchronized (CipherState.lock) {
            char[] cArr = new char[toCharArray.length];
            CipherState.index = 0;
            char[] cArr2 = new char[2];
            // Input is consumed two chars at a time, so an odd-length input reads past the end and
            // throws ArrayIndexOutOfBoundsException.
            while (CipherState.index < toCharArray.length) {
                cArr2[0] = toCharArray[CipherState.index];
                cArr2[1] = toCharArray[CipherState.index + 1];
                // sum starts at 58224 and drops by 40503 on each of the 16 rounds. char arithmetic
                // wraps modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // + binds tighter than ^, so each update is (v + sum) ^ ((v << 4) + key) ^ ((v
                    // >>> 5) + key).
                    cArr2[1] -= cArr2[0] + sum ^ (cArr2[0] << 4) + teaKey0 ^ (cArr2[0] >>> 5) + teaKey1;
                    cArr2[0] -= cArr2[1] + sum ^ (cArr2[1] << 4) + teaKey2 ^ (cArr2[1] >>> 5) + teaKey3;
                    sum -= 40503;
                }
                cArr[CipherState.index] = cArr2[0];
                cArr[CipherState.index + 1] = cArr2[1];
                CipherState.index += 2;
            }
            // Only the first length decoded chars are kept. A length larger than the decoded array
            // throws StringIndexOutOfBoundsException.
            result = new String(cArr, 0, length);
        }
        return result;
    }

    // Decodes an obfuscated string with a linear congruential key stream.
    private static String decryptBytes(int i, String str, String str2, char c, String str3) {
        char[] toCharArray = str3 != null ? str3.toCharArray() : null;
        char[] toCharArray2 = str2 != null ? str2.toCharArray() : null;
        char[] toCharArray3 = str != null ? str.toCharArray() : null;
        String result;
        // KeyStreamState is static and shared with ReportDataBuilder's decoder, so the lock
        // serialises position and value.
        synchronized (KeyStreamState.lock) {
            char[] cArr2 = toCharArray3.clone();
            char[] cArr3 = toCharArray2.clone();
            // The seed is set up by XORing c into the first state char and adding i, wrapped to a
            // char, to the third carry char. Both arrays need at least four chars, because the
            // indices below reach 3.
            cArr2[0] = (char) (c ^ cArr2[0]);
            cArr3[2] += (char) i;
            // The output has exactly as many chars as str3.
            int length = toCharArray.length;
            char[] cArr = new char[length];
            KeyStreamState.position = 0;
            while (KeyStreamState.position < length) {
                // The four state slots form a ring. Each step multiplies one slot by 32718, adds
                // the carry, keeps the remainder mod 65535 as the new value and stores the
                // quotient as the next carry.
                int i4 = (KeyStreamState.position + 2) % 4;
                int i5 = (KeyStreamState.position + 3) % 4;
                KeyStreamState.value = (char) ((cArr2[KeyStreamState.position % 4] * 32718 + cArr3[i4]) % 65535);
                cArr3[i5] = (char) ((cArr2[i5] * 32718 + cArr3[i4]) / 65535);
                cArr2[i5] = KeyStreamState.value;
                int position = KeyStreamState.position;
                char encoded = toCharArray[KeyStreamState.position];
                // The fresh state char is XORed with the encoded char and the three masks to give
                // one plain char.
                cArr[position] = (char) (int) (cArr2[i5] ^ encoded ^ maskLong ^ maskInt ^ maskChar);
                KeyStreamState.position++;
            }
            result = new String(cArr);
        }
        return result;
    }
}
