/*
 * Evaluates an object-literal expression: each named child node is evaluated in the same scope and
 * context, and the results are gathered into a JSONObject wrapped in a DynamicValue. Key names
 * pass through StringPool.intern once, at construction. toString renders every entry as name and
 * child text between decoded delimiters. equals and hashCode delegate to the entry map, so two
 * nodes match when their names and child nodes match.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectNode extends Node {
    /**
     * HashMap keeps no order, so children are evaluated and printed in an unspecified order; a
     * child with side effects, such as a PutNode writing the scope, may run before or after its
     * siblings.
     */
    private Map<String, Node> entries = new HashMap();

    public ObjectNode(Map<String, Node> source, SessionTag tag) {
        super(tag);
        String name;
        // The put sits in the update clause, so it runs after the body has read the next name;
        // child nodes are stored as given, and an empty source gives a node that evaluates to an
        // empty JSONObject.
        for(Iterator keys = source.keySet().iterator(); keys.hasNext(); this.entries.put(StringPool.intern(name), source.get(name))) {
            name = (String)keys.next();
        }

    }

    @Override
    public final DynamicValue doEvaluate(Scope scope, ContextHolder context) {
        JSONObject json = new JSONObject();
        Iterator keys = this.entries.keySet().iterator();
        DynamicValue value;
        while(keys.hasNext()) {
            String name = (String)keys.next();
            value = ((Node)this.entries.get(name)).evaluate(scope, context);

            try {
                // An entry whose value cannot be stored, for example a non-finite number, throws
                // JSONException; a null value leaves the key out.
                json.put(name, value.getValue());
            } catch (JSONException e) {
                // A failed entry is logged and skipped, and the loop goes on, so the result still
                // holds the other keys.
                Logger.logError(context.getTag(), decryptString("", 53113 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern() + this.describe(), e);
            }
        }

        value = new DynamicValue(json);
        return value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decryptString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31469).intern());
        Iterator keys = this.entries.keySet().iterator();

        String name;
        // The separator goes before every entry but the first: for entries a and b the text is the
        // opening fragment, a's prefix, a, divider, a's node, separator, b's prefix, b, divider,
        // b's node, then the closing fragment.
        for(boolean first = true; keys.hasNext(); first = false) {
            name = (String)keys.next();
            if (!first) {
                builder.append(decryptString("", View.resolveSizeAndState(0, 0, 0) + 27527).intern());
            }

            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            builder.append(decryptString("", 2010 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern());
            builder.append(name);
            float maxVolume = AudioTrack.getMaxVolume();
            builder.append(decryptString("", 32322 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern());
            builder.append(this.entries.get(name));
        }

        builder.append(decryptString("", 17497 - View.resolveSizeAndState(0, 0, 0)).intern());
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            ObjectNode that = (ObjectNode)other;
            if (this.entries != null) {
                return this.entries.equals(that.entries);
            } else {
                return that.entries == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.entries != null ? this.entries.hashCode() : 0;
    }

    /**
     * Only the low 16 bits of the seed survive the char cast.
     */
    private static long seed = 4252335128946753377L;

    // Decodes an obfuscated string literal by XOR with a position-dependent key and the seed.
    private static String decryptString(String encoded, int shift) {
        // Output character i is input character i XORed with i times shift and with the seed, so
        // index 0 is XORed with the seed alone; XorState is shared, so the lock keeps concurrent
        // calls from mixing their index and key.
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (XorState.lock) {
            XorState.key = shift;
            char[] result = new char[input.length];
            XorState.index = 0;
            while (XorState.index < input.length) {
                result[XorState.index] = (char) (int) (input[XorState.index] ^ XorState.index * XorState.key ^ seed);
                XorState.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
