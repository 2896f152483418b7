/*
 * Builds log entries that carry a tag, level, timestamp, caller location and a text buffer, and
 * routes them to output. Factories such as debugEntry or newEntry check the level first and hand
 * back the inert shared NO_OP entry when it is disabled, so chained append and submit calls do
 * nothing. submit either queues a copy for the background LogWriter thread or emits at once. emit
 * goes to the configured LogBackend or, without one, to the console. The static writer and backend
 * are shared by all entries, and setBackend restarts the writer before installing the backend.
 */
package com.lorrivex.mtk.log;

import com.lorrivex.mtk.RuntimeInfo;
import com.lorrivex.mtk.shared.EntryFactory;
import com.lorrivex.mtk.text.TextBuilder;
import com.lorrivex.mtk.text.TimeText;
import com.lorrivex.mtk.util.Strings;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Log2 {


    /**
     * Queued by LogWriter.signalStop to end the writer loop; its buffer is null, so drainQueue
     * treats it as empty and never emits it.
     */
    static final Log2 STOP_SENTINEL = new Log2();

    private static final Log2 NO_OP = new NoOpLog();
    // the shared no-op entry is never enabled
    static {
        NO_OP.tag = "HTH";
        NO_OP.level = LogLevel.NONE;
    }

    /**
     * Set through the constructors and carried over by the copy constructor; newEntry does not
     * change them.
     */
    private long threadId;
    private String threadName;

    private String tag = "HTH";
    private LogLevel level = null;

    private long timeMillis = 0l;
    private String className;
    private String methodName;
    private String fileName;
    private int lineNumber;

    /**
     * Null means the entry is empty; isEmpty, submit and drainQueue use this to tell whether there
     * is text to write.
     */
    private StringBuilder buffer = null;

    public Log2() {
    }

    public Log2(long threadId, String threadName) {
        this.threadId = threadId;
        this.threadName = threadName;
    }

    /**
     * The buffer reference is shared, not duplicated, so the copy queued by submit keeps the text
     * after the original clears its own field.
     */
    public Log2(Log2 that) {
        this.threadId = that.threadId;
        this.threadName = that.threadName;
        this.tag = that.tag;
        this.level = that.level;
        this.timeMillis = that.timeMillis;
        this.className = that.className;
        this.methodName = that.methodName;
        this.fileName = that.fileName;
        this.lineNumber = that.lineNumber;
        this.buffer = that.buffer;
    }

    public static boolean isNullOrEmpty(Log2 item) {

        return (item == null) || (item.isEmpty());
    }

    /**
     * When false, location is still shown for ASSERT, ERROR and WARN entries; see appendDetails.
     */
    private static boolean showLocation = true;

    /**
     * Replaced by startWriter; whether submit queues or emits directly depends on this thread
     * being alive.
     */
    static private LogWriter writer = new LogWriter();

    /**
     * Volatile so the writer thread sees a backend installed by setBackend; null means console
     * output filtered only by the shared default level.
     */
    private static volatile LogBackend backend;

    /**
     * The runtime description is added only when brief is false. Backend lines appear only once
     * a backend is set.
     */
    public static String describeBackend(boolean brief) {

        TextBuilder results = TextBuilder.obtain();

        if (!brief) {

            results.append(RuntimeInfo.describe());

        }

        if (backend != null) {

            results.newLine().append("logfile name = ").append(backend.getName());
            results.newLine().append("logfile max size = ").append(backend.getMaxSize());
        }
        return results.getText();
    }

    /**
     * Throws NullPointerException through requireBackend when no backend is set, as setLevel and
     * setBackendName also do.
     */
    static public void setMaxFileSize(long size) {

        requireBackend(backend);

        if (backend != null) {
            backend.setMaxSize(size);
        }
    }

    /**
     * Sets the shared default level and overwrites every per-tag level the backend already holds.
     */
    static public void setLevel(LogLevel level) {
        LogBackend backend = getBackend();
        requireBackend(backend);
        if (backend != null) {
            backend.setAllLevels(level);
        }
    }

    private static void requireBackend(LogBackend backend) {

        if (backend == null) {
            throw new NullPointerException("backend is null, should call setBackend() first.");
        }
    }

    /**
     * The writer is restarted before the backend is stored; the new writer's step only waits until
     * a backend exists, and only then polls the queue.
     */
    static public void setBackend(LogBackend adapter) {
        startWriter();
        backend = adapter;
    }

    static public void setBackendName(String filename) {

        requireBackend(backend);
        if (backend != null) {
            backend.setName(filename);
        }
    }

    /**
     * Checking the level here avoids creating an entry at all; newEntry would otherwise return
     * NO_OP for a disabled level.
     */
    static public void debug(String tag, Object message) {

        if (isDebugEnabled(tag)) {
            newEntry(tag, LogLevel.DEBUG).append(message).submit();
        }
    }

    private <T> Log2 appendToBuffer(T message) {
        buffer.append(message);
        return this;
    }

    /**
     * A null tag becomes HTH. For an enabled entry the caller's class, method, file and line are
     * read from the stack, which assumes exactly one method sits between user code and this one,
     * so a direct call records the caller's caller. A disabled entry is swapped for the shared
     * NO_OP, so a chain like newEntry("net", DEBUG).append(x).submit() does nothing when DEBUG is
     * off for net.
     */
    public static Log2 newEntry(String tag, LogLevel level) {

        if (tag == null) {
            tag = "HTH";
        }

        Log2 item = EntryFactory.create(tag, level);
        if (item.isEnabled()) {
            item.timeMillis = System.currentTimeMillis();
            StackTraceElement[] stackElements = (new Exception()).getStackTrace();
            // skip this method and the public logging method that called it
            StackTraceElement calleeStack = stackElements[2];
            item.className = Strings.shortClassName(calleeStack.getClassName());
            item.methodName = calleeStack.getMethodName();
            item.fileName = calleeStack.getFileName();
            item.lineNumber = calleeStack.getLineNumber();
            item.buffer = new StringBuilder(32);
        } else {
            item = NO_OP;
        }
        return item;
    }

    static public void info(String tag, Object message) {
        if (isInfoEnabled(tag)) {
            newEntry(tag, LogLevel.INFO).append(message).submit();
        }
    }

    static public boolean isDebugEnabled(String category) {
        return isEnabled(category, LogLevel.DEBUG);
    }

    static public Log2 debugEntry(String tag) {
        return newEntry(tag, LogLevel.DEBUG);
    }

    static public void error(String tag, Object message) {
        if (isErrorEnabled(tag)) {
            newEntry(tag, LogLevel.ERROR).append(message).submit();
        }
    }

    /**
     * Without a backend only the shared default level decides; with one, a null tag is looked up
     * as HTH.
     */
    public static boolean isEnabled(String tag, LogLevel level) {
        LogBackend backend = getBackend();
        if (backend == null) {
            return LogBackend.isLevelEnabled(level);
        }
        return backend.isLoggable(tag == null ? "HTH" : tag, level);
    }

    static public boolean isInfoEnabled(String category) {
        return isEnabled(category, LogLevel.INFO);
    }

    static public Log2 infoEntry(String s) {
        return newEntry(s, LogLevel.INFO);
    }

    static public Log2 warnEntry(String tag) {
        return newEntry(tag, LogLevel.WARN);
    }

    /**
     * Stopping first flushes the old writer's queue on the calling thread, so entries queued
     * before the restart are not left behind in it.
     */
    public static void startWriter() {
        stopWriter();
        writer = new LogWriter();
        writer.start();
    }

    /**
     * After the shutdown request, any entries still queued are emitted on the calling thread by
     * flush.
     */
    static public void stopWriter() {
        writer.shutdown();
        flush();
    }

    static public boolean isErrorEnabled(String tag) {
        return isEnabled(tag, LogLevel.ERROR);
    }

    public static Log2 errorEntry(String tag) {
        return newEntry(tag, LogLevel.ERROR);
    }

    /**
     * The level is checked again at call time, so text is dropped if the tag or level was disabled
     * after the entry was created.
     */
    public <T> Log2 append(T message) {
        if (isEnabled()) {
            appendToBuffer(message);
        }
        return this;
    }

    /**
     * Clears the buffer, leaving the entry empty so submit will not write it.
     */
    public Log2 configure(String tag, LogLevel type) {
        this.tag = tag;
        this.level = type;
        buffer = null;
        return this;
    }

    public static void flush() {
        writer.drainQueue();
    }

    public static LogBackend getBackend() {
        return backend;
    }

    /**
     * Adds a line break and the full printed stack trace; a null throwable adds only the line
     * break.
     */
    public Log2 appendThrowable(Throwable throwable) {
        if (isEnabled()) {
            appendToBuffer('\n').appendToBuffer(getStackTraceText(throwable));
        }
        return this;
    }

    public static String getStackTraceText(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        return stringWriter.toString();
    }

    static public Log2 untaggedDebugEntry() {
        return newEntry(null, LogLevel.DEBUG);
    }

    static public Log2 untaggedInfoEntry() {
        return newEntry(null, LogLevel.INFO);
    }

    static public Log2 untaggedWarnEntry() {
        return newEntry(null, LogLevel.WARN);
    }

    static public Log2 untaggedErrorEntry() {
        return newEntry(null, LogLevel.ERROR);
    }

    public static String currentContext() {
        LogBackend logger = getBackend();
        return logger == null ? null : logger.getContext();
    }

    public long getThreadId() {
        return threadId;
    }

    /**
     * Formatted time followed by tag and level in brackets, e.g. the time then [net][INFO].
     */
    public TextBuilder appendHeader(TextBuilder results) {
        results.append(TimeText.format(timeMillis));
        results.append('[').append(tag).append(']');
        results.append('[').append(level).append(']');
        return results;
    }

    /**
     * For an ERROR entry from thread main with id 1, logged in Foo.run at Foo.java:12 with no
     * context, this yields main{1} Foo.run(Foo.java:12) <<< ERROR >>> followed by a space and the
     * buffered text. A non-empty backend context is prefixed in brackets.
     */
    public TextBuilder appendDetails(TextBuilder results) {
        String context = currentContext();
        if ((context != null) && (context.length() > 0)) {
            results.append('[').append(context).append(']');
        }
        results.append(getThreadName()).append('{').append(getThreadId()).append('}');
        results.append(' ').append(className).append('.');
        results.append(methodName).append('(');
        if (showLocation || (level == LogLevel.ASSERT) || (level == LogLevel.ERROR) || (level == LogLevel.WARN)) {
            results.append(fileName).append(':').append(lineNumber);
        }
        results.append(')');

        if ((level == LogLevel.ASSERT) || (level == LogLevel.ERROR) || (level == LogLevel.WARN)) {
            results.append(" <<< ").append(level).append(" >>>");
        }

        results.append(' ').append(buffer);
        return results;
    }

    public String getThreadName() {
        return threadName;
    }

    public String getTag() {
        return tag;
    }

    public LogLevel getLevel() {
        return level;
    }

    public Log2 copy() {
        return new Log2(this);
    }

    public boolean isEmpty() {
        return (buffer == null);
    }

    /**
     * Does nothing for an empty entry. While the writer thread runs, a copy is queued and written
     * later on that thread; otherwise the entry is emitted on the caller's thread. Clearing the
     * buffer afterwards makes a second submit a no-op.
     */
    public void submit() {
        if (buffer != null) {
            if (writer.isAlive()) {
                writer.enqueue(copy());
            } else {
                emit();
            }
            buffer = null;
        }
    }

    /**
     * Runs on the writer thread for queued entries, or on the caller's thread from submit and
     * drainQueue.
     */
    void emit() {
        LogBackend backend = getBackend();
        if (backend != null) {
            backend.emit(this);
        } else {
            ConsoleLogBackend.printLine(toString());
        }
    }

    protected boolean isEnabled() {
        return isEnabled(tag, level);
    }

    public String getHeader() {
        TextBuilder results = TextBuilder.obtain();
        appendHeader(results);
        return results.getText();
    }

    public String getDetails() {
        TextBuilder results = TextBuilder.obtain();
        appendDetails(results);
        return results.getText();
    }

    /**
     * Header and details joined, the form ConsoleLogBackend writes.
     */
    @Override
    public String toString() {
        TextBuilder results = TextBuilder.obtain();
        appendHeader(results);
        appendDetails(results);
        return results.getText();
    }
}
