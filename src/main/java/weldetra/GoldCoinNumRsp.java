/*
 * JCE response struct pairing a strTraceId string at tag 0 with the coin count uCoinNum, a long,
 * at tag 1; readFrom and writeTo share this layout.
 */
package weldetra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GoldCoinNumRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId = "";
    public long uCoinNum = 0L;

    public GoldCoinNumRsp()
    {
    }

    public GoldCoinNumRsp(String strTraceId)
    {
        this.strTraceId = strTraceId;
    }

    public GoldCoinNumRsp(String strTraceId, long uCoinNum)
    {
        this.strTraceId = strTraceId;
        this.uCoinNum = uCoinNum;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.strTraceId = _os.readString(0, false);
        // The count is optional on read, and its current value, 0 in a new instance, is passed in
        // and kept when tag 1 is absent.
        this.uCoinNum = _os.read(this.uCoinNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.strTraceId)
        {
            _os.write(this.strTraceId, 0);
        }
        _os.write(this.uCoinNum, 1);
    }

}
