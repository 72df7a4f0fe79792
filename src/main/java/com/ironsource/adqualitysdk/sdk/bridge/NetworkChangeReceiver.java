/*
 * Tracks whether the device has a connected network and tells registered listeners when one
 * appears. The constructor registers the receiver on the application context for one decoded
 * broadcast action. onReceive then marks the network unavailable when a decoded boolean extra is
 * true or when no connected active network exists. Otherwise it marks the network available and
 * calls onNetworkChanged on a snapshot of the listeners. The listener set and availability flag
 * are guarded by the instance lock, while notification runs on the snapshot outside that lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Shared by all instances and updated without a lock; each update adds a constant to the other
     * counter and keeps the result in 0..127.
     */
    private static int stateIndex;
    private static int stateIndex2;
    /**
     * Lookup table used by decodeString, together with the flags, shift and keys below; initTables
     * sets all of them before any string is decoded.
     */
    private static char[] charTable;
    private static boolean useCharKeys;
    private static boolean useByteKeys;
    private static String TAG;
    private static int charOffset;
    /**
     * Round keys for decryptString, which works on a clone of them for each call.
     */
    private static int[] intKeys;

    /**
     * Holds the application context rather than the caller's context, so a registered receiver
     * does not keep an Activity alive.
     */
    private Context context;
    /**
     * Last result computed by onReceive; false until the first matching broadcast is handled.
     */
    private boolean networkAvailable = false;
    /**
     * Guarded by the instance lock; duplicate listeners collapse by equals and hashCode.
     */
    private Set<NetworkChangeListener> listeners = new HashSet<>();

    static {
        stateIndex2 = 1;
        // Must run before the TAG line below, because decodeString reads the tables that
        // initTables fills.
        initTables();
        // The shifted term is zero whenever the timeout is below 65536, which leaves an offset of
        // 127.
        TAG = decodeString(null, null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern();
        int counter = stateIndex + 23;
        stateIndex2 = counter % 128;
        if (counter % 2 == 0) {
            ((NetworkChangeReceiver) null).superHashCode();
        }
    }

    public NetworkChangeReceiver(Context context) {
        this.context = context.getApplicationContext();
        AndroidLog.log(TAG, decryptString(new int[]{}, TextUtils.indexOf("", '0', 0) + 31).intern());
        IntentFilter filter = new IntentFilter();
        filter.addAction(decodeString(null, null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern());
        // Until unregister is called, onReceive runs on the main thread for each matching
        // broadcast.
        this.context.registerReceiver(this, filter);
    }

    /**
     * Undoes the constructor's registration; Android throws IllegalArgumentException if the
     * receiver is no longer registered, so call it once per instance.
     */
    public final void unregister() {
        int counter = stateIndex + 3;
        stateIndex2 = counter % 128;
        if (counter % 2 != 0) {
            this.context.unregisterReceiver(this);
        } else {
            this.context.unregisterReceiver(this);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Takes effect from the next broadcast; a notification already in progress keeps using its
     * earlier snapshot.
     */
    public final synchronized void addListener(NetworkChangeListener listener) {
        int counter = stateIndex2 + 93;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            this.listeners.add(listener);
        } else {
            this.listeners.add(listener);
            ((NetworkChangeReceiver) null).superHashCode();
        }

        counter = stateIndex2 + 99;
        stateIndex = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Shares the lock with addListener, so a removal never overlaps with snapshotListeners copying
     * the set.
     */
    public final synchronized void removeListener(NetworkChangeListener listener) {
        int counter = stateIndex2 + 31;
        stateIndex = counter % 128;
        int parity = counter % 2;
        this.listeners.remove(listener);
        counter = stateIndex2 + 109;
        stateIndex = counter % 128;
        parity = counter % 2;
    }

    /**
     * Copies under the lock so callers can iterate and call listeners without holding it.
     * Listeners can also add or remove themselves during a callback without causing a
     * ConcurrentModificationException.
     */
    private synchronized Set<NetworkChangeListener> snapshotListeners() {
        HashSet<NetworkChangeListener> snapshot = new HashSet<>(this.listeners);
        int counter = stateIndex + 15;
        stateIndex2 = counter % 128;
        int parity = counter % 2;
        return snapshot;
    }

    /**
     * Runs only after availability has been set to true, so a listener that queries
     * isNetworkAvailable sees the new state.
     */
    private void notifyListeners() {
        int counter = stateIndex2 + 15;
        stateIndex = counter % 128;
        Iterator<NetworkChangeListener> iterator;
        if (counter % 2 == 0) {
            iterator = this.snapshotListeners().iterator();
        } else {
            iterator = this.snapshotListeners().iterator();
            int quotient = 44 / 0;
        }

        // Each listener is called once per connected broadcast, in HashSet iteration order, which
        // is unspecified.
        while (iterator.hasNext()) {
            counter = stateIndex + 67;
            stateIndex2 = counter % 128;
            if (counter % 2 == 0) {
                iterator.next().onNetworkChanged();
                ((NetworkChangeReceiver) null).superHashCode();
                continue;
            }
            iterator.next().onNetworkChanged();
        }
    }

    /**
     * Walks the same snapshot as notifyListeners but calls no method on the listeners, so the
     * disconnected paths deliver no callback.
     */
    private void sweepListeners() {
        int counter = stateIndex2 + 7;
        stateIndex = counter % 128;
        Iterator<NetworkChangeListener> iterator;
        if (counter % 2 != 0) {
            iterator = this.snapshotListeners().iterator();
            ((NetworkChangeReceiver) null).superHashCode();
        } else {
            iterator = this.snapshotListeners().iterator();
        }

        while (true) {
            if (!iterator.hasNext()) {
                counter = stateIndex + 69;
                stateIndex2 = counter % 128;
                if (counter % 2 != 0) {
                    return;
                }
                int quotient = 49 / 0;
                return;
            }

            counter = stateIndex + 25;
            stateIndex2 = counter % 128;
            int marker = counter % 2 == 0 ? 77 : 28;
            iterator.next();
            if (marker != 28) {
                ((NetworkChangeReceiver) null).superHashCode();
            }
        }
    }

    /**
     * Any exception from the action check, the extra or the connectivity lookup is caught and
     * reported, leaving the previous availability value in place.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        int counter = stateIndex2 + 59;
        stateIndex = counter % 128;
        int parity = counter % 2;
        try {
            boolean actionMatches;
            if (parity != 0) {
                actionMatches = intent.getAction().equals(decodeString(null, null, KeyEvent.keyCodeFromString("") * 80, "").intern());
            } else {
                actionMatches = intent.getAction().equals(decodeString(null, null, KeyEvent.keyCodeFromString("") + 127, "").intern());
            }

            // Broadcasts with any other action leave both the flag and the listeners untouched.
            if (actionMatches) {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                AndroidLog.debug(TAG, decodeString(null, null,
                        (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 126, "").intern());
                long uptime = SystemClock.uptimeMillis();
                // Uptime is positive, so the sign term is 1 and the key offset works out to 127. A
                // true extra is treated as no connectivity without asking ConnectivityManager.
                if (intent.getBooleanExtra(decodeString(null, null,
                        128 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), "").intern(), false)) {
                    int extraCounter = stateIndex2 + 99;
                    stateIndex = extraCounter % 128;
                    int extraParity = extraCounter % 2;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    AndroidLog.debug(TAG, decodeString(null, null,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 126, "").intern());
                    // Sweeps before setting the flag, the reverse of the final branch; neither
                    // disconnected path notifies anyone.
                    this.sweepListeners();
                    this.setNetworkAvailable(false);
                    return;
                }

                // Availability requires an active network that also reports isConnected, so a
                // network that is still connecting counts as unavailable.
                if (this.hasActiveNetwork()) {
                    this.setNetworkAvailable(true);
                    this.notifyListeners();
                    return;
                }

                this.setNetworkAvailable(false);
                this.sweepListeners();
            }
        } catch (Exception e) {
            // After reporting, the method returns early and skips the counter update below.
            SdkErrorReporter.report(TAG,
                    decryptString(new int[]{}, 18 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(),
                    e, false);
            return;
        }

        counter = stateIndex2 + 111;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Synchronized with setNetworkAvailable, so readers on other threads see the latest value.
     */
    public final synchronized boolean isNetworkAvailable() {
        int counter = stateIndex2 + 37;
        stateIndex = counter % 128;
        int parity = counter % 2;
        boolean available = this.networkAvailable;
        counter = stateIndex + 1;
        stateIndex2 = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return available;
    }

    private synchronized void setNetworkAvailable(boolean available) {
        int counter = stateIndex + 75;
        stateIndex2 = counter % 128;
        if (counter % 2 == 0) {
            this.networkAvailable = available;
            int quotient = 77 / 0;
        } else {
            this.networkAvailable = available;
        }

        counter = stateIndex + 117;
        stateIndex2 = counter % 128;
        if (counter % 2 == 0) {
            ((NetworkChangeReceiver) null).superHashCode();
        }
    }

    /**
     * Returns false when there is no active network or it is not connected. The network type name
     * is logged only on success.
     */
    private boolean hasActiveNetwork() {
        int counter = stateIndex2 + 93;
        stateIndex = counter % 128;
        int parity = counter % 2;
        NetworkInfo info = this.fetchActiveNetworkInfo();
        if (info != null) {
            counter = stateIndex + 121;
            stateIndex2 = counter % 128;
            parity = counter % 2;
            if (info.isConnected()) {
                // The message joins a decoded prefix, the type name from NetworkInfo and a decoded
                // suffix.
                AndroidLog.debug(TAG, new StringBuilder()
                        .append(decryptString(new int[]{}, 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())
                        .append(info.getTypeName())
                        .append(decryptString(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 11).intern())
                        .toString());
                counter = stateIndex2 + 115;
                stateIndex = counter % 128;
                if (counter % 2 != 0) {
                    ((NetworkChangeReceiver) null).superHashCode();
                }

                return true;
            }
        }

        return false;
    }

    private NetworkInfo fetchActiveNetworkInfo() {
        int counter = stateIndex + 49;
        stateIndex2 = counter % 128;
        int parity = counter % 2;
        // The decoded name must resolve to the ConnectivityManager service, since the result is
        // cast to it. getActiveNetworkInfo may return null, which hasActiveNetwork handles.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService(
                decodeString(null, null, 126 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern()))
                .getActiveNetworkInfo();
        counter = stateIndex + 15;
        stateIndex2 = counter % 128;
        parity = counter % 2;
        return activeNetworkInfo;
    }

    // Decrypts an obfuscated string constant with a 16-round Feistel cipher.
    private static String decryptString(int[] blocks, int length) {
        // Working state lives in static CipherState fields, so the shared lock serialises every
        // call across threads.
        synchronized (CipherState.lock) {
            char[] halves = new char[4];
            // Input ints are consumed in pairs and each pair yields four chars, so the output
            // holds two chars per int; length then trims it.
            char[] output = new char[blocks.length << 1];
            int[] keys = (int[]) intKeys.clone();
            CipherState.index = 0;

            // Expects an even number of ints, since each step reads blocks[index + 1].
            while (CipherState.index < blocks.length) {
                halves[0] = (char) (blocks[CipherState.index] >> 16);
                halves[1] = (char) blocks[CipherState.index];
                halves[2] = (char) (blocks[CipherState.index + 1] >> 16);
                halves[3] = (char) blocks[CipherState.index + 1];
                // The two 16-bit halves of each int are rejoined into 32-bit words; for example,
                // halves 0x0001 and 0x0002 give 0x00010002.
                CipherState.left = (halves[0] << 16) + halves[1];
                CipherState.right = (halves[2] << 16) + halves[3];
                CipherState.expandKey(keys);

                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with the round key, passes it through roundFunction,
                    // mixes the result into right, then swaps the two words.
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= keys[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }

                // Undoes the last round's swap, then XORs keys 16 and 17 into the two words as a
                // final step.
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ keys[16];
                CipherState.left ^= keys[17];
                int leftResult = CipherState.left;
                int rightResult = CipherState.right;
                // Unsigned shifts split each result word back into two chars, high half first.
                halves[0] = (char) (CipherState.left >>> 16);
                halves[1] = (char) CipherState.left;
                halves[2] = (char) (CipherState.right >>> 16);
                halves[3] = (char) CipherState.right;
                CipherState.expandKey(keys);
                output[CipherState.index << 1] = halves[0];
                output[(CipherState.index << 1) + 1] = halves[1];
                output[(CipherState.index << 1) + 2] = halves[2];
                output[(CipherState.index << 1) + 3] = halves[3];
                // Advances by one pair, so the write position 2*index moves forward four chars.
                CipherState.index += 2;
            }

            // A length larger than the decoded buffer throws StringIndexOutOfBoundsException.
            return new String(output, 0, length);
        }
    }

    // Decodes an obfuscated string constant by looking up reversed indices in the char table.
    private static String decodeString(int[] intCodes, String charCodes, int offset, String byteCodes) {
        // Any failure, checked or not, is rethrown unchanged through sneakyThrow, so callers need
        // no throws clause.
        try {
            byte[] bytes = byteCodes != null ? byteCodes.getBytes("") : (byte[]) null;
            char[] chars = charCodes != null ? charCodes.toCharArray() : (char[]) null;
            // The index and length live in shared static fields, so the lock keeps concurrent
            // decodes from overwriting each other.
            synchronized (ReverseLookupState.lock) {
                char[] table = charTable;
                int shift = charOffset;
                char[] decoded;
                // Byte codes win when useByteKeys is set, then char codes, then int codes;
                // initTables sets both flags, so the byte path is the one taken.
                if (useByteKeys) {
                    decoded = new char[ReverseLookupState.length = bytes.length];

                    for (ReverseLookupState.index = 0; ReverseLookupState.index < ReverseLookupState.length; ++ReverseLookupState.index) {
                        // Codes are read last to first and shifted up by offset. For example, a
                        // final byte of 5 with offset 10 becomes output char 0, read from
                        // table[15] minus the shift of 86.
                        decoded[ReverseLookupState.index] = (char) (table[bytes[ReverseLookupState.length - 1 - ReverseLookupState.index] + offset] - shift);
                    }

                    return new String(decoded);
                } else if (useCharKeys) {
                    decoded = new char[ReverseLookupState.length = chars.length];

                    for (ReverseLookupState.index = 0; ReverseLookupState.index < ReverseLookupState.length; ++ReverseLookupState.index) {
                        // Char codes, and the int codes below, subtract the offset instead of
                        // adding it before the table lookup.
                        decoded[ReverseLookupState.index] = (char) (table[chars[ReverseLookupState.length - 1 - ReverseLookupState.index] - offset] - shift);
                    }

                    return new String(decoded);
                } else {
                    decoded = new char[ReverseLookupState.length = intCodes.length];

                    for (ReverseLookupState.index = 0; ReverseLookupState.index < ReverseLookupState.length; ++ReverseLookupState.index) {
                        decoded[ReverseLookupState.index] = (char) (table[intCodes[ReverseLookupState.length - 1 - ReverseLookupState.index] - offset] - shift);
                    }

                    return new String(decoded);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills every static table and flag that decodeString and decryptString read; the static
     * initializer calls it first.
     */
    static void initTables() {
        intKeys = new int[]{};
        useCharKeys = true;
        useByteKeys = true;
        charOffset = 86;
        charTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, propagate as is while the
        // signature still reads as returning a RuntimeException.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
