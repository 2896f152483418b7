/*
 * Opens the file once in the constructor and keeps a single writer; a failed open or a failed
 * write leaves the writer null, after which write and close do nothing.
 */
package com.lorrivex.mtk.text;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Writes UTF-8 text to a file, which it creates when missing; each write ends with a line break.
 * Failures (no storage, no permission) are swallowed: a log file must never stop the program.
 */
public class TextFileWriter {

    private Writer writer;

    public TextFileWriter(String path, boolean append) {
        try {
            // With append false an existing file is truncated; FileNotFoundException, raised when
            // the file can't be created, is an IOException and so lands in the catch below.
            writer = new OutputStreamWriter(new FileOutputStream(path, append), StandardCharsets.UTF_8);
        } catch (IOException e) {
            writer = null;
        }
    }

    public void write(String text) {
        if (writer != null) {
            try {
                writer.write(text);
                writer.write('\n');
            } catch (IOException e) {
                close();
            }
        }
    }

    public void close() {
        if (writer != null) {
            try {
                // Nothing flushes between writes, so closing is what pushes any buffered text to
                // the file.
                writer.close();
            } catch (IOException e) {
                // nothing more can be done for a log file
            }
            writer = null;
        }
    }
}
