/*
 * Carries two string keys, a Town and a list of TileItem objects, encoded as JCE tags 0 to 3.
 * readFrom decodes the nested Town and list by handing the static cache_ samples to the stream.
 * writeTo writes only the fields that are not null, so any null field shows up as an absent tag.
 */
package zenmenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.TileItem;
import solrelor.Town;

public final class AddAuditTownReq extends JceStruct {
    /**
     * Static samples shared by every instance; readFrom passes them as the expected types for tags
     * 2 and 3. The static block puts one empty TileItem in the list so it holds an element of the
     * item type.
     */
    public static Town cache_stTownInfo = new Town();
    public static ArrayList<TileItem> cache_vctCurOriginTileList = new ArrayList<>();
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTownId;
    @Nullable
    public String strUniqKey;
    @Nullable
    public Town stTownInfo;
    @Nullable
    public ArrayList<TileItem> vctCurOriginTileList;

    static {
        cache_vctCurOriginTileList.add(new TileItem());
    }

    /**
     * Starts the strings at empty but the Town and list at null. An untouched instance therefore
     * writes tags 0 and 1 as empty strings and omits tags 2 and 3.
     */
    public AddAuditTownReq() {
        this.strTownId = "";
        this.strUniqKey = "";
        this.stTownInfo = null;
        this.vctCurOriginTileList = null;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strTownId = in.readString(0, false);
        this.strUniqKey = in.readString(1, false);
        this.stTownInfo = (Town) in.read(cache_stTownInfo, 2, false);
        this.vctCurOriginTileList = (ArrayList) in.read(cache_vctCurOriginTileList, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        String townId = this.strTownId;
        if (townId != null) {
            out.write(townId, 0);
        }
        String uniqKey = this.strUniqKey;
        if (uniqKey != null) {
            out.write(uniqKey, 1);
        }
        Town town = this.stTownInfo;
        if (town != null) {
            out.write(town, 2);
        }
        ArrayList<TileItem> tileList = this.vctCurOriginTileList;
        if (tileList != null) {
            out.write(tileList, 3);
        }
    }

    public AddAuditTownReq(String strTownId) {
        this.strUniqKey = "";
        this.stTownInfo = null;
        this.vctCurOriginTileList = null;
        this.strTownId = strTownId;
    }

    public AddAuditTownReq(String strTownId, String strUniqKey) {
        this.stTownInfo = null;
        this.vctCurOriginTileList = null;
        this.strTownId = strTownId;
        this.strUniqKey = strUniqKey;
    }

    public AddAuditTownReq(String strTownId, String strUniqKey, Town stTownInfo) {
        this.vctCurOriginTileList = null;
        this.strTownId = strTownId;
        this.strUniqKey = strUniqKey;
        this.stTownInfo = stTownInfo;
    }

    /**
     * Stores the given Town and list references as passed, with no copy; a null argument makes
     * writeTo skip that tag.
     */
    public AddAuditTownReq(String strTownId, String strUniqKey, Town stTownInfo, ArrayList<TileItem> vctCurOriginTileList) {
        this.strTownId = strTownId;
        this.strUniqKey = strUniqKey;
        this.stTownInfo = stTownInfo;
        this.vctCurOriginTileList = vctCurOriginTileList;
    }
}
