/*
 * Keeps one instance per process, built on the application context, with a list of receiver and
 * filter pairs and a queue of pending deliveries. sendBroadcast matches the intent under the
 * registrations lock, queues one delivery listing the matching receivers, and sends a message to a
 * MessageHandler on the main looper. executePendingBroadcasts takes the whole queue and calls each
 * listed receiver's onReceive with the intent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Broadcasts intents to receivers in this process only: a sent intent is matched against the
 * registered filters and delivered on the main thread, through MessageHandler.
 */
public final class LocalBroadcaster {
    private static final int MSG_EXEC_PENDING_BROADCASTS = 1;
    private static LocalBroadcaster instance;
    private final Context context;
    private final MessageHandler handler;
    private final List<Registration> registrations = new ArrayList<Registration>();
    private final List<Delivery> pending = new ArrayList<Delivery>();

    private LocalBroadcaster(Context context) {
        this.context = context;
        this.handler = new MessageHandler(this, context.getMainLooper());
    }

    public static synchronized LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            // Using the application context keeps this long-lived singleton from holding on to an
            // activity.
            instance = new LocalBroadcaster(context.getApplicationContext());
        }
        return instance;
    }

    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (this.registrations) {
            // Registering the same receiver twice adds two entries, so that receiver gets each
            // matching intent twice.
            this.registrations.add(new Registration(receiver, filter));
        }
    }

    /** Queues the intent for each receiver whose filter matches it; false when none does. */
    public final boolean sendBroadcast(Intent intent) {
        List<BroadcastReceiver> receivers = new ArrayList<BroadcastReceiver>();
        synchronized (this.registrations) {
            for (Registration registration : this.registrations) {
                // IntentFilter.match returns a negative code when nothing matches and a
                // non-negative match category otherwise. The last argument is only a log tag.
                if (registration.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(this.context.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcaster") >= 0) {
                    receivers.add(registration.receiver);
                }
            }
        }
        if (receivers.isEmpty()) {
            return false;
        }
        synchronized (this.pending) {
            this.pending.add(new Delivery(intent, receivers));
            // At most one message waits at a time, and broadcasts sent before it is handled join
            // the same batch.
            if (!this.handler.hasMessages(MSG_EXEC_PENDING_BROADCASTS)) {
                this.handler.sendEmptyMessage(MSG_EXEC_PENDING_BROADCASTS);
            }
        }
        return true;
    }

    void executePendingBroadcasts() {
        List<Delivery> deliveries;
        synchronized (this.pending) {
            // Copies and clears under the lock, then calls receivers outside it, so a receiver can
            // send another broadcast without blocking; that broadcast goes into the next batch.
            deliveries = new ArrayList<Delivery>(this.pending);
            this.pending.clear();
        }
        for (Delivery delivery : deliveries) {
            for (BroadcastReceiver receiver : delivery.receivers) {
                receiver.onReceive(this.context, delivery.intent);
            }
        }
    }

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    private static final class Delivery {
        final Intent intent;
        final List<BroadcastReceiver> receivers;

        Delivery(Intent intent, List<BroadcastReceiver> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }
}
