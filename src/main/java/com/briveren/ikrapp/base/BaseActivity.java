/*
 * Base activity that hides the title bar, registers itself with ActivityCollector and as an
 * AppStateListener with AppReceiver for its lifetime, and manages one reusable progress dialog
 * that is dismissed on finish and on destroy. The four listener callbacks only log; subclasses
 * override them to react to login, logout, user-info and comment broadcasts.
 */
package com.briveren.ikrapp.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.briveren.ikrapp.R;
import com.briveren.ikrapp.common.ActivityCollector;
import com.briveren.ikrapp.common.AppReceiver;
import com.briveren.ikrapp.common.AppStateListener;
import com.telvetec.appsdk.common.dialog.AppProgressDialog;
import com.lorrivex.mtk.log.Log2;

public class BaseActivity extends FragmentActivity implements AppStateListener {
    /**
     * Created by the first showProgress call and reused after that; null until then.
     */
    AppProgressDialog progressDialog;
    private boolean resumed = true;

    public void showProgressRes(int resId) {
        showProgress(getString(resId));
    }

    public void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new AppProgressDialog(this, message);
        } else {
            progressDialog.showMessage(message);
        }
        // Showing a dialog for a finishing activity can fail with a bad window token, so it is
        // shown only while the activity is not finishing and the dialog is hidden.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    public void showToast(String message) {
        AppContext.getInstance().showToast(message);
    }

    @Override
    public void finish() {
        dismissProgress();
        super.finish();
    }

    @Override
    public void onCommentUpdate() {
        Log2.untaggedInfoEntry().append("BaseActivity onCommentUpdate").submit();
    }

    @Override
    public void onUserInfoChange() {
        Log2.untaggedInfoEntry().append("BaseActivity onUserInfoChange").submit();
    }

    @Override
    public void onUserLogOut() {
        Log2.untaggedInfoEntry().append("BaseActivity onUserLogOut").submit();
    }

    @Override
    public void onUserLogin() {
        Log2.untaggedInfoEntry().append("BaseActivity onUserLogin").submit();
    }

    public void showLoadingDialog() {
        showProgressRes(R.string.waiting);
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before any setContentView, so subclasses must call
        // setContentView only after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityCollector.getInstance().register(this);
        // From here until onDestroy, AppReceiver calls this activity's listener methods.
        AppReceiver.receivers.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.getInstance().unregister(this);
        // Removing here keeps AppReceiver from calling a destroyed activity.
        AppReceiver.receivers.remove(this);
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
