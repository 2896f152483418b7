/*
 * Registration screen: the user asks for an SMS code for an 11-digit phone number, then enters the
 * code and a password twice, and register checks the input before sending the mobile number, the
 * encrypted password and the code to the service API. While a code request counts down, the code
 * button is locked by a 60-second timer created in setupListeners. onRegisterSuccess stores the
 * login status, mobile number and encrypted password in LoginManager, opens the fill-user-info
 * screen and closes this one. The phone and password fields are written when the user submits and
 * read later on success.
 */
package com.briveren.ikrapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetVericodeArg;
import com.telvetec.appsdk.network.model.RegisterAck;
import com.telvetec.appsdk.network.model.RegisterArg;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;
import com.telvetec.appsdk.util.IntervalTimer;
import com.telvetec.appsdk.util.EncryptUtils;

/**
 * 注册页 Activity
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
	@Bind(R.id.left_iv)
	ImageView leftIv;
	@Bind(R.id.left_tv)
	TextView leftTv;
	@Bind(R.id.et_phone)
	EditText etPhone;
	@Bind(R.id.et_verify_code)
	EditText etVerifyCode;
	@Bind(R.id.btn_get_verify_code)
	Button btnGetVerifyCode;
	@Bind(R.id.et_password)
	EditText etPassword;
	@Bind(R.id.et_password_again)
	EditText etPasswordAgain;
	@Bind(R.id.ll_register_claim)
	LinearLayout llRegisterClaim;
	@Bind(R.id.btn_instant_register)
	Button btnInstantRegister;
	@Bind(R.id.ll_register_form)
	LinearLayout llRegisterForm;
	/**
	 * 留存注册信息，便于注册成功时更新本地帐号及密码信息
	 */
	private String phone, password;
	/**
	 * Read only to compare against password in register.
	 */
	private String passwordAgain;
	/**
	 * Created in setupListeners, so a code request before onCreate finishes would find it null.
	 */
	IntervalTimer verifyCodeTimer;
	/**
	 * Set back to 60 each time startCountdown runs.
	 */
	int countdownSeconds = 60;

	/**
	 * 启动注册 Activity
	 *
	 * @param context
	 */
	public static final void start(Context context) {
		Intent starter = new Intent(context, RegisterActivity.class);
		context.startActivity(starter);
	}

	/**
	 * phone and password hold the values from the last register call, not the current text in the
	 * fields. The password is encrypted with the same EncryptUtils call used for the request. The
	 * user info is filled in before onLoginSuccess and queryUserInfo run.
	 */
	void onRegisterSuccess(RegisterAck response) {
		//保存注册返回的recode
		LoginManager.getInstance().getUserInfo().setLoginStatus(response.getRecode());
		//保存注册的手机号
		LoginManager.getInstance().getUserInfo().setMobile(phone);
		//保存注册密码
		LoginManager.getInstance().getUserInfo().setPassword(EncryptUtils.encrypt(password));
		//更新登陆状态
		LoginManager.getInstance().onLoginSuccess();
		//执行完注册验证操作后，执行查询用户信息操作
		LoginManager.getInstance().queryUserInfo();
		//注册成功后打开填写用户信息界面
		openFillUserInfo();
		finish();
	}

	private void setupListeners() {
		//设置标题信息
		leftTv.setText(R.string.register_bt);
		leftIv.setOnClickListener(this);
		btnGetVerifyCode.setOnClickListener(this);
		btnInstantRegister.setOnClickListener(this);
		llRegisterClaim.setOnClickListener(this);
		// Runs for 60 000 ms in total with a tick every 1 000 ms.
		verifyCodeTimer = new VerifyCodeTimer(this, 60 * 1000L, 1000L);
		//设置监听，点击空白隐藏键盘
		setupUI(llRegisterForm);
	}

	/**
	 * 请求获取短信验证码
	 */
	private void requestVerifyCode() {
		/*无网络连接*/
		if (!AppUtils.isNetworkAvailable(this)) {
			showToast(getString(R.string.not_available_network));
			return;
		}
		//获取手机号码的字符串值
		phone = etPhone.getText().toString().trim();
		//如果手机号为空
		if (CommonUtils.isEmpty(phone)) {
			AppContext.getInstance().showToastById(R.string.phone_not_empty);
		} else if (phone.trim().length() != 11) {
			//手机号长度不为11
			AppContext.getInstance().showToastById(R.string.phone_format_error);
		} else {
			//开启倒计时定时器
			startCountdown();
			/*
			 * type 1:注册
			 */
			GetVericodeArg arg = new GetVericodeArg();
			arg.setMobile(phone);
			arg.setVeriType(1);
			// The countdown starts before the request is sent, so the button is already locked
			// while the request is pending.
			BaseApp.getService().getApi().getVericode(arg, new GetVerifyCodeCallback(this));
		}
	}

	/**
	 * 开启定时时钟
	 * 获取验证码后开始60秒倒计时
	 */

	private void startCountdown() {
		// The button is deactivated, made unclickable and turned grey before the timer starts, so
		// a tap during the countdown does nothing.
		countdownSeconds = 60;
		btnGetVerifyCode.setActivated(false);
		//设置为不可点击
		btnGetVerifyCode.setClickable(false);
		//将字体颜色设置为灰色着色
		btnGetVerifyCode.setTextColor(getColorRes(R.color.black_c));
		//开始执行定时器任务
		verifyCodeTimer.start();
	}

	int getColorRes(int colorRes) {
		return getResources().getColor(colorRes);
	}

	/**
	 * 执行注册操作
	 */
	private void register() {
		password = etPassword.getText().toString().trim();            //获取密码
		passwordAgain = etPasswordAgain.getText().toString().trim();  //再次获取密码
		phone = etPhone.getText().toString().trim();                  //获取电话号码

		// The checks run in order and only the first one that fails shows a toast. For example, an
		// empty code field is reported even when the passwords differ. The network is checked only
		// after all input has passed.
		if (CommonUtils.isEmpty(phone)) {
			AppContext.getInstance().showToastById(R.string.phone_not_empty);              //如果手机号为空
		} else if (CommonUtils.isEmpty(etVerifyCode.getText().toString().trim())) {
			AppContext.getInstance().showToastById(R.string.verify_code_not_empty);        //如果验证码为空
		} else if (CommonUtils.isEmpty(password)) {
			AppContext.getInstance().showToastById(R.string.password_not_empty);          //如果密码为空
		} else if (CommonUtils.isEmpty(passwordAgain)) {
			AppContext.getInstance().showToastById(R.string.password_again_not_empty);    //如果再次输入密码为空
		} else if (!passwordAgain.equals(password)) {
			AppContext.getInstance().showToastById(R.string.password_is_not_consistent);   //两次输入的密码不一致
		} else if (password.length() < 6 || password.length() > 16) {
			// The length is counted after trimming and accepts 6 to 16 characters. "abc12" (5) is
			// rejected, and a 16-character password passes.
			AppContext.getInstance().showToastById(R.string.invalid_password);              //密码长度不符
		} else {
			/*无网络连接*/
			if (!AppUtils.isNetworkAvailable(this)) {
				showToast(getString(R.string.not_available_network));
				return;
			}
			/*向服务器发起注册*/
			RegisterArg arg = new RegisterArg();
			arg.setMobile(phone);
			arg.setPassword(EncryptUtils.encrypt(password));
			arg.setVeriCode(etVerifyCode.getText().toString().trim());
			// The loading dialog appears only after every check has passed, right before the
			// request goes out.
			showLoadingDialog();
			BaseApp.getService().getApi().register(arg, new RegisterCallback(this));
		}
	}

	/**
	 * 发起创建用户信息 Activity
	 */
	private void openFillUserInfo() {
		FillUserInfoActivity.start(this);
	}

	/**
	 * 响应按钮的点击事件
	 *
	 * @param v 被点击的View控件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.left_iv:/*返回*/
				finish();
				break;
			case R.id.btn_get_verify_code:/*获取验证码*/
				requestVerifyCode();
				break;
			case R.id.btn_instant_register:/*立即注册*/
				register();
				break;
			case R.id.ll_register_claim:/*打开隐私声明页面*/
				BrowserActivity.start(this, 1);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		ButterKnife.bind(this);
		setupListeners();
	}

	/**
	 * 隐藏键盘
	 * Sets up the UI.
	 *
	 * @param view the view
	 */
	public void setupUI(View view) {
		// Walks the whole view tree recursively. Each view that is not an EditText, containers
		// included, gets a listener that hides the keyboard on touch, while text fields get no
		// such listener.
		if (!(view instanceof EditText)) {
			view.setOnTouchListener(new HideKeyboardTouchListener(this));
		}
		//If a layout container, iterate over children
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View innerView = ((ViewGroup) view).getChildAt(i);
				setupUI(innerView);
			}
		}
	}
}
