/*
 * Decompresses a byte array through the native uncompress call, returning null for null input.
 */
package wns.codec;

import com.tencent.wns.service.WnsNative;

public class WnsUncompressor {
    public byte[] uncompress(byte[] data) {
        if (data == null) {
            return null;
        }
        return WnsNative.nativeUncompress(data);
    }
}
