/*
 * Holds a validation result and a long lUid and moves them through the tagged stream, result under
 * tag 0 and lUid under tag 1; readFrom and writeTo must use the same tags.
 */
package evletor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ValidateUserRsp extends JceStruct
{
    public static int cache_result;
    private static final long serialVersionUID = 0L;
    public int result = 0;

    public long lUid = 0L;

    public ValidateUserRsp() {
    }

    public ValidateUserRsp(int result) {
        this.result = result;
    }

    public ValidateUserRsp(int result, long lUid)
    {
        this.result = result;
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // result is read as required, while lUid is optional and keeps its current value, passed
        // as the fallback, when tag 1 is absent.
        this.result = jceInputStream.read(this.result, 0, true);
        this.lUid = jceInputStream.read(this.lUid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.result, 0);
        jceOutputStream.write(this.lUid, 1);
    }
}
