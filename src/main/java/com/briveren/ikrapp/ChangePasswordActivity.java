/*
 * Change-password screen. onCreate inflates the layout, binds the views and wires the title bar:
 * the left icon closes the screen and the right text acts as a save button. A save click runs
 * submitPasswordChange, which reads the three inputs and stops at the first failed check with a
 * toast. Only with valid input and a network does it send both passwords, each passed through
 * EncryptUtils.encrypt, to the modify-password API with a ModifyPasswordCallback. logout sends a
 * LogoutArg after the same network check.
 */
package com.briveren.ikrapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.LogoutArg;
import com.telvetec.appsdk.network.model.ModifyPasswordArg;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;
import com.telvetec.appsdk.util.EncryptUtils;

/**
 * 修改密码界面
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.left_iv)
    ImageView leftIv;
    @Bind(R.id.left_tv)
    TextView leftTv;

    @Bind(R.id.right_tv)
    TextView rightTv;

    @Bind(R.id.et_old_password)
    EditText etOldPassword;
    @Bind(R.id.et_new_password)
    EditText etNewPassword;
    @Bind(R.id.et_confirm_password)
    EditText etConfirmPassword;

    /**
     * Refilled with trimmed input on every save attempt; being private, only this class reads
     * them.
     */
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;

    /**
     * 启动该Activity
     *
     * @param context 上下文环境
     */
    public final static void start(Context context) {
        // No extras are added, so the screen needs nothing from its caller.
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 初始化界面，设置界面控件监听器
     */
    private void initViews() {
        leftTv.setText(R.string.change_pwd);
        rightTv.setText(R.string.save);
        rightTv.setVisibility(View.VISIBLE);
        leftIv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
    }

    /**
     * 获取界面控件值，校验数据，提交参数
     */
    private void submitPasswordChange() {
        oldPassword = etOldPassword.getText().toString().trim();
        newPassword = etNewPassword.getText().toString().trim();
        confirmPassword = etConfirmPassword.getText().toString().trim();
        // Checks run in a fixed order and only the first failure is shown: the three emptiness
        // checks, then the match check, then the length check, so a mismatched pair is reported
        // before a bad length.
        if (CommonUtils.isEmpty(oldPassword)) {
            AppContext.getInstance().showToastById(R.string.old_password_null_alert);
        } else if (CommonUtils.isEmpty(newPassword)) {
            AppContext.getInstance().showToastById(R.string.new_password_null_alert);
        } else if (CommonUtils.isEmpty(confirmPassword)) {
            AppContext.getInstance().showToastById(R.string.confirm_password_null_alert);
        } else if (!confirmPassword.equals(newPassword)) {
            AppContext.getInstance().showToastById(R.string.confirm_dif_new_pwd);
        } else if (newPassword.length() < 6 || newPassword.length() > 16) {
            AppContext.getInstance().showToastById(R.string.setting_room_password_length);
        } else {
            // Network availability is tested only after every input check passes, so invalid input
            // never reaches this test.
            if (!AppUtils.isNetworkAvailable(this)) {
                showToast(getString(R.string.text_network_off));
            } else {
                /**
                 * 封装要使用的参数
                 */
                ModifyPasswordArg arg = new ModifyPasswordArg();
                // 设置旧密码
                arg.setPassword(EncryptUtils.encrypt(oldPassword));
                // 设置新密码
                arg.setNewPassword(EncryptUtils.encrypt(newPassword));
                // The reply is handled by ModifyPasswordCallback, which is given this activity.
                BaseApp.getService().getApi().modifyPassword(arg, new ModifyPasswordCallback(this));
            }
        }
    }

    final void logout() {
        if (!AppUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.text_network_off));
        } else {
            // The logout request carries no fields set here.
            LogoutArg arg = new LogoutArg();
            BaseApp.getService().getApi().logout(arg, new LogoutCallback(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回上级目录
            case R.id.left_iv:
                finish();
                break;
            // 提交修改密码信息
            case R.id.right_tv:
                submitPasswordChange();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载布局文件
        setContentView(R.layout.activity_change_password);
        // Binding must come before initViews, which dereferences the bound title-bar views.
        ButterKnife.bind(this);
        // 初始化界面，设置界面控件监听器
        initViews();
    }
}
