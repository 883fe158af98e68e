/*
 * Carries quiz game details as an opaque byte array in a JCE struct at tag 0; the class does not
 * interpret the bytes.
 */
package zenrevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TmeTownQuizGameInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * 竞猜游戏详情
     */
    @Nullable
    public byte[] vctQuizGameDetail = null;

    public TmeTownQuizGameInfo() {

    }

    public TmeTownQuizGameInfo(byte[] vctQuizGameDetail) {
        this.vctQuizGameDetail = vctQuizGameDetail;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.vctQuizGameDetail = _os.read(cache_vctQuizGameDetail, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vctQuizGameDetail) {
            _os.write(this.vctQuizGameDetail, 0);
        }
    }

    /**
     * A one-byte array set up in the static block below and handed to read in readFrom; it is
     * shared by every instance.
     */
    public static byte[] cache_vctQuizGameDetail;

    static {
        cache_vctQuizGameDetail = new byte[1];
        cache_vctQuizGameDetail[0] = 0;
    }
}
