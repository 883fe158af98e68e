/*
 * A cloneable wrapper around a ByteBuffer.
 */
package app.value;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public class ByteBufferValue extends CloneableValue {
    public ByteBuffer buffer;

    public ByteBufferValue(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @NonNull
    @Override
    public ByteBufferValue clone() throws CloneNotSupportedException {
        ByteBufferValue clone = (ByteBufferValue) super.clone();
        clone.buffer = buffer == null ? null : buffer.duplicate();
        return clone;
    }

    public static ByteBufferValue allocate(int length) {
        return new ByteBufferValue(ByteBuffer.allocate(length));
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }
}
