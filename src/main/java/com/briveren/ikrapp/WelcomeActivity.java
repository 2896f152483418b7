/*
 * Startup screen. onCreate goes full screen, reads whether the slides for this version were shown,
 * starts the welcome animation and sends a version check whose reply goes to
 * UpdateVersionCallback. startAutoLogin waits for BaseApp to be ready before running
 * AutoLoginRunnable. onLoginResult opens MainActivity on result 1, and otherwise posts
 * WelcomeInitRunnable. scheduleNextPage moves on through WelcomeNavigationRunnable after 1.5
 * seconds.
 */
package com.briveren.ikrapp;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.telvetec.appsdk.account.LoginListener;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.common.dialog.ConfirmDialog;
import com.telvetec.appsdk.network.model.UpdateVersionArg;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.VersionPrefs;

public class WelcomeActivity extends BaseActivity implements LoginListener {
    ConfirmDialog updateDialog;
    @Bind(R.id.iv_welcome_top)
    ImageView ivWelcomeTop;
    @Bind(R.id.iv_welcome_bottom)
    ImageView ivWelcomeBottom;
    @Bind(R.id.iv_welcome)
    ImageView ivWelcome;

    /**
     * Defaults to true and is overwritten in onCreate from the flag stored for the current version
     * name.
     */
    boolean slidesShown = true;

    private boolean updateChecked = false;

    /**
     * Builds the dialog only if none exists yet. force picks the text_update_enter button label,
     * otherwise text_update_enter2. Listeners are set on every call, so the newest url and force
     * value apply even to a reused dialog. The dialog cannot be cancelled, so the user has to
     * press a button, and nothing is shown once the activity is finishing.
     */
    void showUpdateDialog(boolean force, String url, String message) {
        if (updateDialog == null) {
            if (force) {
                updateDialog = new ConfirmDialog(this, R.string.text_update_title, message,
                        R.string.text_update_enter, R.string.text_update_ignore);
            } else {
                updateDialog = new ConfirmDialog(this, R.string.text_update_title, message,
                        R.string.text_update_enter2, R.string.text_update_ignore);
            }
        }
        updateDialog.setLeftListener(new OpenUpdateUrlListener(this, url));
        updateDialog.setRightListener(new WelcomeExitListener(this, force));
        updateDialog.setCancelable(false);
        if (!isFinishing()) {
            updateDialog.show();
        }
    }

    private void checkVersion() {
        UpdateVersionArg arg = new UpdateVersionArg();
        arg.setDeviceType(1); // 客户端类型：1 - android
        arg.setVersionCode(AppUtils.getVersionCode(this));
        BaseApp.getService().getApi().updateVersion(arg, new UpdateVersionCallback(this));
    }

    /**
     * WelcomeNavigationRunnable is posted to the main handler with a 1500 ms delay.
     */
    final void scheduleNextPage() {
        AppContext.getInstance().getMainHandler().postDelayed(new WelcomeNavigationRunnable(this), 1500);
    }


    final void startAutoLogin() {
        // Auto-login runs only after BaseApp reports it is ready.
        BaseApp.getInstance().postWhenReady(new Handler(), new AutoLoginRunnable(this));
    }

    /**
     * synchronized, so two callers of this method cannot both find updateDialog null and build two
     * prompts. The retry button gets WelcomeContinueListener and the exit button
     * WelcomeLoginListener.
     */
    final synchronized void showRetryDialog() {
        // This shares updateDialog with showUpdateDialog. An update prompt that lets startup go on
        // is dropped when answered, so the one kept here is this network-error prompt.
        if (updateDialog == null) {
            updateDialog = new ConfirmDialog(this, R.string.text_version_title,
                    getString(R.string.text_network_error), R.string.text_version_retry, R.string.text_exit);
            updateDialog.setLeftListener(new WelcomeContinueListener(this));
            updateDialog.setRightListener(new WelcomeLoginListener(this));
            updateDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            updateDialog.show();
        }
    }

    /**
     * Result 1 goes straight to MainActivity and ends this screen. Any other result posts
     * WelcomeInitRunnable to the main handler.
     */
    @Override
    public void onLoginResult(final int result) {
        if (result == 1) {
            MainActivity.start(this);
            this.finish();

        } else {
            BaseApp.getInstance().getMainHandler()
                    .post(new WelcomeInitRunnable(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // slidesShown comes from the flag stored under the current version name.
        slidesShown = VersionPrefs.getFlag(this, AppUtils.getVersionName(this));

        // The animation starts before the version check is sent, so it plays while the request is
        // out.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.welcome_pg_anim);
        ivWelcome.startAnimation(animation);
        checkVersion();
    }
}
