/*
 * Handles the trait-list reply for ChooseTraitActivity, closing its progress dialog before looking
 * at the code. Recode 1 posts TraitLoadRunnable to the main handler to show and fill the trait
 * panel.
 */
package com.briveren.ikrapp;

import android.view.View;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetUserTraitAck;
import com.telvetec.appsdk.service.AckCallback;
import com.telvetec.appsdk.util.CommonUtils;

class TraitLoadCallback implements AckCallback<GetUserTraitAck> {
    final ChooseTraitActivity activity;

    TraitLoadCallback(ChooseTraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetUserTraitAck ack) {
        activity.dismissProgress();
        if (ack.getRecode() == 1) {
            BaseApp.getInstance().getMainHandler().post(
                    new TraitLoadRunnable(this, ack));
        } else if (ack.getRecode() == -802) {
            CommonUtils.setVisibilityDelayed(activity.llLoadFailure, View.VISIBLE);
            CommonUtils.setVisibilityDelayed(activity.rlChooseTrait, View.GONE);
        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
