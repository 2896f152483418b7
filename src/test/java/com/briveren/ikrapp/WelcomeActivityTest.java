package com.briveren.ikrapp;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.telvetec.appsdk.R;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.VersionPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WelcomeActivityTest extends AppTest {

    @Test
    public void anOptionalUpdateCanBeIgnoredAndTheFirstLaunchShowsTheSlides() throws Exception {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog dialog = waitForDialog();
        String message = ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
        assertTrue(message, message.contains("1.1"));

        click(dialog.getWindow().getDecorView(), R.id.dialog_rightbutton);
        waitForStarted(SlideActivity.class);
    }

    @Test
    public void aStoredLoginIsReplayedOnTheNextStart() throws Exception {
        logIn("13700000002", "secret2");
        // the next start: the slides were seen, and nothing is logged in in memory
        VersionPrefs.setFlag(RuntimeEnvironment.getApplication(), AppUtils.getVersionName(RuntimeEnvironment.getApplication()), true);
        LoginManager.getInstance().getUserInfo().setLoginStatus(0);

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        click(waitForDialog().getWindow().getDecorView(), R.id.dialog_rightbutton);
        waitForStarted(MainActivity.class);
        assertTrue(LoginManager.getInstance().getUserInfo().isLoggedIn());
    }
}
