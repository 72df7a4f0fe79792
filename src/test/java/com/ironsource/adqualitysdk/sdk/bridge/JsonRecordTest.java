/*
 * Covers how JsonRecord parses a reply body and keeps its status in meta. It also covers the JSON
 * helpers: DataHelper.copy makes a deep copy, and JsonUtils.mergeInto and copyWithoutKeyOption
 * leave out JsonKeys.REMOVABLE_KEY when their flag is true. StringPool.intern hands back the first
 * instance it saw for equal strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonRecordTest {
    @Test
    public void readsTheReplyAsJsonAndAnEmptyReplyAsAnEmptyObject() throws Exception {
        // The arguments are the body, the status code, a message and a long; the code is read back
        // through getMeta.
        JsonRecord record = new JsonRecord("{\"a\":1}", 200, "ok", 5L);
        assertEquals(1, record.getJsonObject().getInt("a"));
        assertEquals(200, record.getMeta().getCode());
        // An empty body reads as an empty JSON object instead of failing to parse.
        assertEquals(0, new JsonRecord("", 500, "failed", 0L).getJsonObject().length());
    }

    @Test
    public void jsonIsCopiedMergedAndSanitised() throws Exception {
        JSONObject source = new JSONObject("{\"a\":{\"b\":1},\"" + JsonKeys.REMOVABLE_KEY + "\":2}");
        JSONObject copy = DataHelper.copy(source);
        // Changing the nested object in the copy leaves the source's b at 1, so the copy reaches
        // nested objects.
        copy.getJSONObject("a").put("b", 3);
        assertEquals(1, source.getJSONObject("a").getInt("b"));

        // Merging the source into {"c":4} adds a but not the removable key. Passing null to
        // copyWithoutKeyOption gives an empty object.
        JSONObject target = JsonUtils.mergeInto(new JSONObject("{\"c\":4}"), source, true);
        assertEquals("{\"c\":4,\"a\":{\"b\":1}}", target.toString());
        assertEquals("{\"a\":{\"b\":1}}", JsonUtils.copyWithoutKeyOption(source, true).toString());
        assertEquals(0, JsonUtils.copyWithoutKeyOption(null, true).length());
    }

    @Test
    public void stringPoolHandsBackTheFirstInstance() {
        String first = new String("pooled");
        assertSame(first, StringPool.intern(first));
        // A distinct but equal string gets the first instance back, which is why identity is
        // checked with assertSame.
        assertSame(first, StringPool.intern(new String("pooled")));
    }
}
