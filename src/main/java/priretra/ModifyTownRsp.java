/*
 * Response carrying one integer error code, always written at tag 0 and read back as optional.
 * When the tag is absent it keeps the current value, which is 0 on a new object.
 */
package priretra;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModifyTownRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iErrCode = 0;

    public ModifyTownRsp()
    {
    }

    public ModifyTownRsp(int iErrCode)
    {
        this.iErrCode = iErrCode;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.iErrCode = _is.read(this.iErrCode, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iErrCode, 0);
    }
}
