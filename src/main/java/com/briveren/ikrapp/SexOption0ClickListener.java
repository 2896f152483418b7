package com.briveren.ikrapp;

import android.view.View;

class SexOption0ClickListener implements View.OnClickListener {
    final UserEditInfoActivity activity;

    SexOption0ClickListener(UserEditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option 0 is male; the popup value and the label have to match.
        this.activity.sexPopup.setSex(0);
        this.activity.sexPopup.dismiss();
        this.activity.tvEditSex.setText(R.string.sex_male);
    }
}
