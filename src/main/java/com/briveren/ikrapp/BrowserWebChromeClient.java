package com.briveren.ikrapp;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BrowserWebChromeClient extends WebChromeClient {
    final BrowserActivity activity;

    BrowserWebChromeClient(BrowserActivity activity) {
        this.activity = activity;
    }

    /**
     * Progress updates are ignored; progress is closed in the WebViewClient instead.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning true marks the alert as handled, so the WebView shows no dialog of its own; it is
        // confirmed so that the page's script goes on.
        result.confirm();
        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }
}
