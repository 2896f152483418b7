package com.briveren.ikrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import backend.Backend;

import com.telvetec.appsdk.R;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.VersionPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class WelcomeActivityTest extends AppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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

    @Test
    public void ignoringAForcedUpdateClosesTheApp() throws Exception {
        Path seed = folder.newFile("seed.tsv").toPath();
        Files.write(seed, new String(Files.readAllBytes(Paths.get("stubs/backend/seed.tsv")), StandardCharsets.UTF_8)
                .replace("strategyType=1", "strategyType=2").getBytes(StandardCharsets.UTF_8));
        backend.stop();
        backend = Backend.start(0, seed);
        System.setProperty("ikrapp.server", backend.getBaseUrl());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = waitForDialog();
        assertEquals(welcome.getString(com.briveren.ikrapp.R.string.text_update_enter),
                ((TextView) dialog.findViewById(R.id.dialog_leftbutton)).getText().toString());
        click(dialog.getWindow().getDecorView(), R.id.dialog_rightbutton);
        assertTrue(welcome.isFinishing());
        assertFalse(LoginManager.getInstance().getUserInfo().isLoggedIn());
    }
}
