/*
 * Covers the provider and adapter layer. Each ad-network provider must resolve an SDK class, and a
 * KeyStoreCheck adapter runs commands looked up by name. A check either detects what it looks for
 * or throws when asked for its class. AdQualityStart puts a Dispatcher into BridgeRegistry once
 * the main looper has run its posted work. An expected failure is proved by catching the
 * exception; the assertion after the call fails the test if the call returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    @Test
    public void eachNetworkFindsItsSdkStandIn() {
        // Eight providers of different kinds share AdProvider, so one loop checks them all; the
        // simple class name is the assertion message, so a failure names the provider.
        AdProvider[] providers = {new MobileAdsSdkProvider(), new PlatformSdkProvider(), new FacebookStrings(), new FiveAdStrings(),
                new MaioStrings(), new MyTargetStrings(), new TapjoyAdapter(), new VerizonAdapter()};
        for (AdProvider provider : providers) {
            assertNotNull(provider.getClass().getSimpleName(), provider.getSdkClass());
        }
        assertEquals("stand-in", new GdtApiRouter("gdt", null).getSdkVersion());
    }

    @Test
    public void anAdapterRunsItsCommandsByName() {
        Adapter adapter = new KeyStoreCheck().createAdapter(null);
        // setValue with (3, "1.2") returns the string it took. resolveClass turns a class name
        // into a Class, and getResult is then expected to return String.class, the value resolved
        // just before, so these calls keep this order.
        assertEquals("1.2", adapter.invoke("setValue", Arrays.<Object>asList(3, "1.2"), null));
        assertEquals(String.class, adapter.invoke("resolveClass", Collections.<Object>singletonList("java.lang.String"), null));
        assertEquals(String.class, adapter.invoke("getResult", Collections.emptyList(), null));
        try {
            // An unknown command name must throw IllegalArgumentException. release is called
            // inside the catch, so it runs only on the expected path.
            adapter.invoke("missing", Collections.emptyList(), null);
            assertTrue(false);
        } catch (IllegalArgumentException expected) {
            adapter.release();
        }
        assertEquals(null, adapter.getSdkVersion());
    }

    @Test
    public void aCheckIsAvailableOnlyWhenItFindsWhatItLooksFor() {
        // detect() is false in this environment, and getSdkClass on an undetected check throws
        // IllegalStateException instead of returning a value.
        assertFalse(new RootCheck().detect());
        try {
            new RootCheck().getSdkClass();
            assertTrue(false);
        } catch (IllegalStateException expected) {
            assertEquals(BatteryCheck.class, new BatteryCheck().getSdkClass());
        }
    }

    @Test
    public void startRegistersTheCoreAndStopsAtTheChecksHiddenKeys() throws Exception {
        Dispatcher dispatcher = AdQualityStart.start(RuntimeEnvironment.getApplication(), "app-key", null);
        // start posts its setup to the main looper; idling the looper runs it before the registry
        // is read.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dispatcher, BridgeRegistry.getInstance().getDispatcher());
        assertEquals("app-key", dispatcher.getExtraParams().getString("appKey"));
        try {
            // getKeys is expected to fail with a LinkageError here, and the dispatcher's JSON then
            // carries an empty checks array.
            CheckRegistry.getKeys();
            assertTrue(false);
        } catch (LinkageError expected) {
            assertEquals("[]", dispatcher.buildJson().getJSONArray("checks").toString());
        }
    }
}
