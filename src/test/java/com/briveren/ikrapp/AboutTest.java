/*
 * Drives the about screen and the entry activity against the test backend, running the main looper
 * until dialogs, started activities and toasts appear.
 */
package com.briveren.ikrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.briveren.ikrapp.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


public class AboutTest extends AppTest {

    @Test
    public void aboutShowsTheVersionAndTheServersNewerOne() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version row must show R.string.app_full_name formatted with the version name 1.0.
        assertEquals(about.getString(R.string.app_full_name, "1.0"),
                ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        // The dialog shows only after waitForDialog has run the looper while the reply arrives,
        // and its message must contain 1.1.
        click(about, R.id.ll_about_update);
        Dialog dialog = waitForDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString().contains("1.1"));

        click(about, R.id.ll_about_us);
        Intent page = waitForStarted(BrowserActivity.class);
        // The about-us row opens BrowserActivity with start_id 2; a result of 0 would mean the
        // extra is missing.
        assertEquals(2, page.getIntExtra("start_id", 0));
    }

    @Test
    public void theWechatEntryRelaunchesTheAppOrShowsTheMessage() throws Exception {
        Intent fromWechat = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        Robolectric.buildActivity(WXEntryActivity.class, fromWechat.putExtra("command", "get")).setup();
        waitForStarted(WelcomeActivity.class);

        // The same intent is reused: putExtra replaces command with show and adds extInfo, whose
        // text must then appear as the latest toast.
        fromWechat.putExtra("command", "show").putExtra("extInfo", "from a friend");
        Robolectric.buildActivity(WXEntryActivity.class, fromWechat).setup();
        assertEquals("from a friend", ShadowToast.getTextOfLatestToast());
    }
}
