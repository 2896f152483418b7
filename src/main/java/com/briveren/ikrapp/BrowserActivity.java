/*
 * Shows one web page chosen by the start_id extra. Ids 1 and 2 build user-agreement and about-us
 * URLs from the server URL; id 3 requests a score page through a GotoScoreCallback. onCreate binds
 * the views, reads the id, installs a reload listener and calls loadPage. loadPage checks the
 * network, switches between the failure panel and the web view, and calls loadUrl to set up the
 * WebView. Back presses walk the web history before the activity closes.
 */
package com.briveren.ikrapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.base.BaseActivity;
import com.telvetec.appsdk.common.AppUrls;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;
import com.lorrivex.mtk.log.Log2;

public class BrowserActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Callers pass 1, 2 or 3, matching the cases in loadPage.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("start_id", id);
        context.startActivity(intent);
    }

    @Bind(R.id.left_iv)
    ImageView leftIv;
    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.ll_load_failure)
    LinearLayout llLoadFailure;
    @Bind(R.id.btn_reload)
    Button btnReload;

    /**
     * Holds the URL that loadPage built for cases 1 and 2. Case 3 does not set it here.
     */
    String url;

    private int startId;

    private WebChromeClient chromeClient;

    /**
     * A null or empty url becomes "" and the activity finishes instead of loading. Otherwise the
     * view gets shared settings from CommonUtils.setupWebView, a JsBridge exposed to page scripts
     * as AndroidFunction, and its clients, all before loadUrl. That way the bridge and callbacks
     * are in place for the first page.
     */
    @SuppressLint(value = "JavascriptInterface")
    final void loadUrl(String url) {
        if (CommonUtils.isEmpty(url)) {
            url = "";
        }
        Log2.untaggedInfoEntry().append("LoadURL:").append(url).submit();
        webView.setVerticalScrollBarEnabled(false);
        CommonUtils.setupWebView(webView);

        if (CommonUtils.isEmpty(url)) {
            this.finish();
        } else {
            webView.addJavascriptInterface(new JsBridge(this), "AndroidFunction");
            webView.setWebViewClient(new BrowserWebViewClient(this));
            chromeClient = new BrowserWebChromeClient(this);
            webView.setWebChromeClient(chromeClient);
            webView.loadUrl(url);
        }
    }

    private void fetchScoreUrl() {
        BaseApp.getService().getApi().gotoScore(new GotoScoreCallback(this));
    }

    /**
     * Each call re-checks the network, so it can run again after a failure. Offline, the failure
     * panel replaces the web view. Online, the loading dialog appears before the page request
     * starts.
     */
    final void loadPage() {
        leftIv.setOnClickListener(this);

        if (!AppUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.network_unavailable));
            llLoadFailure.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            llLoadFailure.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            showLoadingDialog();

            switch (startId) {
                case 1:
                    leftTv.setText(R.string.user_privacy_lbl);
                    url = AppUrls.getServerUrl() + "/app/userAgreement.htm";
                    loadUrl(url);
                    break;
                case 2:
                    leftTv.setText(R.string.about_us_title);
                    url = AppUrls.getServerUrl() + "/app/aboutUs.htm";
                    loadUrl(url);
                    break;
                case 3:
                    leftTv.setText(R.string.article_information);
                    fetchScoreUrl();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Back steps through the web view's own history and closes the activity only when no history
     * is left.
     */
    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_iv:
                this.finish();
                break;
            default:
                break;
        }
    }

    @SuppressLint(value = "JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_browser);
        ButterKnife.bind(this);

        Intent startIntent = getIntent();
        // A missing extra gives 0, which matches no case in loadPage.
        startId = startIntent.getIntExtra("start_id", 0);
        btnReload.setOnClickListener(new BrowserReloadClickListener(this));
        loadPage();
    }
}
