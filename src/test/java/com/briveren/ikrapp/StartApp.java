/*
 * Walks the app's chain of screens from WelcomeActivity. Each pass waits through AppTest.waitFor
 * for a started-activity intent, a dialog with a left button, or a quiet spell, then builds the
 * next activity from that intent. A pass that ends without a next intent stops the walk. The top
 * view is then chosen (a showing dialog, or else the activity's window), its texts are printed
 * depth first by printTexts, and it is drawn into a PNG. Native graphics mode makes Robolectric
 * draw real pixels into the bitmap.
 */
package com.briveren.ikrapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Starts the app as a phone would, under Robolectric: the application, its bound service and the
 * launcher screen, against the backend named by the system property ikrapp.server. It follows the
 * screens the app opens until it waits for the user, then prints that screen's texts and saves it
 * as target/screen.png. Not a test: mvn test runs it only when asked for by name (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The launch intent from the package manager gives WelcomeActivity what a launcher would
        // send.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        while (true) {
            final Activity current = screen;
            // One-element arrays let the anonymous Callable write results back, since it may only
            // capture effectively final locals.
            final Intent[] next = new Intent[1];
            // until the screen opens another, shows a dialog, or has been still for 3 s
            final long[] quiet = {0};
            AppTest.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    // Because && binds tighter than ||, quiet is incremented only on polls where
                    // nothing opened. A screen that is finishing never counts as still, so the
                    // walk keeps waiting for its successor. Progress dialogs, and dialogs without
                    // the SDK's dialog_leftbutton, do not end the wait.
                    return next[0] != null || (dialog != null && dialog.isShowing() && !(dialog instanceof android.app.ProgressDialog)
                            && dialog.findViewById(com.telvetec.appsdk.R.id.dialog_leftbutton) != null)
                            || ++quiet[0] > 30 && !current.isFinishing();
                }
            });
            // A dialog or a still screen leaves next null, and an implicit intent has no component
            // to map to a class; either case ends the walk.
            if (next[0] == null || next[0].getComponent() == null) {
                break;
            }
            // The component's class name is turned into an Activity class for buildActivity, and
            // the intent is passed so the new screen receives its extras.
            screen = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class),
                    next[0]).setup().get();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog lies over the activity, so its window is the one printed and drawn.
        View shown = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName() + (shown != screen.getWindow().getDecorView() ? " with a dialog" : ""));
        printTexts(shown);
        // Bitmap.createBitmap rejects a width or height of 0, which a view that was never laid out
        // reports, so each side is at least 1.
        Bitmap picture = Bitmap.createBitmap(Math.max(1, shown.getWidth()), Math.max(1, shown.getHeight()), Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(picture));
        // The path is relative to the working directory, so the target directory must already
        // exist.
        FileOutputStream out = new FileOutputStream("target/screen.png");
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screenshot: target/screen.png");
    }

    /**
     * Skips a view that is not VISIBLE along with its whole subtree; prints every TextView
     * (buttons included) that has text, indented by two spaces, in depth-first order.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
