/*
 * Encodes values into a growing byte buffer as tagged fields that JceInputStream reads back. Each
 * field is writeHead followed by the value. Integers pass down the chain long, int, short, byte to
 * pick the narrowest type, and containers write their size as an int at tag 0, then each element
 * at tag 0, with map values at tag 1. The buffer and the encoding sit in a shared Out, so a stream
 * built over another writes into the same bytes, and toByteArray copies out what has been written.
 */
package codec;

import com.qq.taf.jce.JceStruct;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

/**
 * Writes tagged fields for JceInputStream: a head (type and tag), then the value. Integers take
 * the smallest width that holds them, and 0 takes no bytes at all.
 */
public class JceOutputStream {

    // the bytes written so far; streams made over another stream share it
    static final class Out {
        /**
         * Its position is the write end. reserve may swap in a larger buffer, which is why it
         * lives in Out and not in each stream.
         */
        ByteBuffer bs;
        String encoding = "UTF-8";
        /**
         * Told when growing the buffer fails; no other shown code uses it.
         */
        BufferErrorListener errorListener;
    }

    final Out out;

    public JceOutputStream() {
        out = new Out();
        // Starts at 128 bytes, and reserve grows it as needed.
        out.bs = ByteBuffer.allocate(128);
    }

    /**
     * Writes on into other's bytes: what one writes, the other holds too.
     */
    public JceOutputStream(JceOutputStream other) {
        // Shares out itself, so an encoding set on either stream holds for both.
        out = other.out;
    }

    public void setEncoding(String encoding) {
        out.encoding = encoding;
    }

    public byte[] toByteArray() {
        // Copies only the bytes up to the write position; spare capacity is not part of the
        // result.
        byte[] b = new byte[out.bs.position()];
        System.arraycopy(out.bs.array(), 0, b, 0, b.length);
        return b;
    }

    public byte[] toBytes() {
        return toByteArray();
    }

    private void reserve(int len) {
        ByteBuffer bs = out.bs;
        if (bs.remaining() < len) {
            // Grows past what is needed: capacity 128 with 10 more bytes asked gives 276. If the
            // sum overflows int to a negative size, allocate rejects it and the catch below is
            // reached.
            int newLen = (bs.capacity() + len) * 2;
            try {
                ByteBuffer grown = ByteBuffer.allocate(newLen);
                // Copies the old bytes up to the position, which leaves the new buffer's position
                // where writing stopped.
                grown.put(bs.array(), 0, bs.position());
                out.bs = grown;
            } catch (IllegalArgumentException e) {
                // The listener, when set, gets the exception, the old buffer, its capacity and the
                // size asked for. The exception is rethrown either way.
                if (out.errorListener != null) {
                    out.errorListener.onError(e, bs, bs.capacity(), newLen);
                }
                throw e;
            }
        }
    }

    public void writeHead(byte type, int tag) {
        // A tag must fit in the single extra byte of the long head form.
        if (tag < 0 || tag > 255) {
            throw new IllegalArgumentException("tag " + tag + " is out of 0..255");
        }
        // Two bytes cover both head forms.
        reserve(2);
        if (tag < 15) {
            // Tags under 15 share one byte with the type, so tag 3 with INT gives 0x32. Tags 15 to
            // 255 put 15 in the high nibble and the tag in a second byte.
            out.bs.put((byte) (tag << 4 | type));
        } else {
            out.bs.put((byte) (15 << 4 | type));
            out.bs.put((byte) tag);
        }
    }

    public void write(boolean b, int tag) {
        write((byte) (b ? 1 : 0), tag);
    }

    public void write(byte b, int tag) {
        if (b == 0) {
            // Zero costs just the head, and the reader turns ZERO_TAG into 0 for every integer
            // width.
            writeHead(JceInputStream.ZERO_TAG, tag);
        } else {
            writeHead(JceInputStream.BYTE, tag);
            reserve(1);
            out.bs.put(b);
        }
    }

    public void write(short n, int tag) {
        // A value that fits a byte is passed to the byte writer. For example, 100 goes as BYTE
        // with one value byte, while 300 goes as SHORT with two.
        if (n >= Byte.MIN_VALUE && n <= Byte.MAX_VALUE) {
            write((byte) n, tag);
        } else {
            writeHead(JceInputStream.SHORT, tag);
            reserve(2);
            out.bs.putShort(n);
        }
    }

    public void write(int n, int tag) {
        if (n >= Short.MIN_VALUE && n <= Short.MAX_VALUE) {
            write((short) n, tag);
        } else {
            writeHead(JceInputStream.INT, tag);
            reserve(4);
            out.bs.putInt(n);
        }
    }

    public void write(long n, int tag) {
        if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE) {
            write((int) n, tag);
        } else {
            writeHead(JceInputStream.LONG, tag);
            reserve(8);
            out.bs.putLong(n);
        }
    }

    public void write(float n, int tag) {
        writeHead(JceInputStream.FLOAT, tag);
        reserve(4);
        out.bs.putFloat(n);
    }

    public void write(double n, int tag) {
        writeHead(JceInputStream.DOUBLE, tag);
        reserve(8);
        out.bs.putDouble(n);
    }

    public void write(String s, int tag) {
        byte[] b = s.getBytes(Charset.forName(out.encoding));
        // Byte lengths up to 255 fit the one-byte length of STRING1; longer strings take a
        // four-byte length.
        if (b.length > 255) {
            writeHead(JceInputStream.STRING4, tag);
            reserve(4 + b.length);
            out.bs.putInt(b.length);
        } else {
            writeHead(JceInputStream.STRING1, tag);
            reserve(1 + b.length);
            out.bs.put((byte) b.length);
        }
        out.bs.put(b);
    }

    public void write(byte[] b, int tag) {
        // Layout: a SIMPLE_LIST head, a BYTE head at tag 0 naming the element type, the length as
        // an int field at tag 0, then the bytes, in the order the reader takes them.
        writeHead(JceInputStream.SIMPLE_LIST, tag);
        writeHead(JceInputStream.BYTE, 0);
        write(b.length, 0);
        reserve(b.length);
        out.bs.put(b);
    }

    public void write(JceStruct o, int tag) {
        writeHead(JceInputStream.STRUCT_BEGIN, tag);
        o.writeTo(this);
        // The end mark lets a reader skip any fields of the struct it does not ask for.
        writeHead(JceInputStream.STRUCT_END, 0);
    }

    public <T> void write(Collection<T> c, int tag) {
        writeHead(JceInputStream.LIST, tag);
        // The size is an int field at tag 0, and every element is also written at tag 0, in the
        // collection's iteration order.
        write(c.size(), 0);
        for (T e : c) {
            write((Object) e, 0);
        }
    }

    public <K, V> void write(Map<K, V> m, int tag) {
        writeHead(JceInputStream.MAP, tag);
        write(m.size(), 0);
        for (Map.Entry<K, V> e : m.entrySet()) {
            // Key at tag 0 and value at tag 1, the pair the reader expects for each entry.
            write((Object) e.getKey(), 0);
            write((Object) e.getValue(), 1);
        }
    }

    /**
     * Writes any value the typed writes take, chosen by its class; an array goes as a list.
     */
    public void write(Object o, int tag) {
        if (o instanceof Byte) {
            write((byte) (Byte) o, tag);
        } else if (o instanceof Boolean) {
            write((boolean) (Boolean) o, tag);
        } else if (o instanceof Short) {
            write((short) (Short) o, tag);
        } else if (o instanceof Integer) {
            write((int) (Integer) o, tag);
        } else if (o instanceof Long) {
            write((long) (Long) o, tag);
        } else if (o instanceof Float) {
            write((float) (Float) o, tag);
        } else if (o instanceof Double) {
            write((double) (Double) o, tag);
        } else if (o instanceof String) {
            write((String) o, tag);
        } else if (o instanceof byte[]) {
            write((byte[]) o, tag);
        } else if (o instanceof JceStruct) {
            write((JceStruct) o, tag);
        } else if (o instanceof Collection) {
            write((Collection<?>) o, tag);
        } else if (o instanceof Map) {
            write((Map<?, ?>) o, tag);
        } else if (o != null && o.getClass().isArray()) {
            int n = Array.getLength(o);
            writeHead(JceInputStream.LIST, tag);
            write(n, 0);
            for (int i = 0; i < n; i++) {
                write(Array.get(o, i), 0);
            }
        } else {
            // A null or an unhandled class is refused, also when it sits inside a collection,
            // array or map.
            throw new IllegalArgumentException("can't write " + (o == null ? "null" : o.getClass().getName()) + " at tag " + tag);
        }
    }

    // typed long names

    public void writeBoolean(boolean b, int tag) {
        write(b, tag);
    }

    public void writeByte(byte b, int tag) {
        write(b, tag);
    }

    public void writeShort(short n, int tag) {
        write(n, tag);
    }

    public void writeInt(int n, int tag) {
        write(n, tag);
    }

    public void writeLong(long n, int tag) {
        write(n, tag);
    }

    public void writeFloat(float n, int tag) {
        write(n, tag);
    }

    public void writeDouble(double n, int tag) {
        write(n, tag);
    }

    public void writeString(String s, int tag) {
        write(s, tag);
    }

    public void writeBytes(byte[] b, int tag) {
        write(b, tag);
    }

    public void writeStruct(JceStruct o, int tag) {
        write(o, tag);
    }

    public <T> void writeList(Collection<T> c, int tag) {
        write(c, tag);
    }

    public <T> void writeCollection(Collection<T> c, int tag) {
        write(c, tag);
    }

    public <K, V> void writeMap(Map<K, V> m, int tag) {
        write(m, tag);
    }
}
