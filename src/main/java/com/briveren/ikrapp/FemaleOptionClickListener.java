/*
 * Click handler for the female choice in the user info edit screen's sex popup: it stores the
 * choice, updates the label, then closes the popup.
 */
package com.briveren.ikrapp;

import android.view.View;

class FemaleOptionClickListener implements View.OnClickListener {
    final UserEditInfoActivity activity;

    FemaleOptionClickListener(UserEditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Option 1 is female; keep the popup value and the label in step.
        this.activity.sexPopup.setSex(1);
        this.activity.tvEditSex.setText(R.string.sex_female);
        this.activity.sexPopup.dismiss();
    }
}
