/*
 * Wraps one response: its raw JSON text, a Status that pairs a numeric code with a message, and
 * the request time. getJsonObject parses the text again on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRecord {
	//region fields
	private String json;
	private long timestamp;
	private Status meta;
	//endregion

	public static final class Status {

		private int code;
		private String text;

		public Status(int statusCode, String message) {
			code = statusCode;
			text = message;
		}

		public final int getCode() {
			return code;
		}

		public final String getMessage() {
			return text;
		}
	}

	public JsonRecord(String response, int code, String errorMessage,
	                  long requestedAt) {
		json = response;
		timestamp = requestedAt;
		meta = new Status(code, errorMessage);
	}

	public final String getJson() {
		return json;
	}

	/**
	 * Null or empty text gives an empty JSONObject rather than a parse error. Malformed text
	 * throws JSONException, and each call builds a new object.
	 */
	public final JSONObject getJsonObject() throws JSONException {
		if (!TextUtils.isEmpty(json)) {
			return new JSONObject(json);
		} else {
			return new JSONObject();
		}
	}

	public final Status getMeta() {
		return meta;
	}

	public final long getTimestamp() {
		return timestamp;
	}
}
