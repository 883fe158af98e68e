/*
 * Writes one file into a new zip archive as its only entry. zipFile and zipFileWithName open the
 * source and target streams, writeEntry copies the bytes through a buffer, and closeQuietly closes
 * both streams in the finally block. Closing the zip stream is what completes the archive. Any
 * failure deletes the partial target and reports false.
 */
package app.archive;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.lordaren.modular.common.base.util.FileUtils2;

/**
 * 压缩工具
 */
public class ZipUtils {
    public static boolean zipFile(File file, File out) {
        return zipFileWithName(file, out, null);
    }


    public static boolean zipFileWithName(File file, File out, String zipName) {
        if (file == null || out == null) return false;
        if (!file.exists()) return false;
        BufferedInputStream bi = null;
        ZipOutputStream zo = null;
        try {
            bi = new BufferedInputStream(new FileInputStream(file));
            zo = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(out)));
            final byte[] b = new byte[2048];
            // A null name falls back to the source file's own name, so "app.log" is stored as the
            // entry "app.log".
            zipName = zipName == null ? file.getName() : zipName;
            writeEntry(zipName, bi, zo, b);
            return true;
        } catch (final Throwable e) {
            // 失败时删除不完整的压缩文件
            FileUtils2.delete(out);
            return false;
        } finally {
            closeQuietly(bi);
            closeQuietly(zo);
        }
    }

    public static void writeEntry(String entryName, InputStream bi, ZipOutputStream zo, byte[] b) throws IOException {
        // Reads until read returns -1 at the end of the stream. The entry is left open, and the
        // caller's close of the zip stream finishes it.
        if (b == null)
            b = new byte[2048];
        zo.putNextEntry(new ZipEntry(entryName));
        int c = 0;
        while ((c = bi.read(b)) > 0) {
            zo.write(b, 0, c);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (Throwable ignore) {
        }
    }
}
