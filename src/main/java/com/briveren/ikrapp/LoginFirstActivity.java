/*
 * Entry screen offering Wechat, Sina Weibo or QQ login through ShareSDK, password login, or
 * browsing without an account. A platform click records authType and calls authorize, which either
 * reuses a stored authorization or asks the platform for the user's profile. Each outcome, from
 * the stored path or from the PlatformActionListener callbacks, is posted as a numbered message
 * through UIHandler to handleMessage. handleMessage shows a toast, and for codes 2 and 5 it passes
 * the profile to handleUserInfo. handleUserInfo fills the shared user fields and calls
 * LoginManager.thirdPartyLogin, whose answer arrives in onLoginResult.
 */
package com.briveren.ikrapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.tools.utils.UIHandler;
import com.briveren.ikrapp.base.BaseActivity;
import com.briveren.ikrapp.common.ActivityCollector;
import com.telvetec.appsdk.account.LoginListener;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;
import com.lorrivex.mtk.log.Log2;

import java.util.HashMap;

/**
 * <b>功能：</b>用户第三方登录与游客登录<br>
 */
public class LoginFirstActivity extends BaseActivity implements Handler.Callback,
		View.OnClickListener, PlatformActionListener, LoginListener {

	@Bind(R.id.iv_login_close)
	ImageView ivLoginClose;
	@Bind(R.id.iv_login_qq)
	ImageView ivLoginQq;
	@Bind(R.id.iv_login_sina)
	ImageView ivLoginSina;
	@Bind(R.id.iv_login_weixin)
	ImageView ivLoginWeixin;
	@Bind(R.id.ll_login_third_party)
	LinearLayout llLoginThirdParty;
	@Bind(R.id.tv_goto_login)
	TextView tvGotoLogin;
	@Bind(R.id.tv_wander)
	TextView tvWander;

	private Handler handler;
	/**
	 * Set in onClick just before authorize: 5 for Wechat, 6 for Sina Weibo, 7 for QQ.
	 * handleUserInfo uses it to choose the profile keys and sends it as the login type.
	 */
	private int authType = 0;// 第三方登陆类型
	/**
	 * Profile values shared by handleUserInfo, parseUserId and the server call. They keep the
	 * previous attempt's values until overwritten; for QQ, userId is set only through parseUserId.
	 */
	private String userName = "";
	private int gender = 0;
	private String avatarUrl = "";
	private String userId = "";

	/**
	 * <b>功能：</b>启动类<br>
	 */
	public static final void start(Context activity) {
		Intent intent = new Intent(activity, LoginFirstActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * <b>功能：</b>授权<br>
	 */
	private void authorize(Platform plat) {
		Log2.untaggedInfoEntry()
				.append("authorize mIAuthType = ")
				.append(authType)
				.submit();
		// A stored authorization is reused only when it is valid and carries a non-empty user id.
		// A valid one without an id still falls through to a fresh profile request.
		if (plat.isAuthValid()) {
			String userId = plat.getDb().getUserId();
			if (!TextUtils.isEmpty(userId)) {
				// Message 1 shows the authorizing toast. The map built below uses the same neutral
				// keys that handleUserInfo reads when commonLogin is true.
				UIHandler.sendEmptyMessage(1, this);
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("Platform", plat.getName());
				map.put("UserName", plat.getDb().getUserName());
				map.put("UserGender", plat.getDb().getUserGender());
				map.put("UserId", plat.getDb().getUserId());
				map.put("UserIcon", plat.getDb().getUserIcon());
				sendLoginMessage(plat.getName(), userId, map);
				return;
			}
		}

		// The listener is set before showUser, so the platform result reaches onComplete, onError
		// or onCancel.
		plat.setPlatformActionListener(this);
		plat.SSOSetting(false);
		plat.showUser(null);
	}

	/**
	 * <b>功能：</b>发送登陆消息<br>
	 */
	private void sendLoginMessage(String platform, String userId,
			HashMap<String, Object> userInfo) {
		// Wraps the stored profile as message 2, so handleUserInfo runs from handleMessage with
		// commonLogin true.
		Message msg = new Message();
		msg.what = 2;
		msg.obj = userInfo;
		UIHandler.sendMessage(msg, this);
	}

	/**
	 * <b>功能：</b>登陆向应用服务器发送信息<br>
	 */
	private void handleUserInfo(HashMap<String, Object> userInfo,
			boolean commonLogin) {
		// Without a network it only shows a toast and returns, leaving the shared fields as they
		// were.
		if (!AppUtils.isNetworkAvailable(this)) {
			showToast(getString(R.string.network_no_connection_tips));
			return;
		}
		showLoadingDialog();
		if (commonLogin) {
			userId = (String) userInfo.get("UserId");
			gender = parseGender((String) userInfo.get("UserGender"));
			userName = (String) userInfo.get("UserName");
			avatarUrl = (String) userInfo.get("UserIcon");
		} else {
			// Raw profile keys differ per platform, so authType chooses them. Wechat gives sex as
			// an Integer that is used as is, while Sina and QQ text genders go through
			// parseGender. Any other authType changes nothing here, and the earlier field values
			// are sent.
			if (authType == 5) {
				userId = (String) userInfo.get("openid");
				userName = (String) userInfo.get("nickname");
				gender = (Integer) userInfo.get("sex");
				Log2.untaggedInfoEntry().append("weixin sex = ").append(gender).submit();
				avatarUrl = (String) userInfo.get("headimgurl");
			} else if (authType == 6) {
				userId = (String) userInfo.get("idstr");
				userName = (String) userInfo.get("name");
				gender = parseGender((String) userInfo.get("gender"));
				avatarUrl = (String) userInfo.get("avatar_large");
			} else if (authType == 7) {
				// QQ's id comes from the path of its small avatar URL (see parseUserId). The
				// larger avatar is preferred, and the small one is used when it is empty.
				parseUserId((String) userInfo.get("figureurl_qq_1"));// 获取userId
				userName = (String) userInfo.get("nickname");
				gender = parseGender((String) userInfo.get("gender"));
				avatarUrl = (String) userInfo.get("figureurl_qq_2");
				if (CommonUtils.isEmpty(avatarUrl)) {
					avatarUrl = (String) userInfo.get("figureurl_qq_1");
				}
			}
		}
		// The prefix decrement lowers the gender field itself before the call. parseGender's 1 for
		// male is sent as 0 and its 2 as 1, and a Wechat sex of 1 also goes out as 0.
		LoginManager.getInstance().thirdPartyLogin(userId, authType, userName,
				--gender, avatarUrl, this);
	}
	
	/**
	 * 功能：从相应的图片地址获取到用户id<br>
	 */
	private void parseUserId(String userIconUrl){
		// Takes the second-to-last path segment. For a/b/123/40, cutting at the last slash gives
		// a/b/123, and the text after its last slash gives 123. A URL without any slash makes
		// substring(0, -1) throw, and a null URL throws as well.
		String temp = userIconUrl.substring(0, userIconUrl.lastIndexOf("/"));
		Log2.untaggedInfoEntry().append("temp = ").append(temp).submit();
		userId = temp.substring(temp.lastIndexOf("/")+1);
		Log2.untaggedInfoEntry().append("mStrUserId = ").append(userId).submit();
	}

	/**
	 * <b>功能：</b>检查性别<br>
	 */
	private int parseGender(String sex) {
		Log2.untaggedInfoEntry().append("checkSex mIAuthType = ").append(authType).submit();
		Log2.untaggedInfoEntry().append("checkSex sex = ").append(sex).submit();
		// Only m or 男 count as male (1); null and every other value, including an empty string,
		// give 2.
		if (sex == null) {
			return 2;
		}
		if (sex.equals("m") || sex.equals("男")) {// 男
			return 1;
		} else {
			return 2;
		}
	}

	/**
	 * <b>功能：</b>初始化各控件<br>
	 */
	private void initViews() {
		ivLoginClose.setOnClickListener(this);
		tvWander.setOnClickListener(this);
		tvGotoLogin.setOnClickListener(this);
		ivLoginWeixin.setOnClickListener(this);
		ivLoginQq.setOnClickListener(this);
		ivLoginSina.setOnClickListener(this);
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		// Each platform callback only posts a message to UIHandler, so the toasts and the login
		// call run in handleMessage. Code 4 carries the throwable there to be classified.
		Message msg = new Message();
		msg.what = 4;
		msg.obj = t;
		UIHandler.sendMessage(msg, this);
		t.printStackTrace();
	}

	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> userInfo) {
		Message msg = new Message();
		msg.what = 5;
		msg.obj = userInfo;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onCancel(Platform platform, int action) {
		UIHandler.sendEmptyMessage(3, this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_login_close:
			finish();
			break;
		case R.id.tv_wander:
			MainActivity.start(this);
			break;
		case R.id.tv_goto_login:
			LoginActivity.start(this);
			break;
		case R.id.iv_login_weixin:
			authType = 5;
			authorize(new Wechat(this));
			break;
		case R.id.iv_login_sina:
			authType = 6;
			authorize(new SinaWeibo(this));
			break;
		case R.id.iv_login_qq:
			authType = 7;
			authorize(new QQ(this));
			break;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		String text;
		switch (msg.what) {
		case 1:
			text = getString(R.string.authing);
			Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
			break;
		case 2:
			text = "login";
			Toast.makeText(this, text, Toast.LENGTH_SHORT).show();

			@SuppressWarnings("unchecked")
			HashMap<String, Object> userInfo1 = (HashMap<String, Object>) msg.obj;
			if (userInfo1 != null) {
				handleUserInfo(userInfo1, true);
			}
			break;
		case 3:
			text = getString(R.string.auth_canceled);
			Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
			break;
		case 4:
			String expName = null;
			// The exception is matched by its simple class name, so no Wechat exception type is
			// referenced. Both names give the Wechat-unavailable text; anything else, including a
			// null obj, gives the generic auth error.
			if (msg.obj != null
					&& "WechatClientNotExistException"
							.equals(msg.obj.getClass().getSimpleName())) {
				expName = getString(R.string.wechat_client_inavailable);
			} else if (msg.obj != null
					&& "WechatTimelineNotSupportedException"
							.equals(msg.obj.getClass().getSimpleName())) {
				expName = getString(R.string.wechat_client_inavailable);
			} else {
				expName = getString(R.string.auth_error);
			}
			Toast.makeText(this, expName, Toast.LENGTH_SHORT).show();
			break;
		case 5:
			text = getString(R.string.auth_complete);
			Toast.makeText(this, text, Toast.LENGTH_SHORT).show();

			@SuppressWarnings("unchecked")
			HashMap<String, Object> userInfo2 = (HashMap<String, Object>) msg.obj;
			if (userInfo2 != null) {
				handleUserInfo(userInfo2, false);
			}
			break;
		}
		// Returning false reports the message as not consumed by this callback.
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_first);
		ButterKnife.bind(this);
		initViews();
		handler = new LoginFirstHandler(this);
		// ShareSDK is initialised in onCreate, before any click can reach authorize.
		ShareSDK.initSDK(this);// 初始化ShareSDK
	}

	@Override
	public void onLoginResult(int result) {
		dismissProgress();
		// Only 1 counts as success: the activity leaves ActivityCollector, starts MainActivity and
		// finishes. Any other value logs an error entry and shows a toast.
		if (result == 1) {
			ActivityCollector.getInstance().unregister(this);
			MainActivity.start(this);
			finish();
		} else {
			Log2.untaggedErrorEntry().append("LoginFirst").submit();
			showToast(getString(R.string.service_login_fail_prompt));
		}
	}
}
