/*
 * Click handler for the male option of the edit screen's sex popup: it stores the choice, closes
 * the popup, then sets the label.
 */
package com.briveren.ikrapp;

import android.view.View;

class MaleOptionClickListener implements View.OnClickListener {
    final UserEditInfoActivity activity;

    MaleOptionClickListener(UserEditInfoActivity activity) {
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
