/*
 * Finishes reporting one provider for a session. execute skips a null session or a provider
 * already in the dispatcher's reported set; otherwise it queues a SessionTask. When the session
 * has an id, it logs a message built around the label and releases the adapter; if the SDK is
 * disabled, it also marks the session reported and may add the provider to the set. Without an id,
 * it queues a ReportFallbackTask holding this task, which reads the package-visible session and
 * dispatcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

final class ReportTask extends SafeRunnable {
    private Adapter adapter;
    private Context context;
    private String token;
    final NetworkSession session;
    private boolean flag;
    private AdProvider provider;
    private String label;
    final Dispatcher dispatcher;

    ReportTask(Dispatcher dispatcher, NetworkSession session, AdProvider provider, String token, boolean flag, String label, Adapter adapter, Context context) {
        this.dispatcher = dispatcher;
        this.session = session;
        this.provider = provider;
        this.token = token;
        this.flag = flag;
        this.label = label;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void execute() {
        if (this.session != null) {
            if (!Dispatcher.getReportedProviders(this.dispatcher).contains(this.provider)) {
                // The SessionTask is queued before the id check, so it is posted on both the
                // logging path and the fallback path.
                TaskQueue.post(new SessionTask(Dispatcher.getAppState(this.dispatcher), this.token, this.session, this.flag));
                if (Dispatcher.hasSessionId(this.session)) {
                    String tag = decodeString(new int[]{

            }, TextUtils.indexOf("", "", 0, 0) + 16).intern();
                    StringBuilder message = new StringBuilder().append(decodeString(new int[]{

            }, View.resolveSize(0, 0) + 13).intern()).append(this.label).append(decodeString(new int[]{

            }, 18 - View.MeasureSpec.getMode(0)).intern());
                    String suffix;
                    if (!this.flag) {
                        suffix = decodeString(new int[]{

        }, 57 - AndroidCharacter.getMirror('0')).intern();
                    } else {
                        // The length passed below is 9 minus the sign of the max volume, so it is
                        // 8 when getMaxVolume is positive.
                        float maxVolume = AudioTrack.getMaxVolume();
                        suffix = decodeString(new int[]{

        }, 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
                    }
                    Logger.logDebug(tag, message.append(suffix).toString());
                    // The adapter is released after the log line on this path whatever the enabled
                    // state turns out to be.
                    this.adapter.release();
                    boolean enabled = SdkState.getInstance().isEnabled();
                    if (!enabled) {
                        Dispatcher.markReported(this.dispatcher, this.session, this.label);
                        // The provider is added only when the dispatcher does not yet list this
                        // session id as reported. Every branch here returns, so the fallback below
                        // runs only when there is no session id.
                        if (!Dispatcher.isSessionReported(this.dispatcher, this.session.getSessionId())) {
                            Dispatcher.getReportedProviders(this.dispatcher).add(this.provider);
                            return;
                        }
                        return;
                    }
                    return;
                }
                TaskQueue.post(new ReportFallbackTask(this));
            }
        }
    }

    // Restores an obfuscated string constant with a 16-round Feistel network
    // over pairs of ints, keeping the first length chars.
    private static String decodeString(int[] data, int length) {
        String result;
        synchronized (FeistelState.lock) {
            char[] block = new char[4];
            // Each int pair yields four chars, so the buffer holds two chars per int. data needs
            // an even count because index + 1 is read.
            char[] chars = new char[data.length << 1];
            // Working on a clone means whatever reverseKeys does to its argument leaves keyBuffer
            // itself unchanged.
            int[] keys = keyBuffer.clone();
            FeistelState.index = 0;
            while (FeistelState.index < data.length) {
                block[0] = (char) (data[FeistelState.index] >> 16);
                block[1] = (char) data[FeistelState.index];
                block[2] = (char) (data[FeistelState.index + 1] >> 16);
                block[3] = (char) data[FeistelState.index + 1];
                FeistelState.left = (block[0] << 16) + block[1];
                FeistelState.right = (block[2] << 16) + block[3];
                FeistelState.reverseKeys(keys);
                // Each round XORs left with a key, mixes it into right through round, and swaps
                // the halves. At least 18 keys are needed, since keys[16] and keys[17] are read
                // after the loop.
                for (int i = 0; i < 16; i++) {
                    FeistelState.right = FeistelState.round(FeistelState.left ^= keys[i]) ^ FeistelState.right;
                    int temp = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = temp;
                }
                int last = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = last;
                FeistelState.right = last ^ keys[16];
                FeistelState.left ^= keys[17];
                block[0] = (char) (FeistelState.left >>> 16);
                block[1] = (char) FeistelState.left;
                block[2] = (char) (FeistelState.right >>> 16);
                block[3] = (char) FeistelState.right;
                FeistelState.reverseKeys(keys);
                chars[FeistelState.index << 1] = block[0];
                chars[(FeistelState.index << 1) + 1] = block[1];
                chars[(FeistelState.index << 1) + 2] = block[2];
                chars[(FeistelState.index << 1) + 3] = block[3];
                FeistelState.index += 2;
            }
            // Only the first length chars are kept: 4 ints give 8 chars, and length 6 drops the
            // last two. A length above twice data.length makes the String constructor throw.
            result = new String(chars, 0, length);
        }
        return result;
    }

    static private int[] keyBuffer = new int[0];
}
