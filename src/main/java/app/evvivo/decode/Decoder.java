/*
 * Interface for turning a ByteBuffer into a String under a named charset, plus a release hook.
 */
package app.evvivo.decode;

import com.tencent.mtt.hippy.serialization.StringLocation;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public interface Decoder {
    String decode(ByteBuffer bytes, String charset, StringLocation location, Object strOrBuffer) throws UnsupportedEncodingException;

    void release();
}
