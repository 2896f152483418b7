/*
 * Handles the theme-base answer for TypeBaseFragment: a recode of 1 posts TypeBaseRunnable to the
 * main handler to show the theme header, and any other recode shows the server's message as a
 * toast.
 */
package com.briveren.ikrapp.fragment;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetThemeBaseAck;
import com.telvetec.appsdk.service.AckCallback;

class TypeBaseCallback implements AckCallback<GetThemeBaseAck> {
    final TypeBaseFragment fragment;

    TypeBaseCallback(TypeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(GetThemeBaseAck result) {
        if(result.getRecode() == 1){
            AppContext.getInstance().getMainHandler().post(
                    new TypeBaseRunnable(this, result));
        }else{
            AppContext.getInstance().showToast(result.getMsg());
        }
    }
}
