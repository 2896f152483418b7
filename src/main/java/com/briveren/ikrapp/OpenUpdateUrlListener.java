/*
 * Handles the update dialog's download button. The dialog closes, and the update URL opens through
 * an ACTION_VIEW intent.
 */
package com.briveren.ikrapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvetec.appsdk.util.CommonUtils;

class OpenUpdateUrlListener implements View.OnClickListener {
    final WelcomeActivity activity;
    final String url;

    OpenUpdateUrlListener(WelcomeActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        this.activity.updateDialog.dismiss();
        // Fall back to the default download page when no URL was given
        Uri uri = Uri.parse(CommonUtils.isEmpty(this.url) ? "http://fir.im/ikr" : this.url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        this.activity.startActivity(intent);
        // The welcome activity closes right after the view intent starts, so startup does not
        // continue from this screen.
        this.activity.finish();
    }
}
