/*
 * Holds a final reference to one BrowserDetailActivity, fixed at construction.
 */
package com.briveren.ikrapp;

class BrowserDetailRef {
    final BrowserDetailActivity activity;

    BrowserDetailRef(BrowserDetailActivity activity) {
        this.activity = activity;
    }
}
