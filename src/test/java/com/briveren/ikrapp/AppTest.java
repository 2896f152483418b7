/*
 * Base of the app tests. Each test gets a fresh backend seeded from stubs/backend/seed.tsv, a
 * logged-out app pointed at it through the ikrapp.server property, and helpers that act as the
 * screens do. Replies arrive on background threads, so every wait runs the main looper on a
 * simulated clock while polling a condition, and gives up after 15 seconds.
 */
package com.briveren.ikrapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import static org.junit.Assert.assertEquals;

import backend.Backend;

import com.briveren.ikrapp.common.ActivityCollector;
import com.telvetec.appsdk.Await;
import com.telvetec.appsdk.account.LoginListener;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetVericodeAck;
import com.telvetec.appsdk.network.model.GetVericodeArg;
import com.telvetec.appsdk.network.model.RegisterAck;
import com.telvetec.appsdk.network.model.RegisterArg;
import com.telvetec.appsdk.util.EncryptUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The app against the backend stand-in, with the main looper run while replies come in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Replaced by restartBackend and stopped after each test.
     */
    protected Backend backend;
    /**
     * The device's active network, saved on the first setOnline call so that a later call can
     * restore it.
     */
    private NetworkInfo network;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0, Paths.get("stubs/backend/seed.tsv"));
        System.setProperty("ikrapp.server", backend.getBaseUrl());
        // the app's singletons outlive a test: each test starts logged out with no screens open
        LoginManager.getInstance().clearUserInfo();
        ActivityCollector.getInstance().finishAllActivities();
        // the service connects as the app starts: from then on the app keeps one ServiceHolder
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return BaseApp.getService() == BaseApp.getService();
            }
        });
    }

    /** Registers a user on the backend as the register screen does. */
    protected void register(String mobile, String password) throws Exception {
        // sent.get() is called before backend.codeFor asks for the code, so the code request has
        // been made by then.
        GetVericodeArg code = new GetVericodeArg();
        code.setMobile(mobile);
        // The same type 1 goes to codeFor below, so the code looked up is the one this request
        // asked for.
        code.setVeriType(1);
        Await<GetVericodeAck> sent = new Await<GetVericodeAck>();
        BaseApp.getService().getApi().getVericode(code, sent);
        sent.get();
        RegisterArg arg = new RegisterArg();
        arg.setMobile(mobile);
        // Hashed with EncryptUtils, the same transform logInAgain applies, so the later login
        // matches the stored password.
        arg.setPassword(EncryptUtils.encrypt(password));
        arg.setVeriCode(backend.codeFor(mobile, 1));
        Await<RegisterAck> registered = new Await<RegisterAck>();
        BaseApp.getService().getApi().register(arg, registered);
        // Fails, showing the server's message, unless recode is 1.
        assertEquals(registered.get().getMsg(), 1, registered.get().getRecode());
    }

    /** Registers a user and logs in as the login screen does. */
    protected void logIn(String mobile, String password) throws Exception {
        register(mobile, password);
        logInAgain(mobile, password);
    }

    /** Logs in a registered user as the login screen does. */
    protected void logInAgain(String mobile, String password) throws Exception {
        // A one-slot array, because the listener can only write through a final variable. 0 means
        // no result yet, so a listener code of 0 would leave the wait to time out.
        final int[] result = {0};
        LoginManager.getInstance().loginWithPassword(mobile, EncryptUtils.encrypt(password), new LoginListener() {
            @Override
            public void onLoginResult(int code) {
                result[0] = code;
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return result[0] != 0;
            }
        });
        // 1 is the only code this helper accepts as a successful login.
        assertEquals(1, result[0]);
    }

    /** The backend stand-in's own seed file, to edit for {@link #restartBackend(String)}. */
    protected static String seed() throws Exception {
        // Read relative to the working directory, like the path in startBackend.
        return new String(Files.readAllBytes(Paths.get("stubs/backend/seed.tsv")), StandardCharsets.UTF_8);
    }

    /** Restarts the backend on a seed of the given text, and points the app at it. */
    protected void restartBackend(String seed) throws Exception {
        // A temporary copy, because Backend.start takes a file; it is deleted when the JVM exits.
        Path file = Files.createTempFile("seed", ".tsv");
        file.toFile().deleteOnExit();
        Files.write(file, seed.getBytes(StandardCharsets.UTF_8));
        // The old backend stops first, and the property then follows the new one, whose base URL
        // may differ.
        backend.stop();
        backend = Backend.start(0, file);
        System.setProperty("ikrapp.server", backend.getBaseUrl());
    }

    /** Takes the device's network away, or gives it back. */
    protected void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved once only: once offline, the active info is null, and saving it then would lose
        // the network to restore.
        if (network == null) {
            network = connectivity.getActiveNetworkInfo();
        }
        // With null, AppUtils.isNetworkAvailable reports false.
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Cleared so that no later test reaches a stopped backend.
        System.clearProperty("ikrapp.server");
    }

    /**
     * Runs the main looper until the condition holds. Its clock moves 100 ms a round, and each
     * message takes a millisecond of it, as on a device, so that animations run to their end.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The limit is read from System.currentTimeMillis, not from SystemClock, which the loop
        // itself moves.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            long until = SystemClock.uptimeMillis() + 100;
            // Runs every task due by until, one at a time, and a zero time means the queue is
            // empty. Example: at uptime 1000, tasks due at 1000 and 1050 both run in this round,
            // while one due at 1200 waits for a later round.
            for (Duration next = looper.getNextScheduledTaskTime();
                    !next.isZero() && next.toMillis() <= until; next = looper.getNextScheduledTaskTime()) {
                looper.runOneTask();
                ShadowSystemClock.advanceBy(Duration.ofMillis(1));
            }
            // The round ends exactly 100 ms on, unless the tasks already carried the clock past
            // that point.
            if (SystemClock.uptimeMillis() < until) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(until - SystemClock.uptimeMillis()));
            }
            if (condition.call()) {
                settle(looper);
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Gives the pool threads and the backend real time to answer before the next round.
            Thread.sleep(20);
        }
    }

    /**
     * Lets what repeats itself every message, as a scroll animation does, run to its end: a later
     * plain idle of the looper, which keeps the clock still, would otherwise never finish.
     */
    private static void settle(ShadowLooper looper) {
        // Stops after at most 10000 tasks, so something that reschedules itself forever ends the
        // settling instead of hanging the test.
        for (int i = 0; i < 10000; i++) {
            Duration next = looper.getNextScheduledTaskTime();
            // Stops at the first task not yet due; unlike waitFor, the clock moves only by the 1
            // ms per task.
            if (next.isZero() || next.toMillis() > SystemClock.uptimeMillis()) {
                return;
            }
            looper.runOneTask();
            ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        }
    }

    /** Runs the main looper until the given activity is finishing. */
    protected static void waitForFinishing(final Activity activity) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    /** Runs the main looper until the given activity is started next, and returns its intent. */
    protected static Intent waitForStarted(final Class<? extends Activity> target) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Started intents for other activities are taken off the queue and dropped, so a
                // later wait cannot see them.
                while (next != null && !target.getName().equals(next.getComponent().getClassName())) {
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                started[0] = next;
                return next != null;
            }
        });
        return started[0];
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast(text);
            }
        });
    }

    /**
     * Sets the text directly, without key events.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        // Searches the whole window, starting from the decor view.
        click(activity.getWindow().getDecorView(), id);
    }

    protected static void click(View root, int id) {
        // An id that is missing under root throws NullPointerException here.
        root.findViewById(id).performClick();
    }

    /** Runs the main looper until a dialog shows, and returns it. */
    protected static Dialog waitForDialog() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the latest dialog is checked, so a dialog already showing before the call
                // satisfies the wait at once.
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the main looper until a fragment of the type is visible on the main screen. */
    protected static <T extends Fragment> T shown(final MainActivity main, final Class<T> type) throws Exception {
        final Object[] found = new Object[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Keeps the last visible match in the list; once found[0] is set, it stays set on
                // later rounds.
                for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                    if (type.isInstance(fragment) && fragment.isVisible()) {
                        found[0] = fragment;
                    }
                }
                return found[0] != null;
            }
        });
        return type.cast(found[0]);
    }
}
