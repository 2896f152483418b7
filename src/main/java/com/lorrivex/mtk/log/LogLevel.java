/*
 * Seven levels with fixed numeric priorities, plus get(), which maps configuration text to a
 * level.
 */
package com.lorrivex.mtk.log;

/**
 * Log levels. value() is the android.util.Log priority, so a higher value is more severe; NONE lies
 * above every other level and, as a configured level, turns logging off.
 */
public enum LogLevel {
    VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6), ASSERT(7), NONE(8);

    private final int value;

    LogLevel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * The level of the given name, ignoring case and surrounding blanks, or null for unknown text.
     */
    public static LogLevel get(String name) {
        for (LogLevel level : values()) {
            // name must not be null, since trim is called on it; " warn " gives WARN and "warning"
            // gives null.
            if (level.name().equalsIgnoreCase(name.trim())) {
                return level;
            }
        }
        return null;
    }
}
