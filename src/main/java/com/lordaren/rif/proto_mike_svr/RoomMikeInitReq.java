/*
 * Request struct that carries room, show and group ids, an extension string map, a mike limit and
 * a business name through the JCE codec. Each field has a fixed tag from 0 to 5. readFrom and
 * writeTo visit the tags in the same ascending order, so a reader and a writer built from this
 * class agree on the layout.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomMikeInitReq extends JceStruct {
    public  String strRoomId = "";
    public  String strShowId = "";
    public  String strGroupId = "";
    public  Map<String, String> mapExt = null;
    public  int iMikeLimit = 0;
    public  String strBusiness = "";
    /**
     * Sample map handed to readMap so the stream knows which key and value types to decode. Its
     * one entry is there only to carry those types.
     */
    public static  Map<String, String> cache_mapExt;

    public RoomMikeInitReq() {
    }

    public RoomMikeInitReq(String strRoomId, String strShowId, String strGroupId, Map<String, String> mapExt, int iMikeLimit, String strBusiness) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.mapExt = mapExt;
        this.iMikeLimit = iMikeLimit;
        this.strBusiness = strBusiness;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strRoomId = in.readString(0, false);
        this.strShowId = in.readString(1, false);
        this.strGroupId = in.readString(2, false);
        this.mapExt = (Map<String, String>)in.readMap(cache_mapExt, 3, false);
        // The field's current value is passed in with the tag, so a freshly constructed request
        // supplies 0 here.
        this.iMikeLimit = in.readInt(this.iMikeLimit, 4, false);
        this.strBusiness = in.readString(5, false);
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

        // Null fields are left out of the output instead of being written. The int at tag 4 has no
        // such check and is always written.
        if (this.mapExt != null) {
            out.writeMap(this.mapExt, 3);
        }

        out.writeInt(this.iMikeLimit, 4);
        if (this.strBusiness != null) {
            out.writeString(this.strBusiness, 5);
        }

    }

    static {
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }
}
