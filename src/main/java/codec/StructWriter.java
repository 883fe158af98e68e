/*
 * Its one setter stores the listener in the errorListener field of the inherited out object,
 * replacing any earlier one.
 */
package codec;

/**
 * Writer that JniUserMapParser encodes with: a JceWriter that tells a listener when its buffer
 * can't grow.
 */
public class StructWriter extends JceWriter {

    public void setErrorListener(BufferErrorListener listener) {
        out.errorListener = listener;
    }
}
