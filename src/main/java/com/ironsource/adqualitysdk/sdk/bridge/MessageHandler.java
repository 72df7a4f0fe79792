/*
 * Runs on the given looper and turns message code 1 into a call to executePendingBroadcasts on the
 * owning LocalBroadcaster. Any other code goes to Handler's default handling.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MessageHandler extends Handler {

	MessageHandler(LocalBroadcaster localBroadcaster, Looper looper) {
		super(looper);
		owner = localBroadcaster;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			owner.executePendingBroadcasts();
			break;
		default:
			super.handleMessage(msg);
			break;
		}
	}

	private LocalBroadcaster owner;
}
