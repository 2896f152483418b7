/*
 * Lets the default handling run once the WebView reports that a page has finished loading, then
 * closes the browser activity's progress indicator.
 */
package com.briveren.ikrapp;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class BrowserWebViewClient extends WebViewClient {
    final BrowserActivity activity;

    BrowserWebViewClient(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.activity.dismissProgress();
    }
}
