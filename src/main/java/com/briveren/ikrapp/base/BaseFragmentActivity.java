/*
 * Lighter base activity that registers with ActivityCollector for its lifetime and dismisses its
 * progress dialog on finish and destroy; unlike BaseActivity it keeps the title bar and gets no
 * AppReceiver callbacks.
 */
package com.briveren.ikrapp.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.briveren.ikrapp.common.ActivityCollector;
import com.telvetec.appsdk.common.dialog.AppProgressDialog;

public class BaseFragmentActivity extends FragmentActivity {
    AppProgressDialog progressDialog;
    private boolean resumed = true;

    @Override
    public void finish() {
        dismissProgress();
        super.finish();
    }

    /**
     * Can be called at any time: with no dialog, or one already hidden, it does nothing.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.getInstance().unregister(this);
        dismissProgress();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }
}
