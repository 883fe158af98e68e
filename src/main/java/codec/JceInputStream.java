/*
 * Decodes tagged fields into Java values, reading them back in the layout JceOutputStream writes.
 * Every read first calls skipToTag, which walks forward over fields with lower tags until it finds
 * the wanted tag, or rewinds when the field is absent. The typed reads, or value when driven by a
 * prototype, then read the field's body according to the type code in its head. Structs and
 * containers recurse through these same reads, each one sharing the buffer position and the last
 * head read. Calls must therefore come in rising tag order within a struct, because a field that
 * has been passed cannot be read again.
 */
package codec;

import com.qq.taf.jce.JceDecodeException;
import com.qq.taf.jce.JceStruct;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads tagged fields, as JceOutputStream writes them. Each field starts with a head: the type in
 * the low four bits of one byte and the tag in the high four, or 15 there and the tag in the next
 * byte. Fields are read in rising tag order; fields of tags that nobody asks for are skipped. An
 * absent optional field gives back the default passed in (numbers) or null (strings, byte arrays,
 * structs, lists, maps); an absent required one throws JceDecodeException.
 */
public class JceInputStream {

    /**
     * Type codes carried in the low four bits of a head, all below 16. BYTE, SHORT, INT and LONG
     * must stay in rising order of width, because integer decides whether a stored type is
     * accepted by comparing these numbers.
     */
    public static final byte BYTE = 0;
    public static final byte SHORT = 1;
    public static final byte INT = 2;
    public static final byte LONG = 3;
    public static final byte FLOAT = 4;
    public static final byte DOUBLE = 5;
    public static final byte STRING1 = 6;
    public static final byte STRING4 = 7;
    public static final byte MAP = 8;
    public static final byte LIST = 9;
    public static final byte STRUCT_BEGIN = 10;
    public static final byte STRUCT_END = 11;
    public static final byte ZERO_TAG = 12;
    public static final byte SIMPLE_LIST = 13;

    /**
     * Its position is the read cursor, and every read and skip moves it. A stream built from
     * another holds the same buffer object, so the two share one cursor.
     */
    protected ByteBuffer bs;

    /**
     * Charset name that text uses to turn string bytes into a String; setEncoding affects only
     * reads made after it.
     */
    protected String sServerEncoding = "UTF-8";

    // type and tag of the last head read
    private int headType;
    private int headTag;

    public JceInputStream(byte[] bs) {
        // wrap keeps the caller's array as backing storage, so text and the byte-array read can
        // slice bs.array() directly.
        this.bs = ByteBuffer.wrap(bs);
    }

    /**
     * Reads on over the same bytes, from where other stands; what one reads moves the other too.
     */
    public JceInputStream(JceInputStream other) {
        this.bs = other.bs;
        // The encoding is copied once, so a later setEncoding on either stream does not reach the
        // other.
        this.sServerEncoding = other.sServerEncoding;
    }

    public void setEncoding(String encoding) {
        this.sServerEncoding = encoding;
    }

    private void readHead() {
        // The & 0xff keeps b in 0..255, so the tag comes out as 0..15. Example: byte 0x32 gives
        // type 2 (INT) and tag 3, while 0xF0 followed by 0x14 gives type 0 (BYTE) and tag 20.
        int b = bs.get() & 0xff;
        headType = b & 0x0f;
        headTag = b >>> 4;
        // 15 in the high nibble is the escape for tags 15 to 255, which are held in the following
        // byte.
        if (headTag == 15) {
            headTag = bs.get() & 0xff;
        }
    }

    /**
     * Moves past the head of the field with this tag and returns true; returns false, standing
     * before the next field, when the struct has no such field.
     */
    private boolean skipToTag(int tag) {
        try {
            while (bs.hasRemaining()) {
                // Saves the start of the head so that a head not meant for this read can be given
                // back.
                int start = bs.position();
                readHead();
                // Fields come in rising tag order, so a higher tag means the wanted one is absent,
                // and STRUCT_END means the struct has no more fields. Rewinding leaves that head
                // for the next read or for skipToStructEnd. Example: asking for tag 2 while the
                // next head is tag 3 returns false, with the cursor still before tag 3.
                if (headType == STRUCT_END || tag < headTag) {
                    bs.position(start);
                    return false;
                }
                if (tag == headTag) {
                    return true;
                }
                // A lower tag belongs to a field nobody asked for, so its value is skipped and the
                // search goes on.
                skipField(headType);
            }
            // Running out of data counts as absent, so an optional field at the end of the buffer
            // takes its default.
            return false;
        } catch (BufferUnderflowException e) {
            throw new JceDecodeException("data ends inside a field before tag " + tag, e);
        }
    }

    /**
     * Skips what is left of the struct being read, unknown fields included, and its end mark.
     */
    private void skipToStructEnd() {
        try {
            int type;
            do {
                // Reads head after head until a STRUCT_END is consumed. Nested structs are
                // consumed whole by skipField, so their end marks don't stop this loop early.
                readHead();
                type = headType;
                skipField(type);
            } while (type != STRUCT_END);
        } catch (BufferUnderflowException e) {
            throw new JceDecodeException("struct has no end", e);
        }
    }

    /**
     * Moves past the body of a field whose head has already been read, using the sizes the writer
     * produces, and recurses into containers and structs.
     */
    private void skipField(int type) {
        switch (type) {
            case BYTE:
                skip(1);
                break;
            case SHORT:
                skip(2);
                break;
            case INT:
            case FLOAT:
                skip(4);
                break;
            case LONG:
            case DOUBLE:
                skip(8);
                break;
            case STRING1:
                // A string carries its byte length first: one unsigned byte for STRING1, a
                // four-byte int for STRING4.
                skip(bs.get() & 0xff);
                break;
            case STRING4:
                skip(bs.getInt());
                break;
            case MAP:
            case LIST: {
                // The element count is itself an int field at tag 0. A map holds a key field and a
                // value field per entry, so its count is doubled. A count of zero or less skips
                // nothing.
                int n = read(0, 0, true) * (type == MAP ? 2 : 1);
                for (int i = 0; i < n; i++) {
                    readHead();
                    skipField(headType);
                }
                break;
            }
            case SIMPLE_LIST:
                // A simple list has one more head, the element type, then its byte length as an
                // int field at tag 0, then the raw bytes.
                readHead();
                skip(read(0, 0, true));
                break;
            case STRUCT_BEGIN:
                skipToStructEnd();
                break;
            case STRUCT_END:
            case ZERO_TAG:
                break;
            default:
                throw new JceDecodeException("unknown field type " + type);
        }
    }

    private void skip(int len) {
        // Checking before moving keeps a negative or oversized length from setting a bad position;
        // with 10 bytes remaining, len 12 throws.
        if (len < 0 || len > bs.remaining()) {
            throw new JceDecodeException("field length " + len + " runs past the data");
        }
        bs.position(bs.position() + len);
    }

    private JceDecodeException missing(int tag) {
        return new JceDecodeException("required tag " + tag + " not found");
    }

    private JceDecodeException mismatch(int tag) {
        // Reports headType, so it must be called right after the head of tag has been read.
        return new JceDecodeException("tag " + tag + " holds type " + headType + ", not the type read");
    }

    // an integer of at most the width of type widest, after its head
    private long integer(int tag, int widest) {
        // The writer stores 0 as ZERO_TAG with no value bytes, so it fits any width.
        if (headType == ZERO_TAG) {
            return 0;
        }
        // A value stored narrower than asked is widened: an int read of a SHORT field reads 2
        // bytes and sign-extends them. Wider integer types, and every type code above LONG, are
        // rejected.
        if (headType > widest) {
            throw mismatch(tag);
        }
        switch (headType) {
            case BYTE:
                return bs.get();
            case SHORT:
                return bs.getShort();
            case INT:
                return bs.getInt();
            // Only LONG reaches here, since headType is at most widest and widest is at most LONG.
            default:
                return bs.getLong();
        }
    }

    private String text(int tag) {
        int len;
        if (headType == STRING1) {
            len = bs.get() & 0xff;
        } else if (headType == STRING4) {
            len = bs.getInt();
        } else {
            throw mismatch(tag);
        }
        // skip checks len against what is left and moves the cursor past the text before the
        // String is built from the backing array.
        int start = bs.position();
        skip(len);
        return new String(bs.array(), bs.arrayOffset() + start, len, Charset.forName(sServerEncoding));
    }

    public byte read(byte b, int tag, boolean isRequire) {
        if (!skipToTag(tag)) {
            if (isRequire) throw missing(tag);
            return b;
        }
        // Only BYTE or ZERO_TAG is accepted here; a wider stored type throws instead of being cut
        // down.
        return (byte) integer(tag, BYTE);
    }

    public boolean read(boolean b, int tag, boolean isRequire) {
        // Booleans travel as one byte. Any nonzero byte reads as true, and the default maps to 1
        // or 0 on the way in.
        return read((byte) (b ? 1 : 0), tag, isRequire) != 0;
    }

    public short read(short n, int tag, boolean isRequire) {
        if (!skipToTag(tag)) {
            if (isRequire) throw missing(tag);
            return n;
        }
        return (short) integer(tag, SHORT);
    }

    public int read(int n, int tag, boolean isRequire) {
        if (!skipToTag(tag)) {
            if (isRequire) throw missing(tag);
            return n;
        }
        return (int) integer(tag, INT);
    }

    public long read(long n, int tag, boolean isRequire) {
        if (!skipToTag(tag)) {
            if (isRequire) throw missing(tag);
            return n;
        }
        return integer(tag, LONG);
    }

    public float read(float n, int tag, boolean isRequire) {
        if (!skipToTag(tag)) {
            if (isRequire) throw missing(tag);
            return n;
        }
        // A float field must be FLOAT or ZERO_TAG; a DOUBLE is refused rather than narrowed.
        if (headType == ZERO_TAG) return 0;
        if (headType != FLOAT) throw mismatch(tag);
        return bs.getFloat();
    }

    public double read(double n, int tag, boolean isRequire) {
        if (!skipToTag(tag)) {
            if (isRequire) throw missing(tag);
            return n;
        }
        if (headType == ZERO_TAG) return 0;
        // A FLOAT field widens to double, so double fields written as float still read.
        if (headType == FLOAT) return bs.getFloat();
        if (headType != DOUBLE) throw mismatch(tag);
        return bs.getDouble();
    }

    public String read(String s, int tag, boolean isRequire) {
        if (!skipToTag(tag)) {
            if (isRequire) throw missing(tag);
            return s;
        }
        return text(tag);
    }

    public String readString(int tag, boolean isRequire) {
        // The cast picks the String overload, so an absent optional string gives null.
        return read((String) null, tag, isRequire);
    }

    public byte[] read(byte[] l, int tag, boolean isRequire) {
        // Goes through the prototype reader, so a byte[] prototype takes the SIMPLE_LIST path, or
        // the array path when the field is a LIST.
        return (byte[]) read((Object) l, tag, isRequire);
    }

    public JceStruct read(JceStruct o, int tag, boolean isRequire) {
        // Only the prototype's class is used, and it needs a no-argument constructor, which may be
        // private.
        return (JceStruct) read((Object) o, tag, isRequire);
    }

    /**
     * Reads a value shaped like the prototype: a boxed number, a String, a byte array, a struct
     * (a new one of its class), a list or array (elements shaped like its first element) or a map
     * (keys and values shaped like its first entry). The prototype itself is never filled.
     */
    public Object read(Object proto, int tag, boolean isRequire) {
        // An absent optional value always comes back as null here, whatever prototype was passed.
        if (!skipToTag(tag)) {
            if (isRequire) throw missing(tag);
            return null;
        }
        try {
            // Running out of bytes anywhere inside the value, nested elements and size fields
            // included, comes out as JceDecodeException.
            return value(proto, tag);
        } catch (BufferUnderflowException e) {
            throw new JceDecodeException("data ends inside tag " + tag, e);
        }
    }

    // the value after the head just read
    private Object value(Object proto, int tag) {
        if (proto == null) {
            // A null prototype, as with the elements of an empty list or map prototype, lets the
            // head type decide.
            return anyValue(tag);
        } else if (proto instanceof Byte) {
            return (byte) integer(tag, BYTE);
        } else if (proto instanceof Boolean) {
            return integer(tag, BYTE) != 0;
        } else if (proto instanceof Short) {
            return (short) integer(tag, SHORT);
        } else if (proto instanceof Integer) {
            return (int) integer(tag, INT);
        } else if (proto instanceof Long) {
            return integer(tag, LONG);
        } else if (proto instanceof Float || proto instanceof Double) {
            // Both float and double prototypes go through a double. A float prototype accepts
            // FLOAT or ZERO_TAG only, and a double prototype accepts DOUBLE as well.
            double d;
            if (headType == ZERO_TAG) d = 0;
            else if (headType == FLOAT) d = bs.getFloat();
            else if (headType == DOUBLE && proto instanceof Double) d = bs.getDouble();
            else throw mismatch(tag);
            return proto instanceof Float ? (Object) (float) d : (Object) d;
        } else if (proto instanceof String) {
            return text(tag);
        } else if (proto instanceof JceStruct) {
            if (headType != STRUCT_BEGIN) throw mismatch(tag);
            // A fresh instance is filled, never proto. readFrom is handed this stream, so its
            // reads continue from the struct's first field, and skipToStructEnd then consumes any
            // fields it left plus the end mark.
            JceStruct o = newInstance(proto.getClass());
            o.readFrom(this);
            skipToStructEnd();
            return o;
        } else if (proto instanceof byte[] && headType == SIMPLE_LIST) {
            // Consumes the element-type head, then the length int at tag 0. The bytes are copied
            // out, so the result does not share the input array.
            readHead();
            int len = read(0, 0, true);
            int start = bs.position();
            skip(len);
            byte[] b = new byte[len];
            System.arraycopy(bs.array(), bs.arrayOffset() + start, b, 0, len);
            return b;
        } else if (proto instanceof Map) {
            if (headType != MAP) throw mismatch(tag);
            // The result has the prototype's own map class when that class has a public
            // no-argument constructor, and is a HashMap otherwise.
            Map<Object, Object> m = newContainer(proto, HashMap.class);
            Iterator<Map.Entry<?, ?>> it = ((Map) proto).entrySet().iterator();
            // Only the first entry shapes every key and value; an empty prototype map leaves both
            // null, so each is read by its head type.
            Map.Entry<?, ?> first = it.hasNext() ? it.next() : null;
            int n = read(0, 0, true);
            for (int i = 0; i < n; i++) {
                // Keys are written at tag 0 and values at tag 1, so each entry is two required
                // reads in that order. A repeated key keeps its last value.
                Object k = read(first == null ? null : first.getKey(), 0, true);
                m.put(k, read(first == null ? null : first.getValue(), 1, true));
            }
            return m;
        } else if (proto instanceof Collection || proto.getClass().isArray()) {
            if (headType != LIST) throw mismatch(tag);
            Object elem = null;
            if (proto instanceof Collection) {
                Iterator<?> it = ((Collection) proto).iterator();
                elem = it.hasNext() ? it.next() : null;
            } else if (Array.getLength(proto) > 0) {
                elem = Array.get(proto, 0);
            }
            int n = read(0, 0, true);
            // A negative size is rejected before any container or array is made.
            if (n < 0) throw new JceDecodeException("list size " + n + " at tag " + tag);
            if (proto instanceof Collection) {
                Collection<Object> c = newContainer(proto, ArrayList.class);
                for (int i = 0; i < n; i++) {
                    c.add(read(elem, 0, true));
                }
                return c;
            }
            // The array keeps the prototype's component type, and Array.set unboxes each element
            // read into it.
            Object a = Array.newInstance(proto.getClass().getComponentType(), n);
            for (int i = 0; i < n; i++) {
                Array.set(a, i, read(elem, 0, true));
            }
            return a;
        }
        throw new JceDecodeException("can't read a " + proto.getClass().getName() + " at tag " + tag);
    }

    // a value read by the type in its head alone; a struct can't be, and is skipped as null
    private Object anyValue(int tag) {
        // ZERO_TAG reads as byte 0, so a stored zero comes back as a Byte. Other integers come
        // back boxed in the width they were stored in, which may be narrower than the width
        // written.
        switch (headType) {
            case ZERO_TAG:
            case BYTE:
                return (byte) integer(tag, BYTE);
            case SHORT:
                return (short) integer(tag, SHORT);
            case INT:
                return (int) integer(tag, INT);
            case LONG:
                return integer(tag, LONG);
            case FLOAT:
                return bs.getFloat();
            case DOUBLE:
                return bs.getDouble();
            case STRING1:
            case STRING4:
                return text(tag);
            case SIMPLE_LIST:
                // The empty containers only choose the branch; because they have no entries, every
                // element is read by its own head.
                return value(new byte[0], tag);
            case MAP:
                return value(new HashMap<>(), tag);
            case LIST:
                return value(new ArrayList<>(), tag);
            default:
                // Structs and stray end marks are skipped whole, so the cursor still lands after
                // the field.
                skipField(headType);
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T newContainer(Object proto, Class<?> fallback) {
        try {
            // Falls back to the given class when the prototype's class has no public no-argument
            // constructor or fails to build.
            return (T) proto.getClass().getConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            try {
                return (T) fallback.getConstructor().newInstance();
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException(e2);
            }
        }
    }

    private static JceStruct newInstance(Class<?> type) {
        try {
            // getDeclaredConstructor with setAccessible lets structs whose no-argument constructor
            // is not public be built as well.
            Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return (JceStruct) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JceDecodeException("can't make a " + type.getName(), e);
        }
    }

    // typed long names

    public byte readByte(byte b, int tag, boolean isRequire) {
        return read(b, tag, isRequire);
    }

    public boolean readBoolean(boolean b, int tag, boolean isRequire) {
        return read(b, tag, isRequire);
    }

    public short readShort(short n, int tag, boolean isRequire) {
        return read(n, tag, isRequire);
    }

    public int readInt(int n, int tag, boolean isRequire) {
        return read(n, tag, isRequire);
    }

    public long readLong(long n, int tag, boolean isRequire) {
        return read(n, tag, isRequire);
    }

    public float readFloat(float n, int tag, boolean isRequire) {
        return read(n, tag, isRequire);
    }

    public double readDouble(double n, int tag, boolean isRequire) {
        return read(n, tag, isRequire);
    }

    public byte[] readBytes(byte[] l, int tag, boolean isRequire) {
        return read(l, tag, isRequire);
    }

    public JceStruct readStruct(JceStruct o, int tag, boolean isRequire) {
        return read(o, tag, isRequire);
    }

    /**
     * readObject, readValue, readList, readMap and readContainer all run the prototype reader; the
     * name does not check what kind of value is read.
     */
    public Object readObject(Object proto, int tag, boolean isRequire) {
        return read(proto, tag, isRequire);
    }

    public Object readValue(Object proto, int tag, boolean isRequire) {
        return read(proto, tag, isRequire);
    }

    public Object readList(Object proto, int tag, boolean isRequire) {
        return read(proto, tag, isRequire);
    }

    public Object readMap(Object proto, int tag, boolean isRequire) {
        return read(proto, tag, isRequire);
    }

    public Object readContainer(Object proto, int tag, boolean isRequire) {
        return read(proto, tag, isRequire);
    }
}
