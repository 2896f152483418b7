package com.briveren.ikrapp.fragment;

import android.view.View;

import com.telvetec.appsdk.network.model.GetPageBaseAck;

class FindGridPageRunnable implements Runnable {
    final FindGridPageCallback callback;
    final GetPageBaseAck result;

    FindGridPageRunnable(FindGridPageCallback callback, GetPageBaseAck result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // Null data leaves the views as they are; otherwise the error layout hides and the title
        // bar shows the page title.
        if (result.getData() != null) {
            callback.fragment.networkErrorLayout.setVisibility(View.GONE);
            callback.fragment.titleText.setText(result.getData().getTitle());
        }
    }
}
