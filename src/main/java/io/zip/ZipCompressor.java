/*
 * Writes each listed file into one zip archive and streams the contents through a 2048-byte
 * buffer. compressToFile opens the output file and delegates to compressToStream, which closes the
 * zip stream on both success and I/O failure.
 */
package io.zip;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipCompressor {
    public static void compressToFile(String[] sources, String outputPath) throws IOException {
        compressToStream(sources, new FileOutputStream(outputPath));
    }

    public static void compressToStream(String[] sources, FileOutputStream output) throws IOException {
        ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(output));

        BufferedInputStream zipInput = null;
        try {
            byte[] buffer = new byte[2048];
            for (int i = 0; i < sources.length; i++) {
                Log.v("Compress", "Adding: " + sources[i]);
                zipInput = new BufferedInputStream(new FileInputStream(sources[i]), 2048);
                // Entry names drop directories, so "/sdcard/logs/a.txt" becomes "a.txt". Two
                // sources with the same file name make putNextEntry throw a ZipException.
                ZipEntry zipEntry = new ZipEntry(sources[i].substring(sources[i].lastIndexOf("/") + 1));
                zipOut.putNextEntry(zipEntry);
                int bytesRead;
                while ((bytesRead = zipInput.read(buffer, 0, 2048)) != -1) {
                    zipOut.write(buffer, 0, bytesRead);
                }
                zipInput.close();
            }
            zipOut.close();
        } catch (IOException ex) {
            try {
                if (zipInput != null) {
                    zipInput.close();
                }
                zipOut.close();
            } catch (IOException ignore) {
            }
            throw ex;
        }
    }
}
