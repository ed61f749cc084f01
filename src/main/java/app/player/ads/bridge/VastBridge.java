/*
 * Lets a WebView page fetch VAST XML and report ad errors or video end; setEventSink is not
 * exposed to JavaScript.
 */
package app.player.ads.bridge;

import android.webkit.JavascriptInterface;

import app.data.model.media.AdEventSink;

public interface VastBridge {
    void setEventSink(AdEventSink eventSink);

    @JavascriptInterface
    String getVastXml();

    @JavascriptInterface
    void notifyAdError(int errorCode, String message);

    @JavascriptInterface
    void notifyVideoEnd();
}
