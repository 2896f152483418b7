/*
 * Password login screen: the user enters a phone number and password, login checks them locally
 * and hands them to LoginManager, which answers through onLoginResult. onCreate sets the layout
 * and binds the view fields with ButterKnife before initViews registers this activity as click
 * listener, so that order must be kept. onClick closes the screen, clears the phone field, logs
 * in, or opens the password recovery or registration screen.
 */
package com.briveren.ikrapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.base.BaseActivity;
import com.briveren.ikrapp.common.ActivityCollector;
import com.telvetec.appsdk.account.LoginListener;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.account.SessionPrefs;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;
import com.telvetec.appsdk.util.EncryptUtils;
import com.lorrivex.mtk.log.Log2;

/**
 * <b>功能：</b>用户登录界面<br>
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener ,LoginListener{

	@Bind(R.id.left_iv)
	ImageView leftIv;
	@Bind(R.id.left_tv)
	TextView leftTv;
	@Bind(R.id.center_tv)
	TextView centerTv;
	@Bind(R.id.right_iv)
	ImageView rightIv;
	@Bind(R.id.tv_phone)
	TextView tvPhone;
	@Bind(R.id.iv_phone_clear)
	ImageView ivPhoneClear;
	@Bind(R.id.et_phone)
	EditText etPhone;
	@Bind(R.id.tv_password)
	TextView tvPassword;
	@Bind(R.id.et_password)
	EditText etPassword;
	@Bind(R.id.ll_login_form)
	LinearLayout llLoginForm;
	@Bind(R.id.tv_forget_password)
	TextView tvForgetPassword;
	@Bind(R.id.btn_login)
	Button btnLogin;
	@Bind(R.id.btn_fast_register)
	Button btnFastRegister;

	/**
	 * Copies of the last submitted input, refreshed on each login call.
	 */
	private String phoneNumber;
	private String password;
	
	/**
	 * <b>功能：</b>启动类<br>
	 */
	public static final void start(Context activity){
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * <b>功能：</b>初始化控件<br>
	 */
	private void initViews(){
		leftTv.setText(R.string.login_title);
		leftIv.setOnClickListener(this);
		ivPhoneClear.setOnClickListener(this);
		tvForgetPassword.setOnClickListener(this);
		btnLogin.setOnClickListener(this);
		btnFastRegister.setOnClickListener(this);
	}

	/**
	 * <b>功能：</b>登录<br>
	 */
	private void login(){
		// Checks stop at the first failure, each with its own toast: an empty field, then a number
		// shorter than eleven characters, then no network. A ten-digit entry fails the length
		// check and sends no request; longer numbers pass because only the lower bound is tested.
		phoneNumber = etPhone.getEditableText().toString();
		password = etPassword.getEditableText().toString();
		if(CommonUtils.isEmpty(phoneNumber) || CommonUtils.isEmpty(password)){
			showToast(getString(R.string.login_account_input_tip));
			return;
		}
		if(phoneNumber.length() < 11){
			showToast(getString(R.string.service_auth_account_format_error));
			return;
		}
		if(!AppUtils.isNetworkAvailable(this)){
			showToast(getString(R.string.network_no_connection_tips));
			return;
		}
		// The old session is cleared before the request, and the loading dialog stays up until
		// onLoginResult dismisses it. The password is sent through EncryptUtils.encrypt, not as
		// typed.
		SessionPrefs.getInstance().clearSession();
		showLoadingDialog();
		LoginManager.getInstance().loginWithPassword(phoneNumber, EncryptUtils.encrypt(password), this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_iv:
			finish();
			break;
		case R.id.iv_phone_clear:
			etPhone.setText("");
			break;
		case R.id.btn_login:
			login();
			break;
		case R.id.tv_forget_password:
			FindBackPasswordActivity.start(this);
			break;
		case R.id.btn_fast_register:
			RegisterActivity.start(this);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		ButterKnife.bind(this);
		initViews();
	}

	@Override
	public void onLoginResult(int result) {
		// The dialog is dismissed for every result, and only 1 counts as success. Any other value
		// logs an error entry and shows the failure toast, and the screen stays open for another
		// try.
		dismissProgress();
		if(result == 1){
			ActivityCollector.getInstance().unregister(this);
			// On success this activity leaves ActivityCollector, then starts MainActivity with
			// FLAG_ACTIVITY_NEW_TASK and finishes itself.
			Intent intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}else{
			Log2.untaggedErrorEntry().append("Login").submit();
			showToast(getString(R.string.service_login_fail_prompt));
		}
	}
}
