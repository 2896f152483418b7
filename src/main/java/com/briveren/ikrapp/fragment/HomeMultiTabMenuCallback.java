/*
 * Handles the app-menu answer for HomeMultiTabFragment. The progress indicator is dismissed first,
 * whatever the outcome; then recode 1 posts HomeMultiTabMenuRunnable to the main handler, recode
 * -802 shows the network error layout, and other recodes show the server's message.
 */
package com.briveren.ikrapp.fragment;

import android.view.View;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetAppMenuAck;
import com.telvetec.appsdk.service.AckCallback;
import com.telvetec.appsdk.util.CommonUtils;

class HomeMultiTabMenuCallback implements AckCallback<GetAppMenuAck> {
    final HomeMultiTabFragment fragment;

    HomeMultiTabMenuCallback(final HomeMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(GetAppMenuAck result) {
        fragment.activity.dismissProgress();
        if (result.getRecode() == 1) {
            AppContext.getInstance().getMainHandler().post(
                    new HomeMultiTabMenuRunnable(this, result));
        } else if (result.getRecode() == -802) {
            CommonUtils.setVisibilityDelayed(fragment.networkErrorLayout, View.VISIBLE);
        } else {
            AppContext.getInstance().showToast(result.getMsg());
        }
    }
}
