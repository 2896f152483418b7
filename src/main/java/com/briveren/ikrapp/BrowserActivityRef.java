/*
 * Holds a reference to a browser activity and nothing more.
 */
package com.briveren.ikrapp;

class BrowserActivityRef {
    final BrowserActivity activity;

    BrowserActivityRef(BrowserActivity activity) {
        this.activity = activity;
    }
}
