/*
 * WebChromeClient for the article detail WebView: console and title callbacks pass straight
 * through to the defaults, while JavaScript alerts are answered at once without any dialog.
 */
package com.briveren.ikrapp;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client for the detail page's WebView; only the alert handling differs from the defaults.
 */
class DetailChromeClient extends WebChromeClient {
     /**
      * Kept so the client can reach the detail screen it belongs to.
      */
     final BrowserDetailActivity activity;

    DetailChromeClient(BrowserDetailActivity activity) {
        super();
        this.activity = activity;
    }


    /**
     * Defers to the default console handling.
     */
    @Override public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    //处理js弹框: no dialog is shown, and the alert is confirmed so that the page's script goes on
    @Override public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        result.confirm();
        // Returning true tells the WebView that the alert was handled here, so it shows no default
        // dialog of its own.
        return true;
    }

    /**
     * Defers to the default title handling.
     */
    @Override public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
