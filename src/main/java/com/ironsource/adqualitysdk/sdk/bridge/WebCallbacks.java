package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

/** The events of a web view's root view, in the activity that shows it. */
public class WebCallbacks extends TaskTarget<View, Activity> {
}
