/*
 * Handles the theme content-list answer for TypeBaseFragment: only a recode of 1 posts
 * TypeContentRunnable to the main handler to show the commodities, and every other recode shows
 * the server's message as a toast.
 */
package com.briveren.ikrapp.fragment;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetThemeContentListCommonAck;
import com.telvetec.appsdk.service.AckCallback;

class TypeContentCallback implements AckCallback<GetThemeContentListCommonAck> {
    final TypeBaseFragment fragment;

    TypeContentCallback(TypeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(GetThemeContentListCommonAck result) {
        if(result.getRecode() == 1){
            AppContext.getInstance().getMainHandler().post(
                    new TypeContentRunnable(this, result));
        }else{
            AppContext.getInstance().showToast(result.getMsg());
        }
    }
}
