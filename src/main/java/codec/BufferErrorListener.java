/*
 * Callback that receives an IllegalArgumentException with the buffer region, given as start and
 * remaining count.
 */
package codec;

import java.nio.ByteBuffer;

public interface BufferErrorListener {

    void onError(IllegalArgumentException exception, ByteBuffer source, int start, int remaining);
}
