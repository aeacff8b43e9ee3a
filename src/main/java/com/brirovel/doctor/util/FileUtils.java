/*
 * Copies an input stream into a file, creating the parent folders first.
 */
package com.brirovel.doctor.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /** Writes the stream to the file, making its folder, and closes both. */
    public static void writeFile(InputStream in, File file) throws IOException {
        // A bare file name has no parent, so no folder is made. If mkdirs fails, opening the
        // output stream throws.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Writes only the n bytes read each time; a 20000-byte stream goes out as 8192, 8192
            // and 3616. Both streams are closed even when copying throws.
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
