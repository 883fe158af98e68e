/*
 * Request carrying one long component id, always written at tag 0 and read back as optional with
 * its current value as the default.
 */
package priretra;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetWallInfoReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uComponentId = 0L;

    public GetWallInfoReq()
    {
    }

    public GetWallInfoReq(long uComponentId)
    {
        this.uComponentId = uComponentId;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // If tag 0 is absent, uComponentId stays 0 on a fresh object.
        this.uComponentId = _is.read(this.uComponentId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.uComponentId, 0);
    }
}
