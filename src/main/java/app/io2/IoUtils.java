/*
 * Helpers for length-prefixed byte arrays in a Parcel and for closing stream-like objects without
 * throwing. readBytes must read the Parcel at the position where writeBytes wrote, because both
 * depend on the same int prefix.
 */
package app.io2;

import android.os.Parcel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.Writer;

public class IoUtils {
    public static byte[] readBytes(Parcel parcel) {
        byte[] bytes = null;
        int len = parcel.readInt();
        // A -1 prefix, written by writeBytes for null, comes back as null; a prefix of 0 gives an
        // empty array.
        if (len > -1) {
            bytes = new byte[len];
            parcel.readByteArray(bytes);
        }
        return bytes;
    }

    public static void writeBytes(Parcel parcel, byte[] bytes) {
        if (bytes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        }
    }

    /**
     * Closes <tt>closeable</tt>, ignoring any checked exceptions. Does nothing if <tt>closeable</tt> is null.
     *
     * @param closeable closeable object
     * @return true if success to close.
     */
    public static boolean closeQuietly(Object closeable) {
        // Returns false for null, for unsupported types and when close throws IOException; it
        // returns true only after a close completed.
        if (closeable == null) {
            return false;
        }

        try {
            if (closeable instanceof InputStream) {
                ((InputStream) closeable).close();
            } else if (closeable instanceof OutputStream) {
                ((OutputStream) closeable).close();
            } else if (closeable instanceof Reader) {
                ((Reader) closeable).close();
            } else if (closeable instanceof Writer) {
                ((Writer) closeable).close();
            } else if (closeable instanceof RandomAccessFile) {
                ((RandomAccessFile) closeable).close();
            } else {
                // Objects of any other type are left open.
                return false;
            }

            return true;
        } catch (IOException e) {
            // ignore
            return false;
        }
    }
}
