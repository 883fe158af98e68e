/*
 * Encodes and decodes a JCE struct of six optional fields: a room id, a user id, a game id, a mike
 * id, a string-to-bytes map and a nested ClientInfo, with tags 0 to 5 in that order. writeTo
 * writes each non-null field under its tag, and readFrom fills the fields back from the same tags,
 * so the two methods must keep the same tag numbers. The static cache objects are only type
 * samples that the reader uses to decode the map and the nested struct.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BusinessGameOnMikeNoticeReq extends JceStruct {
    public String strBizRoomId = "";
    //user on mike
    public String strUid = "";
    public String strGameId = "";
    //mike id
    public String strMikeId = "";
    public Map<String, byte[]> mapBizData = null;
    public ClientInfo stClientInfo = null;

    public BusinessGameOnMikeNoticeReq() {
    }

    public BusinessGameOnMikeNoticeReq(String strBizRoomId, String strUid, String strGameId, String strMikeId, Map<String, byte[]> mapBizData, ClientInfo stClientInfo) {
        this.strBizRoomId = strBizRoomId;
        this.strUid = strUid;
        this.strGameId = strGameId;
        this.strMikeId = strMikeId;
        this.mapBizData = mapBizData;
        this.stClientInfo = stClientInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBizRoomId = jceInputStream.readString(0, false);
        this.strUid = jceInputStream.readString(1, false);
        this.strGameId = jceInputStream.readString(2, false);
        this.strMikeId = jceInputStream.readString(3, false);
        // The cast is unchecked; the reader takes the String key and byte array value types from
        // the sample entry in cache_mapBizData, since generics are erased at runtime.
        this.mapBizData = (Map<String, byte[]>) jceInputStream.read(cache_mapBizData, 4, false);
        this.stClientInfo = (ClientInfo) jceInputStream.read(cache_stClientInfo, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped, so its tag is left out of the output rather than written as an
        // empty value.
        if (null != this.strBizRoomId) {
            jceOutputStream.write(this.strBizRoomId, 0);
        }
        if (null != this.strUid) {
            jceOutputStream.write(this.strUid, 1);
        }
        if (null != this.strGameId) {
            jceOutputStream.write(this.strGameId, 2);
        }
        if (null != this.strMikeId) {
            jceOutputStream.write(this.strMikeId, 3);
        }
        if (null != this.mapBizData) {
            jceOutputStream.write(this.mapBizData, 4);
        }
        if (null != this.stClientInfo) {
            jceOutputStream.write(this.stClientInfo, 5);
        }
    }

    public static Map<String, byte[]> cache_mapBizData = new HashMap<String, byte[]>();
    public static ClientInfo cache_stClientInfo = new ClientInfo();

    static {
        cache_mapBizData.put("", new byte[1]);
    }
}
