package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

/** A web view's events, in the activity that shows it. */
public class WebViewCallbacks extends TaskTarget<WebView, Activity> {
}
