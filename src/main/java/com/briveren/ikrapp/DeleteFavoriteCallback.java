package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.DeleteFavoriteAck;
import com.telvetec.appsdk.service.AckCallback;

class DeleteFavoriteCallback implements AckCallback<DeleteFavoriteAck> {
    final BrowserDetailActivity activity;

    DeleteFavoriteCallback(BrowserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(DeleteFavoriteAck ack) {
        // Re-enable the like button and close progress before checking the reply, so both happen
        // on every outcome, null included.
        // The reply comes on a worker thread, and views may be touched only on the main one.
        this.activity.ivDetailLike.post(new Runnable() {
            @Override
            public void run() {
                DeleteFavoriteCallback.this.activity.ivDetailLike.setClickable(true);
            }
        });
        this.activity.dismissProgress();

        // A null reply fails silently; other failures toast.
        if (ack == null || ack.getRecode() != 1) {
            if (ack != null) {
                AppContext.getInstance().showToast(ack.getMsg());
            }
        } else {
            AppContext.getInstance().getMainHandler().post(new DeleteFavoriteSuccessRunnable(this));
        }
    }
}
