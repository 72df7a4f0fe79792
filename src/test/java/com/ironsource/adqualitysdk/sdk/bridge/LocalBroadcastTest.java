/*
 * Sends two broadcasts through BroadcastSender and checks that LocalBroadcaster delivers only the
 * one whose action matches the receiver's filter. The JSON payload arrives as a string extra under
 * ActionNames.EXTRA_DATA.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalBroadcastTest {
    @Test
    public void aBroadcastReachesTheReceiversOfItsActionOnly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final List<String> received = new ArrayList<String>();
        // The receiver's filter names only "ad.shown".
        LocalBroadcaster.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getStringExtra(ActionNames.EXTRA_DATA));
            }
        }, new IntentFilter("ad.shown"));

        BroadcastSender.broadcast(context, "ad.shown", new JSONObject().put("id", 3));
        BroadcastSender.broadcast(context, "ad.closed", new JSONObject().put("id", 4));
        // The main looper is idled before checking, so any delivery queued on it has run.
        shadowOf(Looper.getMainLooper()).idle();

        // There is one entry because ad.closed has no receiver; the extra parses back to JSON with
        // id 3.
        assertEquals(1, received.size());
        assertEquals(3, new JSONObject(received.get(0)).getInt("id"));
    }
}
