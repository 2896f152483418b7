/*
 * Collects a nickname and gender for the current user, offers an avatar picker, then moves on to
 * another screen. Tapping the avatar opens a one-image selector, whose result is forwarded to
 * CropImageActivity. The next button reads and trims the nickname, and submit sends it with the
 * male flag through EditUserInfoCallback. The skip text calls goToChooseTrait. The traitSelected
 * flag ties goToChooseTrait to finish: finish opens MainActivity unless the trait screen has
 * already been started.
 */
package com.briveren.ikrapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.briveren.ikrapp.widget.CircleImageView;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.EditUserInfoArg;
import com.telvetec.appsdk.util.CommonUtils;
import com.telvetec.appsdk.util.AppUtils;

import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class FillUserInfoActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.iv_avatar) CircleImageView ivAvatar;
    @Bind(R.id.rbtn_man) RadioButton rbtnMan;
    @Bind(R.id.rbtn_woman) RadioButton rbtnWoman;
    @Bind(R.id.rg_sex) RadioGroup rgSex;
    @Bind(R.id.et_nickname) EditText etNickname;
    @Bind(R.id.btn_fill_next) Button btnFillNext;
    @Bind(R.id.tv_fill_pass) TextView tvFillPass;

    /**
     * Sent unchanged as the sex value in submit; it starts as false.
     */
    boolean male = false;
    private String imagePath;
    private String nickname;

    /**
     * Set only in goToChooseTrait and read by finish to decide whether MainActivity is opened.
     */
    private boolean traitSelected = false;

    /**
     * Starts the screen with a bare Intent carrying no extras.
     */
    public static final void start(Context context) {
        Intent intent = new Intent(context, FillUserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_user_info);
        ButterKnife.bind(this);
        bindListeners();
    }

    private void bindListeners() {
        ivAvatar.setOnClickListener(this);
        btnFillNext.setOnClickListener(this);
        tvFillPass.setOnClickListener(this);
        // Caps typed input at 10 characters; the trim in onClick can shorten it further before
        // submit.
        etNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // Gender changes go to a separate listener object that receives this activity.
        rgSex.setOnCheckedChangeListener(new FillUserInfoGenderListener(this));
    }

    /**
     * Expects onClick to have stored the trimmed nickname just before. An empty one stops with a
     * toast and no request, and with no network only a toast is shown. The loading dialog appears
     * only when the request is actually sent.
     */
    private void submit() {
        if (CommonUtils.isEmpty(nickname)) {
            AppContext.getInstance().showToastById(R.string.nickname_nonempty);
            return;
        }

        if (AppUtils.isNetworkAvailable(this) == false) {
            showToast(getString(R.string.network_unavailable));
        } else {
            EditUserInfoArg arg = new EditUserInfoArg();
            arg.setNickName(nickname);
            arg.setSex(male);
            showLoadingDialog();
            BaseApp.getService().getApi().editUserInfo(arg, new EditUserInfoCallback(this));
        }
    }

    /**
     * The flag is set before finish is called so the overridden finish skips MainActivity; with
     * the two lines swapped, both screens would open.
     */
    final void goToChooseTrait() {
        traitSelected = true;
        ChooseTraitActivity.start(this, 1);
        finish();
    }

    /**
     * Request code 100 links the picker's answer to onActivityResult, and a maximum count of one
     * keeps the selection to a single image.
     */
    private void openImagePicker() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示调用相机拍照
        intent.putExtra("show_camera", true);

        int maxSelectNum = 1;
        intent.putExtra("max_select_count", maxSelectNum);
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, 100);
    }

    /**
     * Hands the picked path to the cropper under request code 102; onActivityResult below acts
     * only on 100.
     */
    private void openCropper() {
        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        intent.putExtra("filepath", imagePath);
        startActivityForResult(intent, 102);
    }

    /**
     * Each path ends in super.finish(). When traitSelected is false, MainActivity is started
     * first, so the skip-free exits from this screen lead to the main screen.
     */
    @Override
    public void finish() {
        if (traitSelected) {
            super.finish();
        } else {
            MainActivity.start(this);
            super.finish();
        }
    }

    @Override
    public void onUserInfoChange() {// refresh this activity
        // The avatar is reloaded only when user info exists and its head picture URL is non-empty;
        // otherwise the current image stays.
        super.onUserInfoChange();
        if (LoginManager.getInstance().getUserInfo() != null
                && !CommonUtils.isEmpty(LoginManager.getInstance().getUserInfo().getHeadPic())) {
            ImageLoader.getInstance().displayImage(LoginManager.getInstance().getUserInfo().getHeadPic(), ivAvatar);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {// from mobile
            // Only a successful pick continues, and the first selected path becomes imagePath
            // before the cropper opens on it.
            if (resultCode == Activity.RESULT_OK) {
                List<String> path = data.getStringArrayListExtra("select_result");
                imagePath = path.get(0);
                openCropper();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
                openImagePicker();
                break;
            case R.id.btn_fill_next:
                // Trimming means a nickname of only spaces counts as empty in submit.
                nickname = etNickname.getText().toString().trim();
                submit();
                break;
            case R.id.tv_fill_pass:
                goToChooseTrait();
                break;
        }
    }
}
