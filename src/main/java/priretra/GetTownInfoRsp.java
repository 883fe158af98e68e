/*
 * Response returning a Town record at tag 0, a sequence number at tag 1 and an integer status code
 * at tag 2. The town is written only when non-null and is decoded through a static template
 * instance. Both numeric fields are always written.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.Town;

public final class GetTownInfoRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static Town cache_stTownInfo;
    public static int cache_emAduitStatus = 0;
    @Nullable
    public Town stTownInfo = null;
    public long uSeq = 0L;
    public int emAduitStatus = 0;

    public GetTownInfoRsp()
    {
    }

    public GetTownInfoRsp(Town stTownInfo)
    {
        this.stTownInfo = stTownInfo;
    }

    public GetTownInfoRsp(Town stTownInfo, long uSeq)
    {
        this.stTownInfo = stTownInfo;
        this.uSeq = uSeq;
    }

    public GetTownInfoRsp(Town stTownInfo, long uSeq, int emAduitStatus)
    {
        this.stTownInfo = stTownInfo;
        this.uSeq = uSeq;
        this.emAduitStatus = emAduitStatus;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.stTownInfo = (Town) _is.read(cache_stTownInfo, 0, false);
        // Each numeric read passes the field's current value as the default. So when a tag is
        // absent, uSeq and emAduitStatus keep what they held, which is 0 on a new object.
        this.uSeq = _is.read(this.uSeq, 1, false);
        this.emAduitStatus = _is.read(this.emAduitStatus, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.stTownInfo) {
            _os.write(this.stTownInfo, 0);
        }
        _os.write(this.uSeq, 1);
        _os.write(this.emAduitStatus, 2);
    }

    static {
        cache_stTownInfo = new Town();
    }
}
