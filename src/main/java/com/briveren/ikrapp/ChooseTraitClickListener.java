/*
 * Click listener that makes ChooseTraitActivity load its traits again each time the bound view is
 * tapped.
 */
package com.briveren.ikrapp;

import android.view.View;

class ChooseTraitClickListener implements View.OnClickListener {
    final ChooseTraitActivity activity;

    ChooseTraitClickListener(ChooseTraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadTraits();
    }
}
