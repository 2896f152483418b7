package com.briveren.ikrapp;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.telvetec.appsdk.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

public class WelcomeActivityTest extends AppTest {

    @Test
    public void anOptionalUpdateCanBeIgnoredAndTheFirstLaunchShowsTheSlides() throws Exception {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
        assertTrue(message, message.contains("1.1"));

        dialog.findViewById(R.id.dialog_rightbutton).performClick();
        waitForStarted(SlideActivity.class);
    }
}
