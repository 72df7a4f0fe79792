/*
 * Sends debug and error messages to the platform log and to SdkErrorReporter, prefixing each tag
 * or context with a string that decodeTag decodes at call time; calls also step the shared guardA
 * and guardB counters modulo 128, and their parity decides a branch in logError.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class Logger {
  private static long xorSeed =
      -7380273924386501693L;
  private static int guardA;
  private static int guardB = 1;

  public static void logDebug(String tag, String message) {
    AndroidLog.debug(decodeTag("", 42737).intern() + tag, message);
    int step = guardB + 31;
    guardA = step % 128;
    int parity = step % 2;
  }

  public static void logError(String context, String message, Throwable error) {
    int step = guardA + 87;
    guardB = step % 128;
    int parity = step % 2;
    reportError(context, message, error);
    int step2 = guardA + 43;
    guardB = step2 % 128;
    if (step2 % 2 == 0) {
      // an even counter dereferences null and throws
      int length = ((Object[]) null).length;
    }
  }

  private static void reportError(String context, String message, Throwable err) {
    String id = decodeTag("", 38543);
    // The third value is the message's hash code in hex, so "a" (hash 97) gives "61".
    SdkErrorReporter.report(
        id.intern() + context, message,
        Integer.toHexString(message.hashCode()), err, null, false);
    int step = guardA + 37;
    guardB = step % 128;
    int parity = step % 2;
  }

  private static String decodeTag(String encoded, int seed) {
    char[] chars = encoded != null ? encoded.toCharArray() : null;
    char[] result;
    synchronized (XorState.lock) {
      XorState.factor = seed;
      result = new char[chars.length];
      // Each char is XORed with its index times the seed and with the low 16 bits of xorSeed, so
      // the output keeps the input's length.
      for (XorState.index = 0; XorState.index < chars.length; ++XorState.index) {
        result[XorState.index] =
            (char) (chars[XorState.index] ^ (XorState.index * XorState.factor) ^ xorSeed);
      }
      return new String(result);
    }
  }
}
