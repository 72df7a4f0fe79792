/*
 * Runs AdResultFactory's GET and POST against a local ReportingServer that echoes each request.
 * The tests check that the status, path, query and posted JSON come back in a JsonRecord. Each
 * test gets a fresh server, which is stopped afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import reporting.ReportingServer;

@RunWith(RobolectricTestRunner.class)
public class FetchTest {
    private ReportingServer server;

    @Before
    public void startServer() throws Exception {
        server = new ReportingServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void getAndPostReadTheServersReply() throws Exception {
        // The server echoes the request, so "/settings?v=2" comes back split into path "/settings"
        // and query "v=2".
        JsonRecord fetched = AdResultFactory.create(server.getUrl() + "/settings?v=2");
        assertEquals(200, fetched.getMeta().getCode());
        JSONObject body = new JSONObject(AdResultFactory.getBody(fetched));
        assertEquals("/settings", body.getString("path"));
        assertEquals("v=2", body.getString("query"));

        // createResult posts the JSON to the URL, and the echo returns it under "received".
        JsonRecord posted = AdResultFactory.createResult(new JSONObject().put("event", 7), server.getUrl() + "/report");
        assertEquals(7, posted.getJsonObject().getJSONObject("received").getInt("event"));
    }

    @Test
    public void noReplyGivesNoRecord() {
        String url = server.getUrl();
        // With the server stopped nothing answers at the URL, and create returns null without
        // throwing.
        server.stop();
        assertNull(AdResultFactory.create(url));
    }
}
