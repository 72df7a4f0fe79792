package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BroadcastSender {

	public static void broadcast(Context context, String actionName,
	                             JSONObject dataMapObject,
	                             Object... broadcastDataArray) {
		Intent intent = new Intent(actionName);
		String dataMap = dataMapObject.toString();
		intent.putExtra(ActionNames.EXTRA_DATA, dataMap);
		LocalBroadcaster broadcaster = LocalBroadcaster.getInstance(context);
		broadcaster.sendBroadcast(intent);
		// Control-flow counter; the throwing path is only taken on an even value
		int next = flowIndex + 41;
		flowCounter = next % 128;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	private static int flowIndex;
	private static int flowCounter;

	private static Map<String, Object> valueMap;
	private static Map<String, Integer> countMap;
	private static Map<String, Integer> indexMap;

	static {
		flowCounter = 1;
		BroadcastSender.initTables();
		valueMap = new HashMap<>();
		countMap = new HashMap<>();
		indexMap = new HashMap<>();
		int next = flowIndex + 105;
		flowCounter = next % 128;
	}

	static void initTables() {
		separatorChar = '\u0001';
		separators = new char[]{':'};
	}

	private static char[] separators;

	private static char separatorChar;

	// Decodes an embedded string pairwise against a square character table
	private static String decodeText(int len, String in, byte shift) {
		char[] chars = in != null ? in.toCharArray() : null;
		String res;
		synchronized (CipherState2.lock) {
			char[] table = BroadcastSender.separators;
			char size = BroadcastSender.separatorChar;
			char[] result = new char[len];
			if (len % 2 != 0) {
				len--;
				result[len] = (char) (chars[len] - shift);
			}
			if (len > 1) {
				CipherState2.index = 0;
				while (CipherState2.index < len) {
					CipherState2.first = chars[CipherState2.index];
					CipherState2.second = chars[CipherState2.index + 1];
					if (CipherState2.first == CipherState2.second) {
						result[CipherState2.index] = (char) (CipherState2.first - shift);
						result[CipherState2.index + 1] = (char) (CipherState2.second - shift);
					} else {
						CipherState2.firstRow = CipherState2.first / size;
						CipherState2.firstColumn = CipherState2.first % size;
						CipherState2.secondRow = CipherState2.second / size;
						CipherState2.secondColumn = CipherState2.second % size;
						if (CipherState2.firstColumn == CipherState2.secondColumn) {
							CipherState2.firstRow = (CipherState2.firstRow + size - 1) % size;
							CipherState2.secondRow = (CipherState2.secondRow + size - 1) % size;
							int firstPos = CipherState2.firstRow * size + CipherState2.firstColumn;
							int secondPos = CipherState2.secondRow * size + CipherState2.secondColumn;
							result[CipherState2.index] = table[firstPos];
							result[CipherState2.index + 1] = table[secondPos];
						} else if (CipherState2.firstRow == CipherState2.secondRow) {
							CipherState2.firstColumn = (CipherState2.firstColumn + size - 1) % size;
							CipherState2.secondColumn = (CipherState2.secondColumn + size - 1) % size;
							int firstPos = CipherState2.firstRow * size + CipherState2.firstColumn;
							int secondPos = CipherState2.secondRow * size + CipherState2.secondColumn;
							result[CipherState2.index] = table[firstPos];
							result[CipherState2.index + 1] = table[secondPos];
						} else {
							int firstPos = CipherState2.firstRow * size + CipherState2.secondColumn;
							int secondPos = CipherState2.secondRow * size + CipherState2.firstColumn;
							result[CipherState2.index] = table[firstPos];
							result[CipherState2.index + 1] = table[secondPos];
						}
					}
					CipherState2.index += 2;
				}
			}
			res = new String(result);
		}
		return res;
	}
}
