// Stand-in for the lyric SDK's native library (desdecrypt): a Robolectric shadow of QRCDesDecrypt's
// native desDecrypt, which decrypts a lyric's bytes in place with the service's key. That key and
// cipher can't be had, so the stand-in leaves the bytes as they are: lyric contents served by the
// local stand-in server are hex of the deflated text, not encrypted, and the project's own hex and
// inflate steps around the call do the rest. It reports the length it was handed, as the library does.
package nativelib;

import com.tencent.qqmusic.business.lyricnew.QRCDesDecrypt;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(QRCDesDecrypt.class)
public class QrcDesDecryptNative {
    @Implementation
    protected int desDecrypt(byte[] bytes, int length) {
        return length;
    }
}
