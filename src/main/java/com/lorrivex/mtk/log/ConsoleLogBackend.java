/*
 * Backend that filters entries through the shared level table and writes each passing entry's text
 * to its file and to standard output.
 */
package com.lorrivex.mtk.log;

public class ConsoleLogBackend extends LogBackend {

    synchronized static public void printLine(String message) {
        System.out.println(message);
    }

    private void writeLine(String text) {
        writeToFile(text);
        printLine(text);
    }

    @Override
    public void emit(Log2 item) {
        if (isLoggable(item.getTag(), item.getLevel())) {
            writeLine(item.toString());
        }
    }

    @Override
    public boolean isLoggable(String category, LogLevel type) {
        return isEnabled(category, type);
    }

    /**
     * With no file name and zero size, writeToFile writes nothing and rotation stays off until
     * setName gives the backend a file.
     */
    protected ConsoleLogBackend() {
        super(null, 0);
    }
}
