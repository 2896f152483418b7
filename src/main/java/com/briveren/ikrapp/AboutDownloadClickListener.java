/*
 * Handles the tap on the About dialog's download button: it closes the dialog, opens the update
 * address with a view intent, then finishes the About screen.
 */
package com.briveren.ikrapp;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvetec.appsdk.util.CommonUtils;

class AboutDownloadClickListener implements View.OnClickListener {

    final AboutActivity activity;
    final String url;

    AboutDownloadClickListener(AboutActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        // An empty url falls back to a fixed built-in address, so the intent still gets a target.
        Uri updateUri = Uri.parse(CommonUtils.isEmpty(url)?"http://download.example/app":url);
        Intent updateIntent = new Intent(Intent.ACTION_VIEW, updateUri);
        activity.startActivity(updateIntent);
        activity.finish();
    }
}
