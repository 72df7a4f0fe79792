package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

/** A web view's events, under the root view that holds it. */
public class ViewCallbacks extends TaskTarget<WebView, View> {
}
