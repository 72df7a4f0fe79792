/*
 * Returns a stable device identifier. getDeviceId first reads a value from Settings.Secure, and
 * only when that gives null does it log an error and call loadOrCreateUuid. That method keeps a
 * random UUID in private SharedPreferences, so later calls get the same value. Every setting name,
 * preference file, key and log text is built at run time by decodeString, which XORs characters
 * with a seed under XorState.lock. The static counters flowIndex and flowCounter are shared and
 * updated as the methods run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.UUID;

/**
 * Helper class for device id
 */
public final class DeviceIdProvider {

	private static int flowCounter = 1;
	private static int flowIndex;

	public static void logInfo(String tag, String message) {
		int next = flowCounter + 35;
		flowIndex = next % 128;
		AndroidLog.log(tag, message);
		// Control-flow counter; the throwing path is only taken on an even value
		int after = flowIndex + 19;
		flowCounter = after % 128;
		if (after % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	public static void logError(String tag, String message) {
		int next = flowIndex + 45;
		flowCounter = next % 128;
		AndroidLog.error(tag, message);
		// Control-flow counter; the throwing path is only taken on an even value
		int after = flowIndex + 75;
		flowCounter = after % 128;
		if (after % 2 == 0) {
			((DeviceIdProvider) null).superHashCode();
		}
	}

	/**
	 * The two branches differ only in the seed used to derive the setting name. Which one runs
	 * depends on the parity of flowIndex plus 3: flowIndex 0 gives 3, which is odd, so the first
	 * branch runs.
	 */
	public static String getDeviceId(Context context) {
		int next = flowIndex + 3;
		flowCounter = next % 128;
		String deviceId;
		if (next % 2 != 0) {
			deviceId = Settings.Secure.getString(context.getApplicationContext()
					.getContentResolver(),
					DeviceIdProvider.decodeString("",
							TextUtils.getTrimmedLength("") + 27673).intern());
			// Only a null result triggers the fallback; an empty non-null string from the lookup
			// is returned as it is.
			if (deviceId == null) {
				String tag = DeviceIdProvider.decodeString("",
						51383 - (ViewConfiguration.getScrollDefaultDelay() >>
								16)).intern();
				String message = DeviceIdProvider.decodeString("", 56783 -
						View.MeasureSpec.getMode(0)).intern();
				DeviceIdProvider.logError(tag, message);
				deviceId = loadOrCreateUuid(context);
			}
		} else {
			deviceId = Settings.Secure.getString(context.getApplicationContext()
					.getContentResolver(),
					DeviceIdProvider.decodeString("",
							TextUtils.getTrimmedLength("") + 16929).intern());
			if (deviceId == null) {
				String tag2 = DeviceIdProvider.decodeString("",
						51383 - (ViewConfiguration.getScrollDefaultDelay() >>
								16)).intern();
				String message2 = DeviceIdProvider.decodeString("", 56783 -
						View.MeasureSpec.getMode(0)).intern();
				DeviceIdProvider.logError(tag2, message2);
				deviceId = loadOrCreateUuid(context);
			}
		}
		int after = flowCounter + 67;
		flowIndex = after % 128;
		return deviceId;
	}

	private static String loadOrCreateUuid(Context context) {
		int next = flowIndex + 71;
		flowCounter = next % 128;
		SharedPreferences prefs = context.getSharedPreferences(DeviceIdProvider.decodeString("",
				41039 - (android.os.Process.myTid() >> 22)).intern(), Context.MODE_PRIVATE);
		String uuid = prefs.getString(DeviceIdProvider.decodeString("",
				50459 - TextUtils.getOffsetBefore("", 0)).intern(), null);
		// An empty or missing stored value counts as absent, so a new UUID is generated and saved.
		if (!TextUtils.isEmpty(uuid)) {
			return uuid;
		}

		int after = flowIndex + 97;
		flowCounter = after % 128;
		uuid = UUID.randomUUID().toString();
		// commit writes synchronously. The key seed here must give the same key as the read above,
		// otherwise each call would miss the stored value and create a fresh UUID.
		prefs.edit().putString(DeviceIdProvider.decodeString("",
				50459 - (ViewConfiguration.getTapTimeout() >> 16)).intern(),
				uuid).commit();
		return uuid;
	}

	private static long keySeed;

	// XOR-decodes an embedded string with the given seed
	private static String decodeString(String str, int seed) {
		char[] result = str != null ? str.toCharArray() : null;
		// XorState.index and XorState.key are shared static fields, so the lock keeps concurrent
		// decodes from overwriting each other's loop state. Each output char is the input char XOR
		// (index times seed) XOR keySeed, so position 0 is changed by keySeed alone.
		synchronized (XorState.lock) {
			XorState.key = seed;
			char[] decoded = new char[result.length];
			for (XorState.index = 0; XorState.index < result.length; XorState.index++) {
				decoded[XorState.index] = (char) ((result[XorState.index]) ^
						((XorState.index * XorState.key)) ^ keySeed);
			}
			str = new String(decoded);
		}
		return str;
	}

	private int superHashCode() {
		return super.hashCode();
	}

	static {
		keySeed = -3276557175948416356L;
	}
}
