/*
 * Receives the result of an avatar upload started from the crop screen. On a success code with a
 * non-empty head picture, it toasts success, deletes the local avatar and crop files, stores the
 * new picture in the logged-in user's info, broadcasts a user-info-change intent and closes the
 * crop screen with RESULT_OK; otherwise it toasts the server message.
 */
package com.briveren.ikrapp;

import android.app.Activity;
import android.content.Intent;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.network.model.UploadAvatarAck;
import com.telvetec.appsdk.service.AckCallback;
import com.telvetec.appsdk.util.CommonUtils;

import java.io.File;

class AvatarUploadCallback implements AckCallback<UploadAvatarAck> {

    final CropImageActivity activity;
    final String avatarPath;
    final File cropFile;

    AvatarUploadCallback(CropImageActivity activity, String avatarPath, File cropFile) {
        this.activity = activity;
        this.avatarPath = avatarPath;
        this.cropFile = cropFile;
    }

    @Override
    public void onResult(UploadAvatarAck ack) {
        // Recode 1 alone is not enough: a success without a head picture address only shows the
        // message.
        if (ack != null && ack.getRecode() == 1) {
            if (!CommonUtils.isEmpty(ack.getHeadPic())) {
                AppContext.getInstance().showToastById(R.string.success);

                // 清理头像文件
                File avatar = new File(avatarPath);
                if (avatar.exists()) {
                    avatar.delete();
                }
                if (cropFile.exists()) {
                    cropFile.delete();
                }

                // 广播头像改变
                LoginManager.getInstance().getUserInfo().setHeadPic(ack.getHeadPic());
                // The stored user info changes before the broadcast goes out, so any receiver
                // reading it gets the new picture.
                AppContext.getInstance().sendBroadcast(new Intent("com.briveren.ikrapp.userInfoChange"));

                // 返回上一页
                activity.setResult(Activity.RESULT_OK);
                activity.finish();

            } else {
                AppContext.getInstance().showToast(ack.getMsg());
            }
        } else {
            AppContext.getInstance().showToast(ack.getMsg());
        }
    }
}
