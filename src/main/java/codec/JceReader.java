/*
 * Adds readArray to JceInputStream as another name for the prototype reader; everything else is
 * inherited.
 */
package codec;

/**
 * The reader of the structs that take a JceReader; the same reading as JceInputStream, arrays
 * included.
 */
public class JceReader extends JceInputStream {

    public JceReader(byte[] bs) {
        super(bs);
    }

    public JceReader(JceInputStream other) {
        super(other);
    }

    public Object readArray(Object proto, int tag, boolean isRequire) {
        return read(proto, tag, isRequire);
    }
}
