/*
 * Carries a list of user id strings at tag 0 and room and game strings at tags 1 and 2. writeTo
 * skips null fields, and readFrom fills each field by its tag, using cache_vctBizUid to learn the
 * list's element type. Its fields match the room and game identifiers used by the other structs in
 * this package.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBusinessUserInfoReq extends JceStruct {
    public ArrayList<String> vctBizUid = null;
    public String strBizRoomId = "";
    public String strGameId = "";

    public GetBusinessUserInfoReq() {
    }

    public GetBusinessUserInfoReq(ArrayList<String> vctBizUid, String strBizRoomId, String strGameId) {
        this.vctBizUid = vctBizUid;
        this.strBizRoomId = strBizRoomId;
        this.strGameId = strGameId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast is unchecked; the reader builds the list as strings because the sample list
        // holds a String element.
        this.vctBizUid = (ArrayList<String>) jceInputStream.read(cache_vctBizUid, 0, false);
        this.strBizRoomId = jceInputStream.readString(1, false);
        this.strGameId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vctBizUid) {
            jceOutputStream.write(this.vctBizUid, 0);
        }
        if (null != this.strBizRoomId) {
            jceOutputStream.write(this.strBizRoomId, 1);
        }
        if (null != this.strGameId) {
            jceOutputStream.write(this.strGameId, 2);
        }
    }

    /**
     * The String element added below is what shows the reader that this list holds strings.
     */
    public static ArrayList<String> cache_vctBizUid = new ArrayList<String>();

    static {
        cache_vctBizUid.add("");
    }
}
