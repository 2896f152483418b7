package com.briveren.ikrapp.fragment;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetHomeContentListAck;
import com.telvetec.appsdk.service.AckCallback;

/**
 * Callback from the server about the call on the webservice to get the default home page
 */
class HomeContentCallback implements AckCallback<GetHomeContentListAck> {
    final TabHomeIndexFragment fragment;

    HomeContentCallback(TabHomeIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(GetHomeContentListAck result) {
        // Only recode 1 counts as success; its result is posted to the main handler for display,
        // and any other code just shows the server message.
        if(result.getRecode() == 1){
            AppContext.getInstance().getMainHandler().post(
                    new HomeContentRunnable(this, result));
        }else{
            AppContext.getInstance().showToast(result.getMsg());
        }
    }
}
