/*
 * Decodes the bytes between a ByteBuffer's position and limit with the named charset, reading the
 * buffer's backing array directly. The buffer's position is not advanced. A VOID location returns
 * "" without touching the buffer. release does nothing, because this decoder keeps no state.
 */
package app.evvivo.decode;

import androidx.annotation.NonNull;

import com.tencent.mtt.hippy.serialization.StringLocation;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class StringDecoder implements Decoder {

    @Override
    public String decode(ByteBuffer bytes, @NonNull String charset, StringLocation location, Object strOrBuffer) throws UnsupportedEncodingException {
        if (location == StringLocation.VOID) {
            return "";
        }
        // arrayOffset is added so that sliced buffers read from the right index. For example,
        // arrayOffset 4 and position 2 start the read at array index 6.
        int offset = bytes.arrayOffset() + bytes.position();
        int length = bytes.limit() - bytes.position();
        return new String(bytes.array(), offset, length, charset);
    }

    @Override
    public void release() {

    }
}
