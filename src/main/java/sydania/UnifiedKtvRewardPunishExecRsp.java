/*
 * Response with one int result code, written as JCE tag 0 and read back from tag 0, with the
 * field's current value, zero by default, passed to the read alongside the tag.
 */
package sydania;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvRewardPunishExecRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iRet = 0;

    public UnifiedKtvRewardPunishExecRsp() {

    }

    public UnifiedKtvRewardPunishExecRsp(int iRet) {
        this.iRet = iRet;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRet, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.iRet = _is.read(this.iRet, 0, false);
    }
}
