/*
 * Script bridge object that keeps a reference to the article detail activity that creates it.
 */
package com.briveren.ikrapp;

/**
 * The object the article page's scripts reach as "AndroidFunction". The page calls no method of it
 * yet, so it offers none.
 */
class DetailJsBridge {
    final BrowserDetailActivity activity;

    DetailJsBridge(BrowserDetailActivity activity) {
        this.activity = activity;
    }
}
