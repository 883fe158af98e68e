/*
 * Groups apply entries as a JCE struct: three id strings, a list of ApplyMikeIndex, two long
 * timestamps and a string map under tags 0 to 6. writeTo and readFrom walk the same tags in the
 * same order, and nested entries are encoded through ApplyMikeIndex's own writeTo and readFrom.
 * CmemRoomApplyMikeList keys instances of this class by string, and its static prototype map holds
 * a default one. Initializing that class therefore also initializes this one and ApplyMikeIndex.
 */
package com.lordaren.rif.proto_mike_comm;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ApplyMikeList extends JceStruct {

    /**
     * Strings, list and map are written only when non-null. Both long timestamps are always
     * written, so a default instance emits tags 0, 1, 2, 4 and 6.
     */
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        final String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        final String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            jceOutputStream.write(strGroupId, 2);
        }
        final ArrayList<ApplyMikeIndex> vctApplyIndices = this.vctApplyIndices;
        if (vctApplyIndices != null) {
            jceOutputStream.write(vctApplyIndices, 3);
        }
        jceOutputStream.write(this.lLastUpdateTs, 4);
        final Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 5);
        }
        jceOutputStream.write(this.lApplyExpireTs, 6);
    }

    static {
        (ApplyMikeList.cache_vctApplyIndices = new ArrayList<ApplyMikeIndex>()).add(new ApplyMikeIndex());
        // The list prototype assigned just above holds one default ApplyMikeIndex, and this map
        // holds one empty-string pair. Both only tell the reader which element types tags 3 and 5
        // contain.
        ApplyMikeList.cache_mapExt = new HashMap<String, String>();
        ApplyMikeList.cache_mapExt.put("", "");
    }
    
    /**
     * Holds exactly one default ApplyMikeIndex, added by the static block when the class is
     * initialized, and every readFrom call shares it.
     */
    public static ArrayList<ApplyMikeIndex> cache_vctApplyIndices;
    public static Map<String, String> cache_mapExt;

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strRoomId = inputStream.readString(0, false);
        this.strShowId = inputStream.readString(1, false);
        this.strGroupId = inputStream.readString(2, false);
        // The list is decoded using its prototype element's type, so each entry is filled through
        // ApplyMikeIndex.readFrom.
        this.vctApplyIndices = (ArrayList<ApplyMikeIndex>)inputStream.read(ApplyMikeList.cache_vctApplyIndices, 3, false);
        this.lLastUpdateTs = inputStream.read(this.lLastUpdateTs, 4, false);
        this.mapExt = (Map<String, String>)inputStream.read(ApplyMikeList.cache_mapExt, 5, false);
        this.lApplyExpireTs = inputStream.read(this.lApplyExpireTs, 6, false);
    }

    /**
     * Each field is first set to the no-arg defaults and then overwritten by its argument, so the
     * result holds exactly the arguments, nulls included.
     */
    public ApplyMikeList(final String strRoomId, final String strShowId, final String strGroupId, final ArrayList<ApplyMikeIndex> vctApplyIndices, final long lLastUpdateTs, final Map<String, String> mapExt, final long lApplyExpireTs) {
        this.strRoomId = "";
        this.strShowId = "";
        this.strGroupId = "";
        this.vctApplyIndices = null;
        this.lLastUpdateTs = 0L;
        this.mapExt = null;
        this.lApplyExpireTs = 0L;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.vctApplyIndices = vctApplyIndices;
        this.lLastUpdateTs = lLastUpdateTs;
        this.mapExt = mapExt;
        this.lApplyExpireTs = lApplyExpireTs;
    }
    
    /**
     * Strings start empty while the list and map start null. writeTo therefore emits tags 0 to 2
     * as empty strings and omits tags 3 and 5.
     */
    public ApplyMikeList() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strGroupId = "";
        this.vctApplyIndices = null;
        this.lLastUpdateTs = 0L;
        this.mapExt = null;
        this.lApplyExpireTs = 0L;
    }

    public String strRoomId;
    public String strShowId;
    public String strGroupId;
    public ArrayList<ApplyMikeIndex> vctApplyIndices;
    public long lLastUpdateTs;
    public Map<String, String> mapExt;
    public long lApplyExpireTs;
}
