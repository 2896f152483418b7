/*
 * Shows the about screen: the app version, plus rows that check for updates, open the store rating
 * page and open the about-us web page. onCreate inflates the layout, binds the views and only then
 * calls initViews, which makes this activity the click listener. onClick routes each row to its
 * action. An update check goes to the network service with an AboutVersionCallback, and
 * showConfirmDialog presents the result in one reused dialog.
 */
package com.briveren.ikrapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.common.dialog.ConfirmDialog;
import com.telvetec.appsdk.network.model.UpdateVersionArg;
import com.telvetec.appsdk.util.AppUtils;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.left_iv)
    ImageView leftIv;
    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.ll_about_update)
    LinearLayout llAboutUpdate;
    @Bind(R.id.ll_about_rate)
    LinearLayout llAboutRate;
    @Bind(R.id.ll_about_us)
    LinearLayout llAboutUs;

    /**
     * Built lazily on the first showConfirmDialog call and reused on every later call.
     */
    ConfirmDialog dialog;

    public static final void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    /**
     * force picks the left button label: yes when true, download later otherwise. The labels are
     * fixed when the dialog is first built, but both listeners are replaced on every call with the
     * current url and force. The dialog cannot be cancelled, so only its buttons close it. It is
     * not shown once the activity is finishing.
     */
    void showConfirmDialog(final boolean force, final String url, String message) {
        if (dialog == null) {
            if (force)
                dialog = new ConfirmDialog(this, R.string.text_update_title, message, R.string.yes, R.string.download_now);
            else
                dialog = new ConfirmDialog(this, R.string.text_update_title, message, R.string.download_later, R.string.download_now);
        }
        dialog.setRightListener(new AboutDownloadClickListener(this, url));
        dialog.setLeftListener(new AboutDialogClickListener(this, force));
        dialog.setCancelable(false);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void initViews() {
        leftTv.setText(R.string.title_about_us);
        // The version name is formatted into the app_full_name string resource.
        tvVersion.setText(getString(R.string.app_full_name, AppUtils.getVersionName(this)));

        leftIv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        llAboutUpdate.setOnClickListener(this);
        llAboutRate.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
    }


    private void openMarketRating() {
        // The market URI names this app's own package. If nothing can handle it, startActivity
        // throws ActivityNotFoundException, which becomes a toast instead of a crash.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppContext.getInstance().showToast("尚未安装应用市场，无法评分");
        }
    }

    /**
     * 检查是否有新版本
     */
    private void checkUpdate() {
        // With no network, only a toast is shown and no request is sent. Otherwise the request
        // carries device type 1 and the installed version code.
        if (!AppUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.network_unavailable));
        } else {
            UpdateVersionArg arg = new UpdateVersionArg();
            arg.setDeviceType(1);
            arg.setVersionCode(AppUtils.getVersionCode(this));
            BaseApp.getService().getApi().updateVersion(arg, new AboutVersionCallback(this));
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_iv:
                this.finish();
                break;
            case R.id.ll_about_update:
                checkUpdate();
                break;
            case R.id.ll_about_rate:
                openMarketRating();
                break;
            case R.id.ll_about_us:
                // Start id 2 selects the about-us page in BrowserActivity.loadPage.
                BrowserActivity.start(this, 2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Views must be bound before initViews, which dereferences every bound field.
        ButterKnife.bind(this);
        initViews();
    }
}
