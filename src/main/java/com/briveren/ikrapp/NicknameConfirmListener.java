/*
 * Confirms the nickname popup. The popup's nickname is stored in the activity and shown in the
 * nickname label, then the popup closes.
 */
package com.briveren.ikrapp;

import android.view.View;

class NicknameConfirmListener implements View.OnClickListener {
    final UserEditInfoActivity activity;

    NicknameConfirmListener(UserEditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.nickname = this.activity.nicknamePopup.getNickname();
        this.activity.tvNickname.setText(this.activity.nickname);
        this.activity.nicknamePopup.dismiss();
    }
}
