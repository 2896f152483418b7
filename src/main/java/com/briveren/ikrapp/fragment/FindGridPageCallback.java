/*
 * Handles FindGridFragment's page-base answer in three cases: recode 1 posts FindGridPageRunnable
 * to the main handler, recode -802 sets loadState and shows the network error layout, and anything
 * else shows the server's message as a toast.
 */
package com.briveren.ikrapp.fragment;

import android.view.View;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetPageBaseAck;
import com.telvetec.appsdk.service.AckCallback;
import com.telvetec.appsdk.util.CommonUtils;

class FindGridPageCallback implements AckCallback<GetPageBaseAck> {
    final FindGridFragment fragment;

    FindGridPageCallback(FindGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(GetPageBaseAck result) {
        if (result.getRecode() == 1) {
            AppContext.getInstance().getMainHandler().post(
                    new FindGridPageRunnable(this, result));
        } else if (result.getRecode() == -802) {
            // State 2 is the value FindGridClickListener checks to repeat requestPageBase for
            // findId.
            fragment.loadState = 2;
            CommonUtils.setVisibilityDelayed(fragment.networkErrorLayout, View.VISIBLE);
        } else {
            AppContext.getInstance().showToast(result.getMsg());
        }
    }
}
