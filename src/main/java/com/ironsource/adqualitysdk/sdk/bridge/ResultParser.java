/*
 * Turns a JSON string field into an executable processor: the text under the key is parsed into
 * rules, which a ProcessorFactory then builds under the owning parser's tag. Any failure during
 * parsing or building is logged with the field name and its raw text, and the read then yields
 * null instead of a processor. The log message is assembled from constant pieces decoded at
 * runtime by a private character-mixing routine that serializes on a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

final class ResultParser implements JsonUtils.ValueReader<Object> {
    private static char key = '\u5431';
    private static int mask;
    private static long seed;
    private ConfigParser instance;

    ResultParser(ConfigParser config) {
        instance = config;
    }

    @Override
    public final Object read(JSONObject json, String name) {
        Processor processor;
        try {
            // The tag is fetched once and reused for both the rule parser and the factory.
            String tag = ConfigParser.getTag(instance);
            String optString = json.optString(name);
            // The same rule text is passed as both the second and the third argument.
            List<Rule> rules = RuleParser.parse(tag, optString, optString);
            processor = new ProcessorFactory(tag, optString).build(rules);
        } catch (Throwable th) {
            Logger.logError(ConfigParser.getTag(instance),
                    new StringBuilder()
                    .append(decryptString(ViewConfiguration.getFadingEdgeLength() >> 16, "", "\0\0\0\0",
                    (char) (5747 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                    "").intern())
                    .append(name)
                    .append(decryptString(Color.blue(0), "", "\0\0\0\0", (char) View.getDefaultSize(0, 0),
                    "").intern()).append(json.optString(name)).toString(),
                    th);
            // Callers receive null for any field whose text cannot be turned into a processor.
            return null;
        }
        return processor;
    }

    // Decodes an obfuscated string constant with a rolling four-character state.
    private static String decryptString(int shift, String stateText, String carryText, char salt, String data) {
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] carryChars = (char[]) (carryText != null ? carryText.toCharArray() : carryText);
        char[] stateChars = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
        String result;
        // The loop counter and scratch value live in static fields of CharCipherState, so the lock
        // keeps concurrent decodes from overwriting each other.
        synchronized (CharCipherState.lock) {
            // The arrays are cloned so the mixing below never alters the arrays built from the
            // arguments.
            char[] state = stateChars.clone();
            char[] carry = carryChars.clone();
            state[0] = (char) (salt ^ state[0]);
            // The shift is added to the third carry slot before any character is processed.
            carry[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] newDataArray = new char[dataLength];
            CharCipherState.index = 0;
            while (CharCipherState.index < dataLength) {
                int carryIndex = (CharCipherState.index + 2) % 4;
                int stateIndex = (CharCipherState.index + 3) % 4;
                // Each step multiplies a state slot by 32718 and adds a carry; the remainder
                // modulo 65535 becomes the new state value and the quotient the next carry, e.g.
                // state 2 with carry 0 gives 65436 % 65535 = 65436 and a carry of 0.
                CharCipherState.temp = (char) ((state[CharCipherState.index % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                state[stateIndex] = CharCipherState.temp;
                int position = CharCipherState.index;
                char encoded = dataChars[CharCipherState.index];
                // The output character is the input character XORed with the fresh state value and
                // the static seed, mask and key fields.
                newDataArray[position] = (char) (int) (state[stateIndex] ^ encoded ^ seed ^ mask ^ key);
                CharCipherState.index++;
            }
            result = new String(newDataArray);
        }
        return result;
    }
}
