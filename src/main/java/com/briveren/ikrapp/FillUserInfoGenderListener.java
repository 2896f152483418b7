/*
 * Keeps the fill-info screen's male flag in step with the gender radio group.
 */
package com.briveren.ikrapp;

import android.widget.RadioGroup;

/**
 * 性别选择监听器
 */
class FillUserInfoGenderListener implements RadioGroup.OnCheckedChangeListener {

    final FillUserInfoActivity activity;

    FillUserInfoGenderListener(FillUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two known button ids change the flag; any other id, such as that of a cleared
        // selection, keeps the last value.
        if (checkedId == R.id.rbtn_man) {
            activity.male = true;

        } else if (checkedId == R.id.rbtn_woman) {
            activity.male = false;
        }
    }
}
