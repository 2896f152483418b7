/*
 * Passes one exception straight to CrashHandler.handleException, then reads the last file listed
 * in its crashDir to check that the exception line and versionName=1.0 were written.
 */
package com.briveren.ikrapp.common;

import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.briveren.ikrapp.AppTest;
import com.briveren.ikrapp.base.AppContext;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class CrashHandlerTest extends AppTest {

    @Test
    public void aCrashIsWrittenToTheCrashLog() throws Exception {
        // External storage is marked as mounted before init and handleException run, so the
        // handler sees usable storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CrashHandler handler = CrashHandler.getInstance();
        handler.init(AppContext.getInstance());
        handler.handleException(new IllegalStateException("broken state"));

        File[] logs = new File(handler.crashDir).listFiles();
        assertTrue(logs != null && logs.length > 0);
        String log = new String(Files.readAllBytes(logs[logs.length - 1].toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("java.lang.IllegalStateException: broken state"));
        assertTrue(log, log.contains("versionName=1.0"));
    }
}
