/*
 * Request struct aimed at one mike in a room, show and group, carrying a mask code, an extension
 * string map, a sequence number and a business name through the JCE codec. Tags run from 0 to 7 in
 * both readFrom and writeTo. The two numeric fields are always written, while the strings and the
 * map are skipped when null.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdateMikeIndexReq extends JceStruct {
    public  String strRoomId = "";
    public  String strShowId = "";
    public  String strGroupId = "";
    public  String strMikeId = "";
    public  int emMask = 0;
    public  Map<String, String> mapExt = null;
    /**
     * The sequence number is held as a long, so it is read with readLong and written with
     * writeLong at tag 6.
     */
    public  long uSeq = 0L;
    public  String strBusiness = "";
    public static  int cache_emMask;
    public static  Map<String, String> cache_mapExt;

    public UpdateMikeIndexReq() {
    }

    public UpdateMikeIndexReq(String strRoomId, String strShowId, String strGroupId, String strMikeId, int emMask, Map<String, String> mapExt, long uSeq, String strBusiness) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.strMikeId = strMikeId;
        this.emMask = emMask;
        this.mapExt = mapExt;
        this.uSeq = uSeq;
        this.strBusiness = strBusiness;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strRoomId = in.readString(0, false);
        this.strShowId = in.readString(1, false);
        this.strGroupId = in.readString(2, false);
        this.strMikeId = in.readString(3, false);
        this.emMask = in.readInt(this.emMask, 4, false);
        // The sample entry in cache_mapExt tells readMap that both keys and values are strings.
        this.mapExt = (Map<String, String>)in.readMap(cache_mapExt, 5, false);
        this.uSeq = in.readLong(this.uSeq, 6, false);
        this.strBusiness = in.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.strRoomId != null) {
            out.writeString(this.strRoomId, 0);
        }

        if (this.strShowId != null) {
            out.writeString(this.strShowId, 1);
        }

        if (this.strGroupId != null) {
            out.writeString(this.strGroupId, 2);
        }

        if (this.strMikeId != null) {
            out.writeString(this.strMikeId, 3);
        }

        // A mask of 0 is still written, so the receiver sees an explicit value at tag 4 instead of
        // a missing one.
        out.writeInt(this.emMask, 4);
        if (this.mapExt != null) {
            out.writeMap(this.mapExt, 5);
        }

        out.writeLong(this.uSeq, 6);
        if (this.strBusiness != null) {
            out.writeString(this.strBusiness, 7);
        }

    }

    static {
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }
}
