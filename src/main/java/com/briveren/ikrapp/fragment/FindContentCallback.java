/*
 * Receives the content-list answer for FindFragment: a recode of 1 hands the result to
 * FindContentRunnable through the main handler, and any other recode only shows the server's
 * message as a toast.
 */
package com.briveren.ikrapp.fragment;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetPageContentListCommonAck;
import com.telvetec.appsdk.service.AckCallback;

class FindContentCallback implements AckCallback<GetPageContentListCommonAck> {
    final FindFragment fragment;

    FindContentCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(GetPageContentListCommonAck result) {
        if(result.getRecode() == 1){
            AppContext.getInstance().getMainHandler().post(
                    new FindContentRunnable(this, result));
        }else{
            AppContext.getInstance().showToast(result.getMsg());
        }
    }
}
