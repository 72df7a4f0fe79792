/*
 * Verifies that SdkErrorReporter delivers an error through the ResultCallback in its static
 * settings. The report is posted to the settings' Handler instead of being delivered during
 * report(). The settings are static, so they are cleared after each test.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {
    private final StringBuilder told = new StringBuilder();

    @After
    public void forgetTheSettings() {
        SdkErrorReporter.setSettings(null);
    }

    @Test
    public void anErrorReachesTheResultCallbackOnTheSdksHandler() {
        SdkErrorReporter.setSettings(new SettingsHolder(RuntimeEnvironment.getApplication(),
                new Handler(Looper.getMainLooper()), new ResultCallback() {
                    @Override
                    public void onResult(String key, JSONObject json) {
                        // The callback gets the report's key and a JSON object carrying message
                        // and fatal, which the test flattens into one string.
                        told.append(key).append(' ').append(json.optString("message"))
                                .append(' ').append(json.optBoolean("fatal"));
                    }

                    @Override
                    public void deliver(String result) {
                    }
                }));
        SdkErrorReporter.report("load", "failed", new IllegalStateException(), true);
        // Nothing has arrived before the looper runs, which shows delivery is queued on the
        // handler and not made inline.
        assertEquals("", told.toString());
        shadowOf(Looper.getMainLooper()).idle();
        // "load failed true" is the key, the message and the fatal flag, in that order.
        assertEquals("load failed true", told.toString());
    }
}
