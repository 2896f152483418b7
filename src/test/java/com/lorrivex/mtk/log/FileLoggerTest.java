/*
 * Writes entries through Log2 into the file that FileLogger.initLogFile sets up in a temporary
 * folder, then reads ikrapp.txt back. The tests check the header, the caller's location, the text,
 * the throwable layout, and per-tag levels from a PML config. The plain Android Application is
 * configured, so the app's own application class is not created for these tests. Log2 holds static
 * state, which is why tearDown stops the writer after every test.
 */
package com.lorrivex.mtk.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvetec.appsdk.common.FileLogger;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileLoggerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        Log2.stopWriter();
    }

    private File startLog() throws Exception {
        File root = folder.newFolder();
        FileLogger.initLogFile(root.getPath());
        // entries are then written on this thread, so the file is complete when read
        Log2.stopWriter();
        return root;
    }

    private String logText(File root) throws Exception {
        return new String(Files.readAllBytes(new File(root, "ikrapp.txt").toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void entryReachesTheLogFileWithItsLocation() throws Exception {
        File root = startLog();

        Log2.untaggedInfoEntry().append("hello ").append(42).submit();
        Log2.untaggedErrorEntry().append("boom").appendThrowable(new IllegalStateException("bad")).submit();

        String text = logText(root);
        assertTrue(text, text.contains("[HTH][INFO]"));
        // The caller's line number after the colon varies as the file is edited, so only the part
        // before it is matched.
        assertTrue(text, text.contains("FileLoggerTest.entryReachesTheLogFileWithItsLocation(FileLoggerTest.java:"));
        assertTrue(text, text.contains("hello 42\n"));
        // An error entry begins with "<<< ERROR >>> ", and the throwable starts on its own line
        // right after the text.
        assertTrue(text, text.contains("<<< ERROR >>> boom\njava.lang.IllegalStateException: bad"));
    }

    @Test
    public void levelsFromAPmlConfigTakeEffect() throws Exception {
        File root = startLog();
        // The default tag's threshold is ERROR and the IKR tag's is DEBUG. So the HTH info entry
        // is dropped, while the IKR debug entry and the HTH error entry are kept.
        Log2.getBackend().loadConfig("log(default(ERROR) IKR(DEBUG))");

        Log2.infoEntry("HTH").append("default tag at info").submit();
        Log2.debugEntry("IKR").append("ikr tag at debug").submit();
        Log2.errorEntry("HTH").append("default tag at error").submit();

        String text = logText(root);
        assertFalse(text, text.contains("default tag at info"));
        assertTrue(text, text.contains("ikr tag at debug"));
        assertTrue(text, text.contains("default tag at error"));
        // The level lives in static Log2 state, so it is set back to INFO for later tests; this
        // line runs only when the assertions pass.
        Log2.setLevel(LogLevel.INFO);
    }
}
