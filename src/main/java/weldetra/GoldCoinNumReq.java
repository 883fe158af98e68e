/*
 * JCE request struct for a gold coin count, holding one string field, strUid, under tag 0.
 */
package weldetra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GoldCoinNumReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strUid = "";

    public GoldCoinNumReq()
    {
    }

    public GoldCoinNumReq(String strUid)
    {
        this.strUid = strUid;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.strUid = _os.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // A null strUid writes nothing, so the encoded struct is empty, and readFrom likewise
        // treats tag 0 as optional.
        if (null != this.strUid)
        {
            _os.write(this.strUid, 0);
        }
    }

}
