/*
 * Carries a list of strings and a room id string in JCE tagged form: writeTo puts the list at tag
 * 0 and the room id at tag 1, and readFrom pulls them back by the same tags. The static
 * one-element list is the template the stream decodes the list against, and the static block fills
 * it at class load, ahead of any readFrom.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetUserBizDataReq extends JceStruct {
    public static ArrayList<String> cache_vctBizUid = new ArrayList<>();
    public ArrayList<String> vctBizUid = null;
    public String strBizRoomId = "";
    public BatchGetUserBizDataReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read as optional, so a message lacking tag 0 does not abort the read of
        // tag 1.
        this.vctBizUid = (ArrayList) jceInputStream.read(cache_vctBizUid, 0, false);
        this.strBizRoomId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<String> vctBizUid = this.vctBizUid;
        // A null list is skipped, so tag 0 is absent from the output rather than encoded as an
        // empty list.
        if (vctBizUid != null) {
            jceOutputStream.write(vctBizUid, 0);
        }
        String strBizRoomId = this.strBizRoomId;
        if (strBizRoomId != null) {
            jceOutputStream.write(strBizRoomId, 1);
        }
    }

    static {
        // The single empty string gives the template an element, and its String type is what the
        // list read takes from it.
        cache_vctBizUid.add("");
    }

    public BatchGetUserBizDataReq(ArrayList<String> vctBizUid, String strBizRoomId) {
        this.vctBizUid = vctBizUid;
        this.strBizRoomId = strBizRoomId;
    }
}
