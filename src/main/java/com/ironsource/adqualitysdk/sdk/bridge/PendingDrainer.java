/*
 * Runs each queued Runnable in the owner's pending list once, copying and clearing the list under
 * a lock first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class PendingDrainer implements Drainable {
    private ConnectionManager owner;

    PendingDrainer(ConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void drain() {
        List copy;
        synchronized (this) {
            copy = new ArrayList(ConnectionManager.getPending(this.owner));
            ConnectionManager.getPending(this.owner).clear();
        }
        Iterator it = copy.iterator();
        // The copy runs outside the lock; tasks queued during these runs stay in the list for a
        // later drain.
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
    }
}
