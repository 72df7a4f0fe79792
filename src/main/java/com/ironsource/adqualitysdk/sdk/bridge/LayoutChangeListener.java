/*
 * Runs a script rule on every layout change of the view it is attached to, passing the listener,
 * the view, the new bounds and the old bounds before the configured extras. Blocking mode runs the
 * rule inside the callback; otherwise a LayoutChangeTask is posted to the holder. Any failure is
 * caught and logged with the rule's event name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private static int sIndex;
    private static int sCount = 1;
    /**
     * Key schedule for decode. Each call works on its own clone.
     */
    private static int[] sKey = {};
    private WebViewListeners webViewListeners;
    private List args;
    private boolean blocking;
    final EventRule rule;
    final Scope scope;
    final ContextHolder holder;

    LayoutChangeListener(final WebViewListeners webViewListeners, final List args, final boolean blocking, final EventRule rule, final Scope scope, final ContextHolder holder) {
        this.webViewListeners = webViewListeners;
        this.args = args;
        this.blocking = blocking;
        this.rule = rule;
        this.scope = scope;
        this.holder = holder;
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom,
                                     final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        final int before = sIndex + 119;
        sCount = before % 128;
        try {
            // Order handed to the rule: listener, view, left, top, right, bottom, oldLeft, oldTop,
            // oldRight, oldBottom, then the extras. The int values are boxed.
            final List list = WebViewListeners.collectArgs(this.args,
                    new Object[]{this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom});
            if (this.blocking) {
                final int inner = sIndex + 93;
                sCount = inner % 128;
                this.rule.process(this.scope, this.holder, list);
                final int after = sIndex + 55;
                sCount = after % 128;
            } else {
                this.holder.post(new LayoutChangeTask(this, list));
            }
        } catch (Throwable t) {
            final ContextHolder holder = this.holder;
            final StringBuilder sb = new StringBuilder();
            sb.append(decode(new int[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39).intern());
            sb.append(this.rule.getEventName());
            Logger.logError(holder.getTag(), sb.toString(), t);
        }
    }

    /**
     * Decodes an obfuscated string literal with a 16-round Feistel network.
     */
    private static String decode(final int[] data, final int length) {
        String result;
        // The block loop keeps its position and halves in shared static fields, so calls are
        // serialized on this lock.
        synchronized (CipherState.lock) {
            final char[] block = new char[4];
            final char[] out = new char[data.length << 1];
            // Cloned because permuteKey changes the array it is given, and every call has to start
            // from the same schedule.
            final int[] key = sKey.clone();
            CipherState.index = 0;
            while (CipherState.index < data.length) {
                // Each step takes two ints, splits each into its high and low 16 bits, and packs
                // them back into the 32-bit left and right halves.
                block[0] = (char) (data[CipherState.index] >> 16);
                block[1] = (char) data[CipherState.index];
                block[2] = (char) (data[CipherState.index + 1] >> 16);
                block[3] = (char) data[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.permuteKey(key);
                // Each round XORs the left half with the next subkey, XORs the round function of
                // that value into the right half, and then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.round(CipherState.left ^= key[round]) ^ CipherState.right;
                    final int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // Undoes the last swap, then XORs the halves with the two final subkeys.
                final int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ key[16];
                CipherState.left ^= key[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.permuteKey(key);
                // The four chars land at twice the int position. For example, the block at ints 2
                // and 3 fills out[4] to out[7].
                out[CipherState.index << 1] = block[0];
                out[(CipherState.index << 1) + 1] = block[1];
                out[(CipherState.index << 1) + 2] = block[2];
                out[(CipherState.index << 1) + 3] = block[3];
                // Consumes two ints per block, so data must hold an even number of ints.
                CipherState.index += 2;
            }
            // Only the first length chars are kept, which drops padding from the last block.
            result = new String(out, 0, length);
        }
        return result;
    }
}
