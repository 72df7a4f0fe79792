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
		synchronized (GridCipherState.lock) {
			char[] table = BroadcastSender.separators;
			char size = BroadcastSender.separatorChar;
			char[] result = new char[len];
			if (len % 2 != 0) {
				len--;
				result[len] = (char) (chars[len] - shift);
			}
			if (len > 1) {
				GridCipherState.index = 0;
				while (GridCipherState.index < len) {
					GridCipherState.first = chars[GridCipherState.index];
					GridCipherState.second = chars[GridCipherState.index + 1];
					if (GridCipherState.first == GridCipherState.second) {
						result[GridCipherState.index] = (char) (GridCipherState.first - shift);
						result[GridCipherState.index + 1] = (char) (GridCipherState.second - shift);
					} else {
						GridCipherState.firstRow = GridCipherState.first / size;
						GridCipherState.firstColumn = GridCipherState.first % size;
						GridCipherState.secondRow = GridCipherState.second / size;
						GridCipherState.secondColumn = GridCipherState.second % size;
						if (GridCipherState.firstColumn == GridCipherState.secondColumn) {
							GridCipherState.firstRow = (GridCipherState.firstRow + size - 1) % size;
							GridCipherState.secondRow = (GridCipherState.secondRow + size - 1) % size;
							int firstPos = GridCipherState.firstRow * size + GridCipherState.firstColumn;
							int secondPos = GridCipherState.secondRow * size + GridCipherState.secondColumn;
							result[GridCipherState.index] = table[firstPos];
							result[GridCipherState.index + 1] = table[secondPos];
						} else if (GridCipherState.firstRow == GridCipherState.secondRow) {
							GridCipherState.firstColumn = (GridCipherState.firstColumn + size - 1) % size;
							GridCipherState.secondColumn = (GridCipherState.secondColumn + size - 1) % size;
							int firstPos = GridCipherState.firstRow * size + GridCipherState.firstColumn;
							int secondPos = GridCipherState.secondRow * size + GridCipherState.secondColumn;
							result[GridCipherState.index] = table[firstPos];
							result[GridCipherState.index + 1] = table[secondPos];
						} else {
							int firstPos = GridCipherState.firstRow * size + GridCipherState.secondColumn;
							int secondPos = GridCipherState.secondRow * size + GridCipherState.firstColumn;
							result[GridCipherState.index] = table[firstPos];
							result[GridCipherState.index + 1] = table[secondPos];
						}
					}
					GridCipherState.index += 2;
				}
			}
			res = new String(result);
		}
		return res;
	}
}
