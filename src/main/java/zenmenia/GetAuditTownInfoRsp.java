/*
 * Returns a Town and a list of TileItem objects as JCE tags 0 and 1, the same two types
 * AddAuditTownReq sends at tags 2 and 3. Each is written only when not null. The no-arg
 * constructor leaves both null, so an unfilled response writes nothing.
 */
package zenmenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.TileItem;
import solrelor.Town;

public final class GetAuditTownInfoRsp extends JceStruct {
    /**
     * Static samples for readFrom, shared by all instances; the static block adds one empty
     * TileItem so the list shows its element type.
     */
    public static Town cache_stTownInfo = new Town();
    public static ArrayList<TileItem> cache_vctCurOriginTileList = new ArrayList<>();
    private static final long serialVersionUID = 0;
    @Nullable
    public Town stTownInfo;
    @Nullable
    public ArrayList<TileItem> vctCurOriginTileList;

    static {
        cache_vctCurOriginTileList.add(new TileItem());
    }

    public GetAuditTownInfoRsp() {
        this.stTownInfo = null;
        this.vctCurOriginTileList = null;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.stTownInfo = (Town) in.read(cache_stTownInfo, 0, false);
        this.vctCurOriginTileList = (ArrayList) in.read(cache_vctCurOriginTileList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        Town town = this.stTownInfo;
        if (town != null) {
            out.write(town, 0);
        }
        ArrayList<TileItem> tileList = this.vctCurOriginTileList;
        if (tileList != null) {
            out.write(tileList, 1);
        }
    }

    public GetAuditTownInfoRsp(Town stTownInfo) {
        this.vctCurOriginTileList = null;
        this.stTownInfo = stTownInfo;
    }

    public GetAuditTownInfoRsp(Town stTownInfo, ArrayList<TileItem> vctCurOriginTileList) {
        this.stTownInfo = stTownInfo;
        this.vctCurOriginTileList = vctCurOriginTileList;
    }
}
