/*
 * Checks the branches WelcomeActivity takes at start-up against the test backend: the update
 * dialog first, then slides, the main screen, a retry dialog or closing. Each test waits for the
 * update dialog and presses dialog_rightbutton, which the other branches follow. The stored-login
 * tests log in, then mark the current version's slides as seen and set the in-memory login status
 * to 0, leaving the stored login in place. Dialog ids come from the SDK's R, imported here; the
 * app's own strings use the fully qualified app R.
 */
package com.briveren.ikrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.telvetec.appsdk.R;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.account.SessionPrefs;
import com.telvetec.appsdk.util.EncryptUtils;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.VersionPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

public class WelcomeActivityTest extends AppTest {

    @Test
    public void anOptionalUpdateCanBeIgnoredAndTheFirstLaunchShowsTheSlides() throws Exception {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The backend's seeded version data must produce a message that contains 1.1.
        Dialog dialog = waitForDialog();
        String message = ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
        assertTrue(message, message.contains("1.1"));

        // No slides flag is set in this test, so after the update is ignored the first-launch
        // branch must open SlideActivity.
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

    @Test
    public void aFailedAutoLoginAfterAnIgnoredUpdateOffersARetry() throws Exception {
        logIn("13700000003", "secret3");
        // the next start, with a stored password the server no longer takes
        SessionPrefs.getInstance().savePassword(EncryptUtils.encrypt("other3"));
        VersionPrefs.setFlag(RuntimeEnvironment.getApplication(), AppUtils.getVersionName(RuntimeEnvironment.getApplication()), true);
        LoginManager.getInstance().getUserInfo().setLoginStatus(0);

        final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(waitForDialog().getWindow().getDecorView(), R.id.dialog_rightbutton);
        // The update dialog may still be the latest one for a while, so the test polls until the
        // latest dialog shows text_network_error.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog.isShowing() && welcome.getString(com.briveren.ikrapp.R.string.text_network_error)
                        .equals(((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
            }
        });
    }

    @Test
    public void theWelcomeScreenOnlyClosesWhenTheMainScreenIsOpen() throws Exception {
        // A MainActivity is already running. Welcome must then finish, and the loop drains every
        // queued started intent to prove none of them was SlideActivity.
        Robolectric.buildActivity(MainActivity.class).setup();
        final WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(waitForDialog().getWindow().getDecorView(), R.id.dialog_rightbutton);
        waitForFinishing(welcome);
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(SlideActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void ignoringAForcedUpdateClosesTheApp() throws Exception {
        // Only strategyType changes in the seed, from 1 to 2; with 2 the test expects the
        // forced-update behaviour.
        restartBackend(seed().replace("strategyType=1", "strategyType=2"));

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = waitForDialog();
        // The forced dialog's left button must carry text_update_enter.
        assertEquals(welcome.getString(com.briveren.ikrapp.R.string.text_update_enter),
                ((TextView) dialog.findViewById(R.id.dialog_leftbutton)).getText().toString());
        click(dialog.getWindow().getDecorView(), R.id.dialog_rightbutton);
        // The right button closes the screen within the click itself, so no wait is needed, and no
        // login happens.
        assertTrue(welcome.isFinishing());
        assertFalse(LoginManager.getInstance().getUserInfo().isLoggedIn());
    }
}
