/*
 * Base for log outputs: decides which tag and level pairs pass and writes text lines to a
 * size-limited file. The default level is static, so it is shared by all backends and by Log2 when
 * no backend is set, while the per-tag table belongs to each instance. Levels come from a PML
 * document, either from the ECS_LOG_CFG environment variable at construction or through loadConfig
 * and applyConfig. Subclasses implement emit and isLoggable, and writeToFile moves the file to a
 * .bak copy when the next entry would exceed the maximum size.
 */
package com.lorrivex.mtk.log;

import com.lorrivex.mtk.pml.PmlBuilder;
import com.lorrivex.mtk.pml.PmlDocument;
import com.lorrivex.mtk.pml.node.PmlElement;
import com.lorrivex.mtk.shared.SharedMap;
import com.lorrivex.mtk.text.TextBuilder;
import com.lorrivex.mtk.text.TextFileWriter;
import com.lorrivex.mtk.util.Checks;
import com.lorrivex.mtk.util.Strings;

import java.io.File;
import java.util.List;
import java.util.Map;

public abstract class LogBackend {

    static private volatile LogLevel defaultLevel = LogLevel.INFO;
    /**
     * Per-tag levels; a tag missing here falls back to defaultLevel in levelOf.
     */
    private final SharedMap<String, LogLevel> levels = new SharedMap<String, LogLevel>();
    private String name;

    private long maxSize;

    /**
     * Counts writeToFile calls across all backends.
     */
    static int writeCount = 0;

    public LogBackend(String name, long maxSize) {

        this.name = name;
        this.maxSize = maxSize;

        String cfg = System.getenv("ECS_LOG_CFG");
        if ((cfg != null) && (cfg.length() > 0)) {
            loadConfig(cfg);
        }
    }

    public static LogLevel getDefaultLevel() {
        return defaultLevel;
    }

    public static LogLevel parseLevel(PmlElement elem) {
        if (elem != null) {
            String levelStr = elem.getText();
            if (!Strings.isEmpty(levelStr)) {
                return LogLevel.get(levelStr);
            }
        }
        return null;
    }

    public static void setDefaultLevel(LogLevel level) {
        LogBackend.defaultLevel = level;
    }

    /**
     * A request passes when its level's numeric value is at least the configured one, so equal
     * values pass.
     */
    public static boolean isAtLeast(LogLevel config, LogLevel request) {
        return request.value() >= config.value();
    }

    public static boolean isLevelEnabled(LogLevel atLevel) {
        return isAtLeast(getDefaultLevel(), atLevel);
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public abstract void emit(Log2 item);

    /**
     * Steps run in a fixed order: clear empties the table and sets the default, all overwrites the
     * existing tags and the default, default sets only the default, then every other child adds
     * its name as a tag. Because all runs before the per-tag children, those children keep their
     * own levels. Example: clear INFO plus a child net with DEBUG leaves only net at DEBUG and the
     * default at INFO. Children with empty text are ignored.
     */
    public void applyConfig(PmlDocument config) {

        if (config != null) {
            LogLevel clear = parseLevel(config.getChild("clear"));
            if (clear != null) {
                levels.clear();
                setDefaultLevel(clear);
            }

            LogLevel all = parseLevel(config.getChild("all"));
            if (all != null) {
                for (Map.Entry<String, LogLevel> entry : levels.entries()) {
                    entry.setValue(all);
                }
                setDefaultLevel(all);
            }

            LogLevel tmp = parseLevel(config.getChild("default"));
            if (tmp != null) {
                setDefaultLevel(tmp);
            }

            List<PmlElement> children = config.getChildren();
            if (children != null) {
                for (PmlElement item : children) {
                    if (item.getName().equals("clear") ||
                        item.getName().equals("all") ||
                        item.getName().equals("default")) {
                        continue;
                    }

                    LogLevel level = parseLevel(item);
                    if (level != null) {
                        levels.put(item.getName(), level);
                    }
                }
            }
        }
    }

    protected void logIfEnabled(String category, LogLevel type, String logEntry) {
        if (isEnabled(category, type)) {
            writeToFile(logEntry);
        }
    }

    public abstract boolean isLoggable(String category, LogLevel type);

    public String getName() {
        return name;
    }

    public void setAllLevels(LogLevel at) {
        setDefaultLevel(at);
        for (Map.Entry<String, LogLevel> entry : levels.entries()) {
            entry.setValue(at);
        }
    }

    /**
     * A parse failure is logged as an error and leaves the levels unchanged; a parsed document is
     * logged and then applied.
     */
    public void loadConfig(String text) {
        PmlDocument config = null;

        try {
            config = new PmlDocument(text);
        } catch (Exception e) {

            Log2.untaggedErrorEntry().appendThrowable(e).submit();
        }

        if (config != null) {
            Log2.untaggedInfoEntry().append("logcfg = ").append(config).submit();
            applyConfig(config);
        }
    }

    public boolean isEnabled(String category, LogLevel type) {

        LogLevel configured = levelOf(category);
        return isAtLeast(configured, type);
    }

    public long getMaxSize() {
        return maxSize;
    }

    /**
     * Null or unknown categories fall back to the shared default.
     */
    public LogLevel levelOf(String category) {

        LogLevel found = null;
        if (category != null) {
            found = levels.get(category);
        }

        if (found == null) {
            found = getDefaultLevel();
        }
        return found;
    }

    public String getContext() {
        return null;
    }

    public void setName(String filename) {
        this.name = filename;
    }

    /**
     * Nothing is written while name is null. With a positive maximum, rotation happens when the
     * current file length plus the entry's character count exceeds it. With a maximum of 1000, a
     * 990-long file and a 20-character entry give 1010, so any old .bak is deleted and the file is
     * renamed to name.bak. The new file's first line records the rename result and, unless this is
     * the first write counted by writeCount, the runtime and backend description.
     */
    protected void writeToFile(String entry) {

        if (name != null) {

            long maxSize = getMaxSize();
            boolean rotate = false;
            String rotatedTo = null;
            boolean success = false;

            if (maxSize > 0) {

                File f = new File(name);
                if (f.length() + entry.length() > maxSize) {

                    rotate = true;
                    rotatedTo = name + ".bak";
                    File bak = new File(rotatedTo);
                    if (bak.exists()) {
                        Checks.check(bak.delete());
                    }
                    success = f.renameTo(bak);
                }
            }

            TextFileWriter logFile = new TextFileWriter(name, true);

            if (rotate) {
                String status = success ? "success" : "failure";
                TextBuilder message = TextBuilder.obtain();
                message.append("rename to ").append(rotatedTo).append(" ").append(status);

                if (writeCount > 0) {
                    message.newLine().append(Log2.describeBackend(false));
                }
                logFile.write(Log2.untaggedInfoEntry().append(message).toString());
            }

            logFile.write(entry);
            logFile.close();
            writeCount += 1;
        }
    }

    /**
     * Lists the default level under default, then each per-tag level, in PML form.
     */
    @Override
    public String toString() {
        PmlBuilder builder = new PmlBuilder();
        builder.put("default", getDefaultLevel());
        for (Map.Entry<String, LogLevel> entry : levels.entries()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        return builder.toText();
    }
}
