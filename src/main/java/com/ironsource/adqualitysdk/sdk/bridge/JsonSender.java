/*
 * Wraps a source string in a one-entry JSONObject and hands it, with a name, to a ResultCallback.
 * Both the entry key and the name come from decodeString, which XORs a slice of keyChars. The
 * char, offset and count arguments are derived from platform constants; each sign expression on a
 * volume gives -1, 0 or 1.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSender {

	private static int flowCounter = 1;
	private static int flowIndex;
	private static char[] keyChars = {};
	private static long keySeed = -3421671658189144534L;

	public static void sendJson(String source, final ResultCallback callback) {
		final JSONObject jsonObject = new JSONObject();
		try {
			char ch = (char) (12530 -
					ExpandableListView.getPackedPositionGroup(0L));
			int len = TextUtils.lastIndexOf("", '0', 0) + 1;
			float vol = AudioTrack.getMaxVolume();
			int count = (int) (5 - (vol > 0 ? 1 : (vol == 0 ? 0 : -1)));
			String key = decodeString(ch, len, count).intern();

			jsonObject.put(key, source);

			char ch1 = (char) (25802 - Color.alpha(0));

			float vol1 = AudioTrack.getMaxVolume();
			int p2 = 3 + (int) (vol1 > 0 ? 1 : (vol1 == 0 ? 0 : -1));
			int p3 = 7 + (ViewConfiguration.getTouchSlop() >> 8);
			String callbackKey = decodeString(ch1, p2, p3).intern();

			// The callback runs synchronously on the caller's thread, and only after the put has
			// succeeded.
			callback.onResult(callbackKey, jsonObject);
		} catch (JSONException e) {
			// If put throws JSONException, the error is logged with a decoded tag and message and
			// the method returns without calling the callback.
			float vol = AudioTrack.getMinVolume();
			char p2 = (char) (22136 - (vol > 0 ? 1 : (vol == 0 ? 0 : -1)));
			int p3 = 11 - ExpandableListView.getPackedPositionGroup(0L);
			int count = 20 - View.resolveSize(0, 0);
			String tag = decodeString(p2, p3, count).intern();

			char p4 = (char) (45278 + (ViewConfiguration.getEdgeSlop() >> 16));
			int p5 = 31 - (ViewConfiguration.getLongPressTimeout() >> 16);
			int p6 = 29 + (ViewConfiguration.getMaximumDrawingCacheSize() >>
					24);
			String message = decodeString(p4, p5, p6).intern();
			AndroidLog.error(tag, message, e);
			return;
		}

		// Control-flow counter; the throwing path is only taken on an odd value
		int next = flowCounter + 39;
		flowIndex = next % 128;
		if (next % 2 == 0) {
			return;
		}
		int length = ((Object[]) null).length;
	}

	// XOR-decodes a slice of the embedded character table
	private static String decodeString(char key, int offset, int count) {
		String decoded;
		// PositionKeyState.index is shared static state, so decodes run one at a time. Output char
		// i is keyChars[offset + i] XOR (i times keySeed) XOR key, and offset plus count must not
		// run past the end of keyChars.
		synchronized (PositionKeyState.lock) {
			char[] result = new char[count];
			for (PositionKeyState.index = 0; PositionKeyState.index < count; PositionKeyState.index++) {
				result[PositionKeyState.index] = (char) (keyChars[PositionKeyState.index + offset] ^
						(PositionKeyState.index * keySeed) ^ key);
			}
			decoded = new String(result);
		}
		return decoded;
	}
}
