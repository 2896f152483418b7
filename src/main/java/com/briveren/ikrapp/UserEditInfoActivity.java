/*
 * Profile-editing screen for the logged-in user. It shows the avatar, nickname and sex from
 * LoginManager, lets the user change them through popups and an image picker, and submits nickname
 * and sex with editUserInfo. bindUserInfo fills the views and attaches the click handlers only
 * when the user is logged in, so onClick receives row taps only after that. An avatar is picked in
 * MultiImageSelectorActivity (request 100), kept in avatarPath and passed to CropImageActivity
 * (request 102). Logout clears any saved third-party login, then sends a LogoutTask.
 * onLogoutFinished clears the session, broadcasts the logout and returns to MainActivity.
 */
package com.briveren.ikrapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.briveren.ikrapp.common.ActivityCollector;
import com.briveren.ikrapp.widget.CircleImageView;
import com.briveren.ikrapp.widget.EditSexPopup;
import com.briveren.ikrapp.widget.NicknamePopup;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.account.SessionPrefs;
import com.telvetec.appsdk.account.UserInfo;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.EditUserInfoArg;
import com.telvetec.appsdk.network.model.LogoutAck;
import com.telvetec.appsdk.network.model.LogoutArg;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;
import com.lorrivex.mtk.log.Log2;

import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class UserEditInfoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.left_iv)
    ImageView leftIv;//返回
    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.right_tv)
    TextView rightTv;//提交

    @Bind(R.id.btn_logout)
    Button btnLogout;
    @Bind(R.id.rl_edit_avatar)
    RelativeLayout rlEditAvatar;
    @Bind(R.id.rl_edit_nickname)
    RelativeLayout rlEditNickname;
    @Bind(R.id.rl_edit_sex)
    RelativeLayout rlEditSex;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_edit_sex)
    TextView tvEditSex;

    /**
     * Path chosen in the image selector. It is saved to and restored from instance state under
     * filepath, so the crop step still has it after the activity is recreated.
     */
    private String avatarPath;
    private UserInfo userInfo;

    /**
     * Nickname that saveUserInfo sends. It is package-visible and filled by bindUserInfo, and an
     * empty value blocks submission.
     */
    String nickname;
    /**
     * Display label of the sex, 男 or 女. saveUserInfo re-reads it from tvEditSex before sending, so
     * the label shown is what gets submitted.
     */
    private String sex;

    NicknamePopup nicknamePopup;

    /**
     * Created on the first showSexDialog call and kept for later ones.
     */
    EditSexPopup sexPopup;

    /**
     * Opens this screen from any Context, with no extras.
     */
    public static final void start(Context context) {
        Intent i = new Intent(context, UserEditInfoActivity.class);
        context.startActivity(i);
    }

    /**
     * Reads the current user from LoginManager. When logged in, it fills the three views and
     * registers this activity as click handler for the three rows and the logout button. When not
     * logged in nothing is set, so the rows do nothing when tapped.
     */
    private void bindUserInfo() {
        userInfo = LoginManager.getInstance().getUserInfo();
        if (LoginManager.getInstance().getUserInfo().isLoggedIn()) {
            if (CommonUtils.isEmpty(userInfo.getNickName()))
            {
                tvNickname.setText("请设置昵称");
            } else{
                // Nicknames longer than 10 characters are shown cut to the first 10. For example,
                // a 14-character name displays only characters 0 to 9.
                if (userInfo.getNickName().length() > 10)
                    tvNickname.setText(userInfo.getNickName().substring(0, 10));
                else
                    tvNickname.setText(userInfo.getNickName());
            }
            // isSex true maps to 男 and false to 女. saveUserInfo turns the label back into the same
            // boolean.
            sex = userInfo.isSex() ? "男" : "女";
            tvEditSex.setText(sex);
            // An empty head-picture URL leaves the avatar view as it is.
            if (!CommonUtils.isEmpty(userInfo.getHeadPic()))
                ImageLoader.getInstance().displayImage(userInfo.getHeadPic(), ivAvatar, AppContext.defaultOptions, null);
            rlEditAvatar.setOnClickListener(this);
            rlEditNickname.setOnClickListener(this);
            rlEditSex.setOnClickListener(this);
            btnLogout.setOnClickListener(this);
            // nickname is the user's own, not the placeholder or the cut text the view shows.
            nickname = userInfo.getNickName();
        }
    }

    /**
     * Sets the top bar titles, makes the submit text visible and routes back and submit taps to
     * onClick.
     */
    private void initTopBar() {
        leftTv.setText(R.string.text_user_edit_info);
        rightTv.setText(R.string.text_user_edit_submit);
        rightTv.setVisibility(View.VISIBLE);
        leftIv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
    }

    private void submit() {
        saveUserInfo();
    }

    /**
     * Validates and sends the profile. An empty nickname shows a toast and stops before any
     * request. Sex comes from the label text, where only an exact 男 gives true and any other text
     * sends false. With no network it toasts and returns before the loading dialog appears.
     */
    private void saveUserInfo() {
        if (CommonUtils.isEmpty(nickname)) {
            AppContext.getInstance().showToastById(R.string.no_nickname);
            return;
        } else {
            sex = tvEditSex.getText().toString();
            EditUserInfoArg arg = new EditUserInfoArg();
            arg.setNickName(nickname);
            if (sex.equals("男"))
                arg.setSex(true);
            else
                arg.setSex(false);
            if (!AppUtils.isNetworkAvailable(this)) {
                showToast(getString(R.string.network_error));
                return;
            }
            // The loading dialog is shown only once every check has passed and the request is
            // about to be sent.
            showLoadingDialog();

            // The result is handled in UserEditInfoCallback.
            BaseApp.getService().getApi().editUserInfo(arg, new UserEditInfoCallback(this));
        }
    }

    /**
     * Builds a new NicknamePopup on each call, seeds it with the current nickname when there is
     * one, and shows it centred over the nickname row.
     */
    private void showNicknameDialog() {
        nicknamePopup = new NicknamePopup(this, rlEditNickname);
        CommonUtils.isEmpty(nicknamePopup.getNickname());
        if (!CommonUtils.isEmpty(nickname))
            nicknamePopup.setNickname(nickname);
        nicknamePopup.setOnConfirmListener(new NicknameConfirmListener(this));
        nicknamePopup.showAtLocation(rlEditNickname, Gravity.CENTER, 0, 0);
    }

    private void showSexDialog() {
        // Built once, with MaleOptionClickListener on the first option and
        // FemaleOptionClickListener on the second.
        if (sexPopup == null) {
            sexPopup = new EditSexPopup(this, rlEditSex, RadioGroup.LayoutParams.MATCH_PARENT);
            sexPopup.setFirstOptionListener(new MaleOptionClickListener(this));
            sexPopup.setSecondOptionListener(new FemaleOptionClickListener(this));
        } else {
            // A reused popup has its background alpha set to 0.4 before it is shown centred over
            // the sex row.
            sexPopup.setBackgroundAlpha(0.4f);
            sexPopup.showAtLocation(rlEditSex, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Opens the selector with the camera allowed and a maximum of one image. The result returns to
     * onActivityResult under request code 100.
     */
    private void pickAvatar() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, 100);
    }

    /**
     * Passes the picked path to CropImageActivity as the filepath extra, under request code 102.
     */
    private void cropAvatar() {
        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        intent.putExtra("filepath", avatarPath);
        startActivityForResult(intent, 102);
    }

    /**
     * The logout button is made unclickable so repeated taps send no second logout.
     * onLogoutFinished makes it clickable again.
     */
    private void logout() {
        LogoutArg arg = new LogoutArg();
        btnLogout.setClickable(false);
        new LogoutTask(this, arg, new LogoutAck()).sendAsync();
    }

    /**
     * Local user info is cleared and the logout broadcast sent before going back to MainActivity.
     * Receivers and the returned-to screen therefore find no logged-in user, and this screen then
     * finishes.
     */
    final void onLogoutFinished() {
        LoginManager.getInstance().clearUserInfo();
        AppContext.getInstance().sendBroadcast(new Intent("com.briveren.ikrapp.logout"));
        ActivityCollector.getInstance().backTo(MainActivity.class);
        btnLogout.setClickable(true);
        finish();
    }

    /**
     * Only the avatar is refreshed on a user-info change. The nickname and sex views keep what
     * bindUserInfo set.
     */
    @Override
    public void onUserInfoChange() {
        super.onUserInfoChange();
        userInfo = LoginManager.getInstance().getUserInfo();
        if (!CommonUtils.isEmpty(userInfo.getHeadPic()))
            ImageLoader.getInstance().displayImage(userInfo.getHeadPic(), ivAvatar, AppContext.defaultOptions, null);
    }

    /**
     * Rebinding after login also attaches the click listeners that bindUserInfo skips while logged
     * out.
     */
    @Override
    public void onUserLogin() {
        super.onUserLogin();
        this.bindUserInfo();
    }

    /**
     * Initialises ShareSDK, then removes the stored account for the saved platform type: 6 selects
     * SinaWeibo, 5 Wechat and 7 QQ, and any other value selects none. The saved type is reset to 0
     * in every case, so a second call finds no platform to clear.
     */
    protected void clearThirdPartyAccount() {
        ShareSDK.initSDK(this);
        int authType = SessionPrefs.getInstance().getThirdPartyType();
        Log2.untaggedInfoEntry().append("clearThirdPartyAccount authType = ").append(authType).submit();
        Platform authPlatform = null;
        if (authType == 6) {
            authPlatform = new SinaWeibo(this);
        } else if (authType == 5) {
            authPlatform = new Wechat(this);
        } else if (authType == 7) {
            authPlatform = new QQ(this);
        }
        if (authPlatform != null) {
            authPlatform.removeAccount(true);
            authPlatform.removeAccount();
            // The platform's database account is removed only when getDb returns one.
            if (authPlatform.getDb() != null) {
                authPlatform.getDb().removeAccount();
            }
        }
        SessionPrefs.getInstance().saveThirdPartyType(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful selector result is handled here. The first selected path becomes
        // avatarPath and cropping starts at once.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            List<String> path = data.getStringArrayListExtra("select_result");
            avatarPath = path.get(0);
            cropAvatar();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Logout clears the third-party account before sending the logout
        // request.
        switch (v.getId()) {
            case R.id.left_iv:
                finish();
                break;
            case R.id.rl_edit_avatar:
                pickAvatar();
                break;
            case R.id.rl_edit_nickname:
                showNicknameDialog();
                break;
            case R.id.rl_edit_sex:
                showSexDialog();
                break;
            case R.id.btn_logout:
                clearThirdPartyAccount();
                logout();
                break;
            case R.id.right_tv:
                this.submit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        // Binding must come before initTopBar and bindUserInfo, since both use the bound view
        // fields.
        ButterKnife.bind(this);
        this.initTopBar();
        bindUserInfo();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the picked path under the same filepath key that onSaveInstanceState writes.
        this.avatarPath = savedInstanceState.getString("filepath");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("filepath", this.avatarPath);
    }
}
