package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Delete result holding only a code and a message.
 */
public final class QnuFileDeleteRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCode = 0;
    @Nullable
    public String sMsg = "";

    public QnuFileDeleteRsp() {
    }

    public QnuFileDeleteRsp(int iCode) {
        this.iCode = iCode;
    }

    public QnuFileDeleteRsp(int iCode, String sMsg) {
        this.iCode = iCode;
        this.sMsg = sMsg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Absent code keeps the current value rather than resetting to zero.
        this.iCode = jceInputStream.e(this.iCode, 0, false);
        this.sMsg = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iCode, 0);
        if (this.sMsg != null) {
            jceOutputStream.m(this.sMsg, 1);
        }
    }
}
