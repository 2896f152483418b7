/*
 * Ties the WebView's finished-load event to the detail activity's dismissProgress.
 */
package com.briveren.ikrapp;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Closes the article screen's progress once its web content has loaded.
 */
class DetailWebViewClient extends WebViewClient {
    final BrowserDetailActivity activity;

    DetailWebViewClient(BrowserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The default handling runs first, and the progress closes only after it, on every
        // finished page load.
        super.onPageFinished(view, url);
        this.activity.dismissProgress();
    }
}
