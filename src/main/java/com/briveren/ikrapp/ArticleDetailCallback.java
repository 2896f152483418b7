/*
 * Receives the article-detail reply. A recode of 1 posts ArticleDetailRunnable to the app's main
 * handler, so the detail activity shows the article there. Any other code shows the reply's
 * message as a toast.
 */
package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetArticleDetailAck;
import com.telvetec.appsdk.service.AckCallback;

class ArticleDetailCallback implements AckCallback<GetArticleDetailAck> {
    final BrowserDetailActivity activity;

    ArticleDetailCallback(BrowserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetArticleDetailAck ack) {
        if (ack.getRecode() == 1) {
            AppContext.getInstance().getMainHandler().post(new ArticleDetailRunnable(this, ack));
        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
