/*
 * Describes a room, group and show, plus a previous mike list, as a JCE struct with tags 0 to 4.
 * writeTo skips any null field, and readFrom reads the same tags back. The list is decoded through
 * the shared cache_stPreMikeList prototype, which exists from class initialization onward.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.MikeList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeDestroyPostCallbackReq extends JceStruct {
    /**
     * One prototype shared across all instances; readFrom hands it to readStruct to fix the
     * decoded type of tag 3.
     */
    public static MikeList cache_stPreMikeList = new MikeList();
    public String strRoomId;
    public String strGroupId;
    public String strShowId;
    public MikeList stPreMikeList;
    public String strBusiness;

    /**
     * stPreMikeList starts null, so a default-built request writes tags 0, 1, 2 and 4 but not tag
     * 3.
     */
    public MikeDestroyPostCallbackReq() {
        this.strRoomId = "";
        this.strGroupId = "";
        this.strShowId = "";
        this.stPreMikeList = null;
        this.strBusiness = "";
    }

    public MikeDestroyPostCallbackReq(String strRoomId, String strGroupId, String strShowId, MikeList stPreMikeList, String strBusiness) {
        this.strRoomId = strRoomId;
        this.strGroupId = strGroupId;
        this.strShowId = strShowId;
        this.stPreMikeList = stPreMikeList;
        this.strBusiness = strBusiness;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            os.writeString(strRoomId, 0);
        }
        String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            os.writeString(strGroupId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            os.writeString(strShowId, 2);
        }
        MikeList stPreMikeList = this.stPreMikeList;
        if (stPreMikeList != null) {
            os.writeStruct(stPreMikeList, 3);
        }
        String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            os.writeString(strBusiness, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strRoomId = is.readString(0, false);
        this.strGroupId = is.readString(1, false);
        this.strShowId = is.readString(2, false);
        // Tag 3 here and in writeTo must agree, or the list written by one side is not found by
        // the other.
        this.stPreMikeList = (MikeList) is.readStruct(cache_stPreMikeList, 3, false);
        this.strBusiness = is.readString(4, false);
    }
}
