/*
 * Runs one blocking HTTP exchange per call and wraps the reply's body, status code, status message
 * and current time in a JsonRecord. A call with a JSON body becomes a POST; a call without one
 * uses the connection's default method. Any IOException is logged and turned into null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Sends the SDK's HTTP requests and reads each reply into a JsonRecord; null when none came. */
final class AdResultFactory {
    /**
     * Applied separately to connecting and to reading, so a stalled call can take up to 15 seconds
     * at each stage.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    private AdResultFactory() {
    }

    static JsonRecord create(String url) {
        return request(url, null);
    }

    static JsonRecord createResult(JSONObject json, String url) {
        return request(url, json.toString());
    }

    static String getBody(JsonRecord record) {
        return record.getJson();
    }

    private static JsonRecord request(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // A null body skips the output stream entirely, so the connection stays with its
            // default GET.
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            // Replies with status 400 and above carry their body on the error stream, which may be
            // null; in that case the body is stored as "".
            InputStream in = code < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
            return new JsonRecord(in != null ? read(in) : "", code, connection.getResponseMessage(), KeyEncoder.currentTime());
        } catch (IOException e) {
            AndroidLog.log("AdResultFactory", url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        // Copies the stream in 4 KB chunks until read returns -1, then decodes the whole of it as
        // UTF-8.
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
