/*
 * Script bridge object for the in-app browser, keeping a reference to the BrowserActivity that
 * builds it.
 */
package com.briveren.ikrapp;

/**
 * The object the in-app web pages' scripts reach as "AndroidFunction". The pages call no method of
 * it yet, so it offers none.
 */
class JsBridge {
    final BrowserActivity activity;

    JsBridge(BrowserActivity activity) {
        this.activity = activity;
    }
}
