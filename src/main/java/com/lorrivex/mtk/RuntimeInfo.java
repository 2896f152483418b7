/*
 * Builds one line from JVM system properties and Runtime figures, shaped like "java <vm>
 * <version>, os <name> <arch>, cpus 4, memory <used>/<max>", where used is total minus free bytes;
 * a missing property prints as "null".
 */
package com.lorrivex.mtk;

/**
 * Describes the runtime the log comes from, for the head of each rotated log file.
 */
public final class RuntimeInfo {

    private RuntimeInfo() {
    }

    public static String describe() {
        Runtime runtime = Runtime.getRuntime();
        return "java " + System.getProperty("java.vm.name") + " " + System.getProperty("java.vm.version")
                + ", os " + System.getProperty("os.name") + " " + System.getProperty("os.arch")
                + ", cpus " + runtime.availableProcessors()
                + ", memory " + (runtime.totalMemory() - runtime.freeMemory()) + "/" + runtime.maxMemory();
    }
}
