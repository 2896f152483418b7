package com.briveren.ikrapp;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.AddFavoriteAck;
import com.telvetec.appsdk.service.AckCallback;

/**
 * Handles the reply to an add-favorite request for the detail activity.
 */
class AddFavoriteCallback implements AckCallback<AddFavoriteAck> {
    final BrowserDetailActivity activity;

    AddFavoriteCallback(BrowserDetailActivity activity) {
        this.activity = activity;
    }

    @Override public void onResult(final AddFavoriteAck ack) {
        // The button is re-enabled and the progress closed before the ack is checked, so a null or
        // failed result still unlocks the screen.
        // The reply comes on a worker thread, and views may be touched only on the main one.
        activity.ivDetailLike.post(new Runnable() {
            @Override
            public void run() {
                activity.ivDetailLike.setClickable(true);
            }
        });
        activity.dismissProgress();
        // Recode 1 is success; a null ack ends here with no toast.
        if(ack != null && ack.getRecode() == 1){
            AppContext.getInstance().getMainHandler().post(new AddFavoriteSuccessTask(this,ack));
        }else if(ack != null){
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
