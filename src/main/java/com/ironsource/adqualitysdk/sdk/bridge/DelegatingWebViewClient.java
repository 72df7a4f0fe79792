/*
 * Wraps two WebViewClient instances so that each WebView callback this class overrides reaches
 * both of them. The secondary client is called first, inside a try block whose Throwable goes to
 * SdkErrorReporter.report. The primary client then handles the callback and supplies any return
 * value, and the inherited WebViewClient behaviour is used when no primary client is set. The two
 * URL-override methods differ: a true answer from the secondary client makes the result true, and
 * the decision is pushed down a primary client that is itself a DelegatingWebViewClient.
 * callFunction exposes both wrapped clients by name, and two static decoders, each holding its own
 * lock, build the report tags and the names compared there.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Passes every callback to the secondary client first (reporting its failures),
 * then to the primary client, or to the default behaviour when there is none.
 */
public class DelegatingWebViewClient extends WebViewClient implements Invocable, ClientChainLink {
    /**
     * Static step value shared by every instance and thread, together with counter. Methods
     * advance them by fixed amounts modulo 128, so after the first update each stays in 0..127.
     * The parity of a step picks between branches, and in the legacy URL-override method it also
     * picks the forced flag.
     */
    private static int opSlot = 1;
    /**
     * XORed into every output character by xorDecode. The long result is narrowed to int and then
     * to char, so only its low 16 bits reach the output.
     */
    private static long seed = -4064521542856751538L;
    /**
     * Subtracted from each character in decodeText after charOffset has been added to it.
     */
    private static int key = 22;
    /**
     * Second step value. It starts at the default 0 and is advanced alternately with opSlot.
     */
    private static int counter;
    /**
     * Receives each callback after the secondary client and supplies the result the WebView sees.
     * A null value makes each callback fall back to the inherited WebViewClient implementation.
     */
    private WebViewClient primaryClient;
    /**
     * Notified first for each callback. Its return values are discarded except in the two
     * URL-override paths. Anything it throws is caught as Throwable and reported, so the callback
     * still reaches the primary client.
     */
    private WebViewClient secondaryClient;

    /**
     * Stores both clients as given, with no null check. Primary may be null, because each callback
     * tests it before use.
     */
    public DelegatingWebViewClient(WebViewClient primaryClient, WebViewClient secondaryClient) {
        this.primaryClient = primaryClient;
        this.secondaryClient = secondaryClient;
    }

    /**
     * Returns the primary client, read into a local before the step values are updated.
     * callFunction returns it for the first of its two recognised names.
     */
    @Override
    public final WebViewClient getPrimaryClient() {
        int i = counter + 1;
        opSlot = i % 128;
        WebViewClient client = this.primaryClient;
        if (i % 2 == 0) {
            try {
                ((DelegatingWebViewClient) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = counter + 101;
        opSlot = i2 % 128;
        int i3 = i2 % 2;
        return client;
    }

    /**
     * Private counterpart of getPrimaryClient that returns the secondary client. Its return type
     * is Object because its only caller, callFunction, returns Object.
     */
    private Object getSecondaryClient() {
        int i = counter + 57;
        opSlot = i % 128;
        WebViewClient client = this.secondaryClient;
        if (i % 2 == 0) {
            try {
                ((DelegatingWebViewClient) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = opSlot + 87;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return client;
    }

    /**
     * Tells whether the primary client adds behaviour of its own. It is true only when the field
     * is non-null and its runtime class is a subclass rather than exactly WebViewClient. A plain
     * WebViewClient instance is therefore treated like no client, and the inherited default
     * decides instead.
     */
    private boolean hasCustomClient() {
        int i = opSlot + 7;
        counter = i % 128;
        int i2 = i % 2;
        if (this.primaryClient != null && !this.primaryClient.getClass().equals(WebViewClient.class)) {
            int i3 = opSlot + 37;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return true;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Legacy string-URL entry point. The parity of opSlot + 3 chooses the forced flag passed down.
     * For example, with opSlot at its initial 1, i is 4, which is even, so forced is false and
     * only the secondary client's answer can short-circuit the decision.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        int i = opSlot + 3;
        counter = i % 128;
        return i % 2 != 0 ? overrideUrlLoading(webView, url, true) : overrideUrlLoading(webView, url, false);
    }

    /**
     * Resolves the override decision down a chain of wrappers. The secondary client is asked
     * first. If it answers true, or forced is set, the result is true, and a primary that is
     * itself a DelegatingWebViewClient is driven with forced true so that the secondary clients
     * nested in it also see the URL; their answers are ignored. Otherwise, or when the secondary
     * client throws, the primary client decides, or super does when hasCustomClient is false.
     */
    private boolean overrideUrlLoading(WebView webView, String url, boolean forced) {
        int i = opSlot + 19;
        counter = i % 128;
        int i2 = i % 2;
        try {
            // The secondary call comes before the forced test, so the secondary client is
            // consulted even when forced already fixes the outcome as true.
            if (this.secondaryClient.shouldOverrideUrlLoading(webView, url) || forced) {
                if (this.primaryClient instanceof DelegatingWebViewClient) {
                    int i3 = counter + 89;
                    opSlot = i3 % 128;
                    int i4 = i3 % 2;
                    ((DelegatingWebViewClient) this.primaryClient).overrideUrlLoading(webView, url, true);
                    int i5 = counter + 53;
                    opSlot = i5 % 128;
                    int i6 = i5 % 2;
                }
                return true;
            }
        } catch (Throwable th) {
            // A failure in the secondary client is reported with the throwable and the flag false.
            // Control then falls through, so the primary client or the default still returns a
            // decision.
            SdkErrorReporter.report(decodeText(11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), android.os.Process.getGidForName("") + 124, false, (android.os.Process.myPid() >> 22) + 22, "").intern(), xorDecode("", TextUtils.getOffsetAfter("", 0) + 24133).intern(), th, false);
        }
        // Unlike the request variant, a primary that is exactly WebViewClient is skipped here in
        // favour of super, which gives the same answer that the plain class would.
        if (!hasCustomClient()) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
        boolean shouldOverrideUrlLoading = this.primaryClient.shouldOverrideUrlLoading(webView, url);
        int i7 = opSlot + 113;
        counter = i7 % 128;
        int i8 = i7 % 2;
        return shouldOverrideUrlLoading;
    }

    /**
     * Request-based entry point. It always passes forced as false, so a true result can come early
     * only from the secondary client at this level.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        int i = opSlot + 53;
        counter = i % 128;
        int i2 = i % 2;
        return overrideRequestLoading(webView, webResourceRequest, false);
    }

    /**
     * Applies the same chain rule as overrideUrlLoading to a WebResourceRequest. handled stays
     * true when the secondary client returns true and otherwise takes the value of forced. A true
     * handled pushes the request into a nested DelegatingWebViewClient with forced true and
     * returns true without asking a plain primary client.
     */
    private boolean overrideRequestLoading(WebView webView, WebResourceRequest webResourceRequest, boolean forced) {
        int i = counter + 115;
        opSlot = i % 128;
        int i2 = i % 2;
        try {
            boolean handled = true;
            if (!this.secondaryClient.shouldOverrideUrlLoading(webView, webResourceRequest)) {
                int i3 = opSlot + 65;
                counter = i3 % 128;
                if (i3 % 2 == 0) {
                    handled = forced;
                } else {
                    int length = ((Object[]) null).length;
                    handled = forced;
                }
            }
            // Reached with handled true either because the secondary client claimed the URL or
            // because an outer wrapper forced it. In both cases the nested chain is notified and
            // the answer is true.
            if (handled) {
                if (this.primaryClient instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) this.primaryClient).overrideRequestLoading(webView, webResourceRequest, true);
                }
                return true;
            }
        } catch (Throwable th) {
            SdkErrorReporter.report(decodeText(11 - Color.red(0), 122 - TextUtils.lastIndexOf("", '0', 0), false, 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "").intern(), decodeText(48 - Color.alpha(0), Color.argb(0, 0, 0, 0) + 120, false, 54 - KeyEvent.normalizeMetaState(0), "").intern(), th, false);
        }
        // The fallback tests only for null, so any non-null primary decides here, including a
        // plain WebViewClient. This differs from the hasCustomClient test in the string variant.
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            int i4 = counter + 57;
            opSlot = i4 % 128;
            if (i4 % 2 == 0) {
                boolean shouldOverrideUrlLoading = webViewClient.shouldOverrideUrlLoading(webView, webResourceRequest);
                try {
                    int i5 = 30 / 0;
                    return shouldOverrideUrlLoading;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return webViewClient.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        // With no primary client, the decision of the inherited WebViewClient is returned.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    /**
     * Notifies the secondary client first and reports any failure without rethrowing it. It then
     * passes the same url and favicon to the primary client, or to the inherited implementation
     * when there is none. The remaining callbacks keep this order unless noted.
     */
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        int i = opSlot + 123;
        counter = i % 128;
        try {
            if (i % 2 == 0) {
                this.secondaryClient.onPageStarted(webView, url, favicon);
            } else {
                this.secondaryClient.onPageStarted(webView, url, favicon);
                ((DelegatingWebViewClient) null).superHashCode();
            }
            int i2 = counter + 11;
            opSlot = i2 % 128;
            int i3 = i2 % 2;
        } catch (Throwable th) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String tag = decodeText((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10, 123 - TextUtils.getOffsetAfter("", 0), false, TextUtils.getCapsMode("", 0, 0) + 22, "").intern();
            float maxVolume = AudioTrack.getMaxVolume();
            int rotation = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
            int offset = 117 - TextUtils.indexOf("", '0', 0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            SdkErrorReporter.report(tag, decodeText(rotation, offset, false, 35 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "").intern(), th, false);
        }
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            webViewClient.onPageStarted(webView, url, favicon);
            return;
        }
        super.onPageStarted(webView, url, favicon);
    }

    /**
     * Same order as onPageStarted. The primary client gets the finished notice even when the
     * secondary client's handler throws.
     */
    @Override
    public void onPageFinished(WebView webView, String url) {
        int i = counter + 75;
        opSlot = i % 128;
        int i2 = i % 2;
        try {
            if (i2 != 0) {
                this.secondaryClient.onPageFinished(webView, url);
            } else {
                this.secondaryClient.onPageFinished(webView, url);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable th) {
            String tag = decodeText(TextUtils.indexOf("", '0', 0) + 12, TextUtils.indexOf("", "", 0, 0) + 123, false, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22, "").intern();
            int rotation = Color.argb(0, 0, 0, 0) + 19;
            int offset = TextUtils.indexOf("", "", 0, 0) + 118;
            long uptimeMillis = SystemClock.uptimeMillis();
            SdkErrorReporter.report(tag, decodeText(rotation, offset, false, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34, "").intern(), th, false);
        }
        // A primary client replaces the inherited call rather than adding to it, so super runs
        // only when the field is null.
        if (this.primaryClient != null) {
            int i3 = counter + 17;
            opSlot = i3 % 128;
            int i4 = i3 % 2;
            this.primaryClient.onPageFinished(webView, url);
            return;
        }
        super.onPageFinished(webView, url);
    }

    /**
     * Runs for each resource the WebView loads. The secondary client observes the URL first, and
     * then the primary client or the default runs.
     */
    @Override
    public void onLoadResource(WebView webView, String url) {
        int i = opSlot + 121;
        counter = i % 128;
        int i2 = i % 2;
        try {
            if (i2 != 0) {
                this.secondaryClient.onLoadResource(webView, url);
                ((DelegatingWebViewClient) null).superHashCode();
            } else {
                this.secondaryClient.onLoadResource(webView, url);
            }
        } catch (Throwable th) {
            String tag = decodeText(11 - Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", "") + 123, false, Color.argb(0, 0, 0, 0) + 22, "").intern();
            int rotation = 9 - TextUtils.getOffsetAfter("", 0);
            int offset = ExpandableListView.getPackedPositionChild(0L) + 120;
            float maxVolume = AudioTrack.getMaxVolume();
            SdkErrorReporter.report(tag, decodeText(rotation, offset, true, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34, "").intern(), th, false);
        }
        if (this.primaryClient != null) {
            this.primaryClient.onLoadResource(webView, url);
            int i3 = opSlot + 27;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        super.onLoadResource(webView, url);
    }

    /**
     * The secondary client's response is computed and then dropped, so it can observe the URL but
     * can never supply content. Only the primary client's response, or the inherited default, is
     * returned to the WebView.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        int i = opSlot + 109;
        counter = i % 128;
        int i2 = i % 2;
        try {
            if (i2 != 0) {
                this.secondaryClient.shouldInterceptRequest(webView, url);
                int length = ((Object[]) null).length;
            } else {
                this.secondaryClient.shouldInterceptRequest(webView, url);
            }
        } catch (Throwable th) {
            String tag = decodeText(KeyEvent.normalizeMetaState(0) + 11, 122 - (byte) KeyEvent.getModifierMetaStateMask(), false, 22 - TextUtils.getOffsetBefore("", 0), "").intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            SdkErrorReporter.report(tag, xorDecode("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 56950).intern(), th, false);
        }
        // With no primary client, the inherited implementation is returned, and the WebView
        // handles a null response by loading the resource itself.
        if (this.primaryClient == null) {
            return super.shouldInterceptRequest(webView, url);
        }
        int i3 = opSlot + 75;
        counter = i3 % 128;
        int i4 = i3 % 2;
        WebResourceResponse response = this.primaryClient.shouldInterceptRequest(webView, url);
        int i5 = opSlot + 59;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            try {
                int i6 = 41 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return response;
    }

    /**
     * Request-object variant with the same rule: the secondary client sees the request first, and
     * only the primary client or the default supplies the returned WebResourceResponse.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        int i = opSlot + 19;
        counter = i % 128;
        int i2 = i % 2;
        try {
            this.secondaryClient.shouldInterceptRequest(webView, webResourceRequest);
            int i3 = counter + 93;
            opSlot = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable th) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String tag = decodeText(12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 123, false, 22 - (ViewConfiguration.getTapTimeout() >> 16), "").intern();
            float complexToFloat = TypedValue.complexToFloat(0);
            SdkErrorReporter.report(tag, xorDecode("", 56951 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), th, false);
        }
        // A secondary client that threw has already been reported at this point, so the response
        // is still resolved normally.
        if (this.primaryClient == null) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        int i5 = opSlot + 65;
        counter = i5 % 128;
        int i6 = i5 % 2;
        return this.primaryClient.shouldInterceptRequest(webView, webResourceRequest);
    }

    /**
     * Both clients receive the same cancelMsg and continueMsg objects, and the secondary client
     * sees them first.
     */
    @Override
    public void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
        int i = counter + 13;
        opSlot = i % 128;
        try {
            if (i % 2 != 0) {
                this.secondaryClient.onTooManyRedirects(webView, cancelMsg, continueMsg);
            } else {
                this.secondaryClient.onTooManyRedirects(webView, cancelMsg, continueMsg);
                int i2 = 41 / 0;
            }
        } catch (Throwable th) {
            int rotation = 11 - View.combineMeasuredStates(0, 0);
            int offset = TextUtils.getCapsMode("", 0, 0) + 123;
            float maxVolume = AudioTrack.getMaxVolume();
            SdkErrorReporter.report(decodeText(rotation, offset, false, 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "").intern(), decodeText((byte) KeyEvent.getModifierMetaStateMask() + 26, 120 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), false, 38 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern(), th, false);
        }
        // When a primary client exists, the inherited implementation is not called, so the primary
        // client alone answers the redirect prompt.
        if (this.primaryClient != null) {
            int i3 = opSlot + 37;
            counter = i3 % 128;
            int i4 = i3 % 2;
            this.primaryClient.onTooManyRedirects(webView, cancelMsg, continueMsg);
            return;
        }
        super.onTooManyRedirects(webView, cancelMsg, continueMsg);
    }

    /**
     * Legacy error callback carrying the error code, description and failing URL. The values are
     * forwarded unchanged, first to the secondary client and then to the primary client or the
     * default.
     */
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        try {
            this.secondaryClient.onReceivedError(webView, errorCode, description, failingUrl);
            int i = counter + 39;
            opSlot = i % 128;
            int i2 = i % 2;
        } catch (Throwable th) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            String tag = decodeText((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11, TextUtils.lastIndexOf("", '0', 0) + 124, false, View.resolveSize(0, 0) + 22, "").intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            SdkErrorReporter.report(tag, xorDecode("", 27918 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), th, false);
        }
        // The null test comes after the secondary call, so the secondary client hears about the
        // error even when the inherited default then handles it.
        if (this.primaryClient == null) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            return;
        }
        int i3 = counter + 59;
        opSlot = i3 % 128;
        this.primaryClient.onReceivedError(webView, errorCode, description, failingUrl);
        if (i3 % 2 == 0) {
            try {
                int i4 = 82 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Both clients get the same dontResend and resend messages. With no primary client, the
     * inherited implementation answers the resubmission.
     */
    @Override
    public void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        int i = counter + 49;
        opSlot = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                this.secondaryClient.onFormResubmission(webView, dontResend, resend);
                ((DelegatingWebViewClient) null).superHashCode();
            } else {
                this.secondaryClient.onFormResubmission(webView, dontResend, resend);
            }
        } catch (Throwable th) {
            SdkErrorReporter.report(decodeText(ExpandableListView.getPackedPositionType(0L) + 11, KeyEvent.keyCodeFromString("") + 123, false, Color.alpha(0) + 22, "").intern(), decodeText((ViewConfiguration.getJumpTapTimeout() >> 16) + 37, 121 - View.resolveSize(0, 0), false, 39 - (ViewConfiguration.getScrollBarSize() >> 8), "").intern(), th, false);
        }
        if (this.primaryClient != null) {
            int i3 = counter + 121;
            opSlot = i3 % 128;
            if (i3 % 2 == 0) {
                this.primaryClient.onFormResubmission(webView, dontResend, resend);
                try {
                    ((DelegatingWebViewClient) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.primaryClient.onFormResubmission(webView, dontResend, resend);
            }
            return;
        }
        super.onFormResubmission(webView, dontResend, resend);
    }

    /**
     * Forwards url and the isReload flag unchanged to both clients so that each can track history.
     */
    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        int i = counter + 109;
        opSlot = i % 128;
        try {
            if (i % 2 != 0) {
                this.secondaryClient.doUpdateVisitedHistory(webView, url, isReload);
            } else {
                this.secondaryClient.doUpdateVisitedHistory(webView, url, isReload);
                ((DelegatingWebViewClient) null).superHashCode();
            }
        } catch (Throwable th) {
            SdkErrorReporter.report(decodeText(11 - ExpandableListView.getPackedPositionType(0L), TextUtils.getOffsetAfter("", 0) + 123, false, 22 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern(), xorDecode("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 43669).intern(), th, false);
        }
        // The primary client receives the update only after the secondary client has seen it, or
        // has failed and been reported.
        if (this.primaryClient == null) {
            super.doUpdateVisitedHistory(webView, url, isReload);
            return;
        }
        int i2 = opSlot + 85;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            this.primaryClient.doUpdateVisitedHistory(webView, url, isReload);
        } else {
            this.primaryClient.doUpdateVisitedHistory(webView, url, isReload);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * The same SslErrorHandler goes to the secondary client and then to the primary client. With
     * no primary client, the inherited WebViewClient implementation decides, and it cancels the
     * load.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        int i = opSlot + 99;
        counter = i % 128;
        try {
            if (i % 2 != 0) {
                this.secondaryClient.onReceivedSslError(webView, sslErrorHandler, sslError);
                int length = ((Object[]) null).length;
            } else {
                this.secondaryClient.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        } catch (Throwable th) {
            float minVolume = AudioTrack.getMinVolume();
            SdkErrorReporter.report(decodeText(11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 123 - ExpandableListView.getPackedPositionGroup(0L), false, 21 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern(), decodeText(8 - TextUtils.indexOf("", "", 0, 0), TextUtils.lastIndexOf("", '0', 0) + 120, false, 39 - KeyEvent.keyCodeFromString(""), "").intern(), th, false);
        }
        // The secondary client runs before the primary client. If both act on the handler, the
        // secondary client's choice comes first.
        if (this.primaryClient != null) {
            int i2 = counter + 57;
            opSlot = i2 % 128;
            this.primaryClient.onReceivedSslError(webView, sslErrorHandler, sslError);
            if (i2 % 2 == 0) {
                try {
                    ((DelegatingWebViewClient) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i3 = opSlot + 97;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    /**
     * The same ClientCertRequest is handed to both clients in order. Without a primary client, the
     * inherited default cancels the request.
     */
    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        int i = counter + 19;
        opSlot = i % 128;
        int i2 = i % 2;
        try {
            this.secondaryClient.onReceivedClientCertRequest(webView, clientCertRequest);
        } catch (Throwable th) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            SdkErrorReporter.report(decodeText((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10, 123 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), false, 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16), "").intern(), xorDecode("", Color.rgb(0, 0, 0) + 16789929).intern(), th, false);
        }
        // A primary client takes over the request completely, so the inherited cancel runs only
        // when the field is null.
        if (this.primaryClient != null) {
            int i3 = counter + 3;
            opSlot = i3 % 128;
            int i4 = i3 % 2;
            this.primaryClient.onReceivedClientCertRequest(webView, clientCertRequest);
            return;
        }
        super.onReceivedClientCertRequest(webView, clientCertRequest);
        int i5 = counter + 27;
        opSlot = i5 % 128;
        if (i5 % 2 == 0) {
            try {
                ((DelegatingWebViewClient) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Host and realm are forwarded with the same HttpAuthHandler to both clients. The inherited
     * default, used only when no primary client is set, cancels the handler.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        int i = counter + 57;
        opSlot = i % 128;
        int i2 = i % 2;
        try {
            this.secondaryClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
        } catch (Throwable th) {
            SdkErrorReporter.report(decodeText((KeyEvent.getMaxKeyCode() >> 16) + 11, (byte) KeyEvent.getModifierMetaStateMask() + 124, false, 22 - TextUtils.getCapsMode("", 0, 0), "").intern(), xorDecode("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 32561).intern(), th, false);
        }
        if (this.primaryClient == null) {
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
            return;
        }
        int i3 = opSlot + 55;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            this.primaryClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
        } else {
            this.primaryClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
            try {
                ((DelegatingWebViewClient) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = counter + 101;
        opSlot = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * The secondary client's answer is computed and then discarded. The key event is claimed only
     * if the primary client returns true, or, when there is none, the inherited default does.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        int i = counter + 73;
        opSlot = i % 128;
        int i2 = i % 2;
        try {
            this.secondaryClient.shouldOverrideKeyEvent(webView, keyEvent);
        } catch (Throwable th) {
            SdkErrorReporter.report(decodeText(11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.indexOf("", '0', 0) + 124, false, 22 - (android.os.Process.myTid() >> 22), "").intern(), xorDecode("", 20010 - TextUtils.indexOf("", '0')).intern(), th, false);
        }
        if (this.primaryClient == null) {
            boolean shouldOverrideKeyEvent = super.shouldOverrideKeyEvent(webView, keyEvent);
            int i3 = opSlot + 21;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return shouldOverrideKeyEvent;
        }
        int i5 = opSlot + 87;
        counter = i5 % 128;
        boolean shouldOverrideKeyEvent = this.primaryClient.shouldOverrideKeyEvent(webView, keyEvent);
        if (i5 % 2 != 0) {
            try {
                int i6 = 86 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return shouldOverrideKeyEvent;
    }

    /**
     * Unhandled key events reach the secondary client for observation and then the primary client
     * or the default.
     */
    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        int i = counter + 29;
        opSlot = i % 128;
        int i2 = i % 2;
        try {
            this.secondaryClient.onUnhandledKeyEvent(webView, keyEvent);
        } catch (Throwable th) {
            String tag = decodeText(TextUtils.lastIndexOf("", '0', 0, 0) + 12, 123 - (ViewConfiguration.getScrollDefaultDelay() >> 16), false, KeyEvent.keyCodeFromString("") + 22, "").intern();
            int rotation = KeyEvent.keyCodeFromString("") + 34;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            SdkErrorReporter.report(tag, decodeText(rotation, 120 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), true, 39 - TextUtils.indexOf("", '0'), "").intern(), th, false);
        }
        if (this.primaryClient != null) {
            int i3 = opSlot + 55;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                this.primaryClient.onUnhandledKeyEvent(webView, keyEvent);
                try {
                    ((DelegatingWebViewClient) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.primaryClient.onUnhandledKeyEvent(webView, keyEvent);
            }
            return;
        }
        super.onUnhandledKeyEvent(webView, keyEvent);
    }

    /**
     * Forwards both the old and the new scale unchanged. The secondary client's failure is
     * reported and does not stop the primary client.
     */
    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        try {
            this.secondaryClient.onScaleChanged(webView, oldScale, newScale);
        } catch (Throwable th) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            SdkErrorReporter.report(decodeText(12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (byte) KeyEvent.getModifierMetaStateMask() + 124, false, 22 - Color.alpha(0), "").intern(), xorDecode("", 21347 - TextUtils.getCapsMode("", 0, 0)).intern(), th, false);
        }
        if (this.primaryClient == null) {
            super.onScaleChanged(webView, oldScale, newScale);
            return;
        }
        int i = counter + 17;
        opSlot = i % 128;
        if (i % 2 == 0) {
            this.primaryClient.onScaleChanged(webView, oldScale, newScale);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.primaryClient.onScaleChanged(webView, oldScale, newScale);
        }
        int i2 = opSlot + 67;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                ((DelegatingWebViewClient) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Forwards realm, account and args to both clients in order. With no primary client, the
     * inherited implementation runs.
     */
    @Override
    public void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        try {
            this.secondaryClient.onReceivedLoginRequest(webView, realm, account, args);
            int i = opSlot + 27;
            counter = i % 128;
            int i2 = i % 2;
        } catch (Throwable th) {
            int rotation = 11 - KeyEvent.getDeadChar(0, 0);
            int offset = 123 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            SdkErrorReporter.report(decodeText(rotation, offset, false, 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "").intern(), decodeText(ExpandableListView.getPackedPositionChild(0L) + 6, 120 - View.MeasureSpec.makeMeasureSpec(0, 0), true, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 43, "").intern(), th, false);
        }
        if (this.primaryClient != null) {
            int i3 = counter + 67;
            opSlot = i3 % 128;
            int i4 = i3 % 2;
            this.primaryClient.onReceivedLoginRequest(webView, realm, account, args);
            return;
        }
        super.onReceivedLoginRequest(webView, realm, account, args);
    }

    /**
     * Signals that the page content is about to become visible. The secondary client hears it
     * first, and then the primary client or super.
     */
    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        int i = counter + 5;
        opSlot = i % 128;
        int i2 = i % 2;
        try {
            this.secondaryClient.onPageCommitVisible(webView, url);
        } catch (Throwable th) {
            SdkErrorReporter.report(decodeText(ExpandableListView.getPackedPositionGroup(0L) + 11, 123 - (ViewConfiguration.getFadingEdgeLength() >> 16), false, TextUtils.getOffsetBefore("", 0) + 22, "").intern(), decodeText(1 - Drawable.resolveOpacity(0, 0), Drawable.resolveOpacity(0, 0) + 118, false, TextUtils.lastIndexOf("", '0') + 35, "").intern(), th, false);
        }
        if (this.primaryClient != null) {
            this.primaryClient.onPageCommitVisible(webView, url);
            return;
        }
        super.onPageCommitVisible(webView, url);
        int i3 = counter + 9;
        opSlot = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Request-based error callback. The request and error objects are shared between both clients,
     * and the primary client, when present, replaces the inherited handling.
     */
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        int i = counter + 21;
        opSlot = i % 128;
        try {
            if (i % 2 != 0) {
                this.secondaryClient.onReceivedError(webView, webResourceRequest, webResourceError);
            } else {
                this.secondaryClient.onReceivedError(webView, webResourceRequest, webResourceError);
                int i2 = 82 / 0;
            }
        } catch (Throwable th) {
            SdkErrorReporter.report(decodeText(View.resolveSizeAndState(0, 0, 0) + 11, 171 - AndroidCharacter.getMirror('0'), false, 22 - Color.alpha(0), "").intern(), xorDecode("", 27917 - TextUtils.indexOf("", "")).intern(), th, false);
        }
        WebViewClient webViewClient = this.primaryClient;
        if (webViewClient != null) {
            webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
            int i3 = opSlot + 43;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    int i4 = 83 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    /**
     * HTTP error responses go to the secondary client first, and then to the primary client or the
     * inherited implementation.
     */
    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        try {
            this.secondaryClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } catch (Throwable th) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            SdkErrorReporter.report(decodeText(12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 123 - View.MeasureSpec.getSize(0), false, 22 - TextUtils.getOffsetBefore("", 0), "").intern(), xorDecode("", 28387 - TextUtils.indexOf("", "", 0, 0)).intern(), th, false);
        }
        if (this.primaryClient == null) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            int i = opSlot + 83;
            counter = i % 128;
            int i2 = i % 2;
            return;
        }
        int i3 = opSlot + 7;
        counter = i3 % 128;
        int i4 = i3 % 2;
        this.primaryClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    /**
     * Resolves a named call. The string's hashCode is compared with two constants, and equals runs
     * against a decoded name only when a constant matches, so a hash collision cannot select the
     * wrong branch. A match sets index to 0 or 1, which return the primary or the secondary
     * client. Any other name leaves index at -1 and returns null. args, callContext and scope are
     * not read.
     */
    @Override
    public final Object callFunction(String method, List<Object> args, CallContext callContext, Scope scope) {
        int i = opSlot + 65;
        counter = i % 128;
        int i2 = i % 2;
        int index = -1;
        int hashCode = method.hashCode();
        if (hashCode != 368095040) {
            if (hashCode == 381550901 && method.equals(xorDecode("", ExpandableListView.getPackedPositionChild(0L) + 39620).intern())) {
                int i3 = opSlot + 123;
                counter = i3 % 128;
                int i4 = i3 % 2;
                index = 0;
            }
        } else if (method.equals(decodeText((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10, 122 - (ViewConfiguration.getFadingEdgeLength() >> 16), false, 17 - ExpandableListView.getPackedPositionChild(0L), "").intern())) {
            int i5 = opSlot + 67;
            counter = i5 % 128;
            int i6 = i5 % 2;
            index = 1;
        }
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            return getSecondaryClient();
        }
        return getPrimaryClient();
    }

    /**
     * Builds a string of exactly length characters from encoded. Each of the first length
     * characters is shifted by charOffset minus key. The result is rotated left by rotation places
     * when rotation is positive and is reversed when reverse is set. For example, with shifted
     * characters a b c d e and rotation 2, the copies give c d e a b, and reversing then gives b a
     * e d c. encoded must hold at least length characters.
     */
    private static String decodeText(int rotation, int charOffset, boolean reverse, int length, String encoded) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        // The loop index, the current character and the shift live in the static DecodeState, so
        // the whole decode holds its lock. Without the lock, two threads decoding at once would
        // overwrite each other's index.
        synchronized (DecodeState.lock) {
            char[] buffer = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = encodedChars[DecodeState.index];
                // The compound subtraction works on a char, so results wrap modulo 65536 instead
                // of going negative.
                buffer[DecodeState.index] = (char) (DecodeState.current + charOffset);
                buffer[DecodeState.index] -= key;
                DecodeState.index++;
            }
            // rotation must not exceed length, or the arraycopy ranges fall outside the arrays. A
            // value of zero or below leaves the order as it is.
            if (rotation > 0) {
                DecodeState.shift = rotation;
                char[] copy = new char[length];
                // rotate the buffer left by the shift amount
                System.arraycopy(buffer, 0, copy, 0, length);
                System.arraycopy(copy, 0, buffer, length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(copy, DecodeState.shift, buffer, 0, length - DecodeState.shift);
            }
            // Reversal is applied after rotation, so the two steps do not commute; swapping them
            // changes the output whenever rotation is positive.
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = buffer[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                buffer = reversed;
            }
            return new String(buffer);
        }
    }

    /**
     * Decodes encoded one character at a time. Output character i is encoded[i] XOR (i *
     * multiplier) XOR seed, keeping the low 16 bits. Index 0 therefore depends only on seed, while
     * with multiplier 10 the character at index 2 also mixes in 20. The output has the same length
     * as the input.
     */
    private static String xorDecode(String encoded, int multiplier) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        // XorState holds the key and the index as static fields, so the lock covers the whole loop
        // and keeps concurrent calls from mixing their state.
        synchronized (XorState.lock) {
            XorState.key = multiplier;
            char[] decodedBuffer = new char[encodedChars.length];
            XorState.index = 0;
            while (XorState.index < encodedChars.length) {
                decodedBuffer[XorState.index] = (char) (int) (encodedChars[XorState.index] ^ XorState.index * XorState.key ^ seed);
                XorState.index++;
            }
            return new String(decodedBuffer);
        }
    }

    /**
     * Returns the inherited hashCode. Because this class does not override hashCode, the result
     * equals hashCode() on the same instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
