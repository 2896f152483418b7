package com.briveren.ikrapp.fragment;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetHomeBannerAck;
import com.telvetec.appsdk.service.AckCallback;

/**
 * Callback from the server about the call on the webservice to get the information
 * of the promotion banners for the default home page
 */
class TabHomeBannerCallback implements AckCallback<GetHomeBannerAck> {
    final TabHomeIndexFragment fragment;

    TabHomeBannerCallback(TabHomeIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(GetHomeBannerAck result) {
        // Success also needs non-null data; a null result is dropped silently, and recode 1 with
        // null data falls through to the toast.
        if (result != null && result.getRecode() == 1 && result.getData() != null) {
            AppContext.getInstance().getMainHandler().post(
                    new TabHomeBannerRunnable(this, result));
        } else if(result != null){
            AppContext.getInstance().showToast(result.getMsg());
        }
    }
}
