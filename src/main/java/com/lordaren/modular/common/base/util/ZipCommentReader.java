/*
 * Reads a text comment stored at the tail of a file. The tail holds the comment bytes, then a
 * two-byte little-endian length, then the MAGIC_BYTES marker. readZipComment checks the marker
 * with matchesMagic and reads the length with readLittleEndianShort. It then reads the comment and
 * decodes it as UTF-8.
 */
package com.lordaren.modular.common.base.util;

import java.io.DataInput;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
  * 读取Zip的注释内容
  */
public class ZipCommentReader {
    public static final byte[] MAGIC_BYTES = { '!', 'Z', 'X', 'K', '!' };

    public static boolean matchesMagic(byte[] array) {
        if (array.length != MAGIC_BYTES.length) {
            return false;
        } else {
            for (int i = 0; i < MAGIC_BYTES.length; i++) {
                if (array[i] != MAGIC_BYTES[i]) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Returns null when the marker is absent or the length is not positive. A file shorter than
     * the marker makes the seek fail with an IOException.
     */
    public static String readZipComment(File zipFile) throws IOException {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(zipFile, "r");
            long fileSize = raf.length();
            // Example: in a 100-byte file the marker sits at bytes 95–99 and the length at 93–94.
            // A length of 10 means the comment spans bytes 83–92.
            long magicStart = fileSize - MAGIC_BYTES.length;
            byte[] header = new byte[MAGIC_BYTES.length];
            raf.seek(magicStart);
            raf.readFully(header);
            if (matchesMagic(header)) {
                long commentLengthStart = magicStart - 2;
                raf.seek(commentLengthStart);
                // The length is a signed short, so values above 32767 read as negative and, like
                // 0, yield null.
                short commentLength = readLittleEndianShort(raf);
                if (commentLength > 0) {
                    raf.seek(commentLengthStart - commentLength);
                    byte[] commentBytes = new byte[commentLength];
                    raf.readFully(commentBytes);
                    return new String(commentBytes, "UTF-8");
                }
            }
        } finally {
            if (raf != null) {
                // Closed in finally, so the file is released on both return paths and on error.
                raf.close();
            }
        }
        return null;
    }

    public static short readLittleEndianShort(DataInput in) throws IOException {
        byte[] buff = new byte[2];
        in.readFully(buff);
        return ByteBuffer.wrap(buff).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }
}
