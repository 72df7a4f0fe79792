package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import org.json.JSONException;

/** The SDK's start: what a host app calls once, with its Context and app key. */
public final class AdQualityStart {
    private AdQualityStart() {
    }

    /** Creates the SDK's core and runs its start on the SDK's queue; the listener hears how it ended. */
    public static Dispatcher start(Context context, String appKey, ISAdQualityInitListener listener) throws JSONException {
        Dispatcher dispatcher = new Dispatcher(listener);
        BridgeRegistry.getInstance().setDispatcher(dispatcher);
        AppState.getInstance().getAppParams().put("appKey", appKey);
        SessionRegistry.getInstance().attach((Application) context.getApplicationContext(),
                context instanceof Activity ? (Activity) context : null);
        FrameScheduler.getInstance().start();
        TaskQueue.post(new InitTask(dispatcher, context.getApplicationContext(), null));
        return dispatcher;
    }
}
