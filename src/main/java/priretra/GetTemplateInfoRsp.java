/*
 * Response combining a Town record at tag 0 with a GetEditRoomTileRsp at tag 1. Each nested struct
 * is written only when non-null and is decoded as optional, using a static instance of its type as
 * the template. readFrom is declared before writeTo here, but the tag numbers tie the two
 * together, not method order. Both methods must keep tag 0 for the town and tag 1 for the tile
 * info.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.Town;

public final class GetTemplateInfoRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public static Town cache_stTownInfo;
    public static GetEditRoomTileRsp cache_stTileInfo;
    @Nullable
    public Town stTownInfo = null;
    @Nullable
    public GetEditRoomTileRsp stTileInfo = null;

    public GetTemplateInfoRsp()
    {
    }

    public GetTemplateInfoRsp(Town stTownInfo)
    {
        this.stTownInfo = stTownInfo;
    }

    public GetTemplateInfoRsp(Town stTownInfo, GetEditRoomTileRsp stTileInfo)
    {
        this.stTownInfo = stTownInfo;
        this.stTileInfo = stTileInfo;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.stTownInfo = (Town) _is.read(cache_stTownInfo, 0, false);
        this.stTileInfo = (GetEditRoomTileRsp) _is.read(cache_stTileInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.stTownInfo) {
            _os.write(this.stTownInfo, 0);
        }
        if (null != this.stTileInfo) {
            _os.write(this.stTileInfo, 1);
        }
    }

    static {
        cache_stTownInfo = new Town();
        cache_stTileInfo = new GetEditRoomTileRsp();
    }
}
