/*
 * A ByteBufferValue whose buffer is null; its clone keeps the null.
 */
package app.value;

public class NullBufferValue extends ByteBufferValue {
    protected NullBufferValue() {
        super(null);
    }
}
