/*
 * Renders a struct as text into a shared StringBuilder. Every append writes into the builder given
 * at construction and returns this, so calls chain. Each instance keeps a fixed indent level, and
 * nested lists and structs get their own deeper level instead of changing this one. Byte arrays
 * are written as two characters per byte through the ByteUtils tables.
 */
package codec;

import com.qq.taf.jce.JceStruct;

import java.util.Collection;

/**
 * Writes a struct's fields as text for logs. The named forms put one field a line, "name: value",
 * indented by one tab a level, with lists and nested structs below their name one level deeper.
 * The simple forms put the bare values on one line, each followed by "|" when more follow.
 */
public class JceDisplayer {

    private final StringBuilder sb;

    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    /**
     * Writes depth tabs, then the name; a null name writes only the indent, which is what list
     * elements use.
     */
    private void name(String fieldName, int depth) {
        for (int i = 0; i < depth; i++) {
            sb.append('\t');
        }
        if (fieldName != null) {
            sb.append(fieldName).append(": ");
        }
    }

    private JceDisplayer line(Object v, String fieldName) {
        name(fieldName, level);
        // StringBuilder.append(Object) writes null as "null", so null values still get their line.
        sb.append(v).append('\n');
        return this;
    }

    private JceDisplayer simple(Object v, boolean more) {
        sb.append(v);
        if (more) {
            sb.append('|');
        }
        return this;
    }

    /**
     * Each byte's unsigned value (x & 0xff, so -1 becomes 255) indexes both tables, giving two
     * characters per byte; a null array gives the text null.
     */
    private static String hex(byte[] b) {
        if (b == null) {
            return "null";
        }
        StringBuilder s = new StringBuilder(b.length * 2);
        for (byte x : b) {
            s.append((char) ByteUtils.HEX_HIGH_DIGITS[x & 0xff]).append((char) ByteUtils.HEX_LOW_DIGITS[x & 0xff]);
        }
        return s.toString();
    }

    public JceDisplayer appendByte(byte v, String fieldName) {
        return line(v, fieldName);
    }

    public JceDisplayer appendShort(short v, String fieldName) {
        return line(v, fieldName);
    }

    public JceDisplayer appendInt(int v, String fieldName) {
        return line(v, fieldName);
    }

    public JceDisplayer appendLong(long v, String fieldName) {
        return line(v, fieldName);
    }

    public JceDisplayer appendString(String v, String fieldName) {
        return line(v, fieldName);
    }

    public <T> JceDisplayer appendList(Collection<T> v, String fieldName) {
        name(fieldName, level);
        if (v == null) {
            sb.append("null\n");
            return this;
        }
        // The header is the size followed by an opening bracket. For example, a list of two ints
        // at level 1 gives "\tscores: 2, [", then each element on its own line at two tabs, then
        // "\t]".
        sb.append(v.size()).append(", [\n");
        for (T e : v) {
            // A struct element is wrapped in braces one level in, and the struct's own display
            // writes its fields two levels in.
            if (e instanceof JceStruct) {
                name(null, level + 1);
                sb.append("{\n");
                ((JceStruct) e).display(sb, level + 2);
                name(null, level + 1);
                sb.append("}\n");
            } else {
                new JceDisplayer(sb, level + 1).line(e instanceof byte[] ? hex((byte[]) e) : e, null);
            }
        }
        name(null, level);
        sb.append("]\n");
        return this;
    }

    public JceDisplayer appendByteSimple(byte v, boolean more) {
        return simple(v, more);
    }

    public JceDisplayer appendShortSimple(short v, boolean more) {
        return simple(v, more);
    }

    public JceDisplayer appendIntSimple(int v, boolean more) {
        return simple(v, more);
    }

    public JceDisplayer appendLongSimple(long v, boolean more) {
        return simple(v, more);
    }

    public JceDisplayer appendStringSimple(String v, boolean more) {
        return simple(v, more);
    }

    public <T> JceDisplayer appendListSimple(Collection<T> v, boolean more) {
        if (v == null) {
            // A null list prints "null", like other null values.
            return simple(null, more);
        }
        // Elements go inside brackets, separated by commas, for example [1,2], with "|" added when
        // more is true.
        sb.append('[');
        int i = 0;
        for (T e : v) {
            if (i++ > 0) {
                sb.append(',');
            }
            if (e instanceof JceStruct) {
                sb.append('{');
                ((JceStruct) e).displaySimple(sb, level + 1);
                sb.append('}');
            } else {
                sb.append(e instanceof byte[] ? hex((byte[]) e) : e);
            }
        }
        sb.append(']');
        // Appending an empty value adds nothing but the trailing separator.
        return simple("", more);
    }

    public JceDisplayer appendBytes(byte[] v, String fieldName) {
        return line(hex(v), fieldName);
    }

    public JceDisplayer appendBytesSimple(byte[] v, boolean more) {
        return simple(hex(v), more);
    }
}
