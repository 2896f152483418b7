/*
 * Runs on the main handler after an article-detail reply with recode 1. It hands that reply to the
 * detail activity's handleArticle, reaching the activity through the callback that posted it.
 */
package com.briveren.ikrapp;

import com.telvetec.appsdk.network.model.GetArticleDetailAck;

class ArticleDetailRunnable implements Runnable {
    final ArticleDetailCallback parent;
    final GetArticleDetailAck ack;

    ArticleDetailRunnable(ArticleDetailCallback callback, GetArticleDetailAck ack) {
        this.parent = callback;
        this.ack = ack;
    }

    @Override
    public void run() {
        this.parent.activity.handleArticle(this.ack);
    }
}
