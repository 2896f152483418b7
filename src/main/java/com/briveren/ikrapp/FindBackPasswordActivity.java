/*
 * Password recovery screen: the user enters a phone number, asks for an SMS code, then types the
 * code and a new password twice. requestVerifyCode checks the network and the number, greys out
 * the code button, starts the countdown timer and sends a type 2 code request. resetPassword
 * checks every field, encrypts the password and sends the reset while a loading dialog shows.
 * Replies go to VericodeCallback and ResetPasswordCallback, both built with this activity.
 */
package com.briveren.ikrapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetVericodeArg;
import com.telvetec.appsdk.network.model.ResetPasswordArg;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;
import com.telvetec.appsdk.util.EncryptUtils;
import com.telvetec.appsdk.util.IntervalTimer;

/**
 * 找回密码页 Activity: an SMS code to the phone, then a new password.
 */
public class FindBackPasswordActivity extends BaseActivity implements View.OnClickListener {

    EditText etPhone;
    EditText etVerifyCode;
    Button btnGetVerifyCode;
    EditText etPassword;
    EditText etPasswordAgain;
    /**
     * Seconds left on the code button; FindCountDownTimer counts it down from 60.
     */
    int countdown = 60;
    IntervalTimer timer;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FindBackPasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etVerifyCode = (EditText) findViewById(R.id.et_verify_code);
        btnGetVerifyCode = (Button) findViewById(R.id.btn_get_verify_code);
        etPassword = (EditText) findViewById(R.id.et_password);
        etPasswordAgain = (EditText) findViewById(R.id.et_password_again);
        ((TextView) findViewById(R.id.left_tv)).setText(R.string.change_pwd);
        findViewById(R.id.left_iv).setOnClickListener(this);
        btnGetVerifyCode.setOnClickListener(this);
        findViewById(R.id.btn_change_confirm).setOnClickListener(this);
        // 60000 ms total in 1000 ms steps gives 60 ticks, one per second of countdown; the timer
        // is built once here and restarted on each code request.
        timer = new FindCountDownTimer(this, 60000, 1000);
        // Runs last, after every view is found, so the whole ll_find_password tree gets the
        // keyboard-hiding touch handler.
        setupUI(findViewById(R.id.ll_find_password));
    }

    /**
     * Touching anything but a text field hides the keyboard.
     */
    private void setupUI(View view) {
        // Text fields are skipped so that touching them still works as usual; every other view,
        // containers included, gets the handler.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new FindBackPasswordTouchListener(this));
        }
        // Recurses into every child, so nested layouts are covered to any depth, and a text field
        // inside a container is still skipped by the check above.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    int getColorValue(int colorRes) {
        return getResources().getColor(colorRes);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three wired in onCreate fall through and do nothing.
        switch (v.getId()) {
            case R.id.left_iv:
                finish();
                break;
            case R.id.btn_get_verify_code:
                requestVerifyCode();
                break;
            case R.id.btn_change_confirm:
                resetPassword();
                break;
        }
    }

    /**
     * type 2: 找回密码
     */
    private void requestVerifyCode() {
        // Trimmed, so spaces around the number do not count toward the 11-character length check.
        String phone = etPhone.getText().toString().trim();
        // Checks run in order and only the first failing one shows a toast: network, then empty,
        // then length. A 10-digit number fails the length check, and no code is sent and no
        // countdown starts.
        if (!AppUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.not_available_network));
        } else if (CommonUtils.isEmpty(phone)) {
            AppContext.getInstance().showToastById(R.string.phone_not_empty);
        } else if (phone.length() != 11) {
            AppContext.getInstance().showToastById(R.string.phone_format_error);
        } else {
            // Reset to 60 before the timer starts, so a second request after a finished countdown
            // begins again from 60.
            countdown = 60;
            // The button is deactivated, made unclickable and greyed before the request goes out,
            // so more taps cannot send more requests while it stays that way.
            btnGetVerifyCode.setActivated(false);
            btnGetVerifyCode.setClickable(false);
            btnGetVerifyCode.setTextColor(getColorValue(R.color.black_c));
            timer.start();
            GetVericodeArg arg = new GetVericodeArg();
            arg.setMobile(phone);
            arg.setVeriType(2);
            BaseApp.getService().getApi().getVericode(arg, new VericodeCallback(this));
        }
    }

    private void resetPassword() {
        String phone = etPhone.getText().toString().trim();
        String code = etVerifyCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String passwordAgain = etPasswordAgain.getText().toString().trim();
        // Checks go field by field and stop at the first problem. Matching is checked before
        // length, so two different 4-character entries report inconsistency, not an invalid
        // password.
        if (CommonUtils.isEmpty(phone)) {
            AppContext.getInstance().showToastById(R.string.phone_not_empty);
        } else if (CommonUtils.isEmpty(code)) {
            AppContext.getInstance().showToastById(R.string.verify_code_not_empty);
        } else if (CommonUtils.isEmpty(password)) {
            AppContext.getInstance().showToastById(R.string.password_not_empty);
        } else if (CommonUtils.isEmpty(passwordAgain)) {
            AppContext.getInstance().showToastById(R.string.password_again_not_empty);
        } else if (!passwordAgain.equals(password)) {
            AppContext.getInstance().showToastById(R.string.password_is_not_consistent);
        } else if (password.length() < 6 || password.length() > 16) {
            AppContext.getInstance().showToastById(R.string.invalid_password);
        } else if (!AppUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.not_available_network));
        } else {
            ResetPasswordArg arg = new ResetPasswordArg();
            arg.setMobile(phone);
            // Only the password is encrypted; the phone and the code are sent as typed, after
            // trimming.
            arg.setPassword(EncryptUtils.encrypt(password));
            arg.setVeriCode(code);
            showLoadingDialog();
            BaseApp.getService().getApi().resetPassword(arg, new ResetPasswordCallback(this));
        }
    }
}
