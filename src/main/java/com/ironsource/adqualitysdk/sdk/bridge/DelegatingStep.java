/*
 * Wraps one Node and forwards evaluation to it with the same scope and session. When no node is
 * held, it returns a null-wrapping DynamicValue instead. Equality and hash follow the delegate.
 * toString appends a decoded string to the delegate's text, or returns that string alone when
 * there is no delegate. The strings are decoded from pairs of ints by a sixteen-round routine that
 * holds CipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.widget.ExpandableListView;

public class DelegatingStep extends BaseNode {
    private Node delegate;

    public DelegatingStep(Node node) {
        this.delegate = node;
    }

    /**
     * Package-private, so only code in this package can read the wrapped node.
     */
    final Node getDelegate() {
        return this.delegate;
    }

    @Override
    public DynamicValue evaluate(Scope scope, ContextHolder session) {
        // A null delegate yields a fresh DynamicValue(null), not an exception.
        return (this.delegate != null) ? delegate.evaluate(scope, session) : new DynamicValue(null);
    }

    @Override
    public String toString() {
        // Both branches decode the same int pair; only the number of characters kept differs, and
        // that number comes from platform calls.
        return (this.delegate == null)
                ? decryptString(new int[]{1039595379, -1836168664}, 1 - Long.signum(ExpandableListView.getPackedPositionForGroup(0))).intern()
                : (this.delegate + decryptString(new int[]{1039595379, -1836168664}, -TextUtils.lastIndexOf("", '0', 0, 0)).intern());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        DelegatingStep that = (DelegatingStep) obj;

        // Two null delegates are equal; otherwise the delegate's own equals decides.
        return this.delegate != null ? this.delegate.equals(that.delegate) : that.delegate == null;
    }

    @Override
    public int hashCode() {
        return this.delegate != null ? this.delegate.hashCode() : 0;
    }

	/**
	 * Round-key array; each call clones it, so the routine works on its own copy rather than on
	 * this static array.
	 */
	private static int[] decodeStateInts = new int[]{};

	// Decodes an obfuscated string constant stored as pairs of ints
	private static String decryptString(int[] intEncryptedString, int endIndex) {
		synchronized (CipherState.lock) {
			String output;
			char[] shorts = new char[4];
			// Each int becomes two chars, so the output buffer is twice the input length.
			char[] result = new char[intEncryptedString.length << 1];

			int[] origDecodeStateInts = decodeStateInts.clone();

			// Steps through the input two ints at a time, and each pair yields four output chars.
			for (CipherState.index = 0; CipherState.index < intEncryptedString.length; CipherState.index = CipherState.index + 2) {
				// Splits each int into its high and low 16-bit halves.
				shorts[0] = (char) (intEncryptedString[CipherState.index] >> 16);
				shorts[1] = (char) (intEncryptedString[CipherState.index]);
				shorts[2] = (char) (intEncryptedString[CipherState.index + 1] >> 16);
				shorts[3] = (char) (intEncryptedString[CipherState.index + 1]);

				// Joins the halves back into two 32-bit values, left and right.
				CipherState.left = (shorts[0] << 16) + shorts[1];
				CipherState.right = (shorts[2] << 16) + shorts[3];
				CipherState.expandKey(origDecodeStateInts);
				// Each of the sixteen rounds XORs left with round key i, mixes that into right,
				// then swaps left and right with three XORs.
				for (int i = 0; i < 16; i++) {
					CipherState.right = CipherState.mix(CipherState.left ^= origDecodeStateInts[i]) ^ CipherState.right;
					CipherState.left ^= CipherState.right;
					CipherState.right ^= CipherState.left;
					CipherState.left ^= CipherState.right;
				}

				// Undoes the swap made at the end of the last round.
				CipherState.left ^= CipherState.right;
				CipherState.right ^= CipherState.left;
				CipherState.left ^= CipherState.right;

				// Round keys 16 and 17 are applied last, so the key array must hold at least
				// eighteen entries.
				CipherState.right ^= origDecodeStateInts[16];
				CipherState.left ^= origDecodeStateInts[17];

				int text1 = CipherState.left, text2 = CipherState.right;
				shorts[0] = (char) (text1 >>> 16);
				shorts[1] = (char) text1;
				shorts[2] = (char) (text2 >>> 16);
				shorts[3] = (char) text2;

				CipherState.expandKey(origDecodeStateInts);

				// The four chars go to index * 2 onward; for example, index 2 writes result[4] to
				// result[7].
				result[CipherState.index << 1] = shorts[0];
				result[(CipherState.index << 1) + 1] = shorts[1];
				result[(CipherState.index << 1) + 2] = shorts[2];
				result[(CipherState.index << 1) + 3] = shorts[3];
			}
			// Only the first endIndex chars are kept, which drops any padding in the last block.
			output = new String(result, 0, endIndex);
			return output;
		}
	}
}
