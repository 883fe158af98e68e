/*
 * Request to take a user off a mike, encoded as tags 0 to 10. These hold the room, show, group,
 * mike and game-instance ids, an int off type, a String map, the user id, a byte-payload map, a
 * ClientInfo and a business tag. readFrom and writeTo walk the tags in the same ascending order,
 * and the tag numbers are the wire contract, so changing one on only one side breaks decoding
 * between peers. Static caches give the reader type templates for the map and struct fields.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeOffReq extends JceStruct {
    public static int cache_emMikeOffType;
    public static Map<String, String> cache_mapExt;
    public static Map<String, byte[]> cache_mapBizData;
    public static ClientInfo cache_stClientInfo;

    /**
     * Sets eleven defaults: strings empty, maps and ClientInfo null, and the off type 0. A fresh
     * request therefore encodes every string and the int but omits the maps and ClientInfo.
     */
    public MikeOffReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strGroupId = "";
        this.strMikeId = "";
        this.strGameInstanceId = "";
        this.emMikeOffType = 0;
        this.mapExt = null;
        this.strUid = "";
        this.mapBizData = null;
        this.stClientInfo = null;
        this.strBusiness = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGroupId = jceInputStream.readString(2, false);
        this.strMikeId = jceInputStream.readString(3, false);
        this.strGameInstanceId = jceInputStream.readString(4, false);
        // Tag 5 is a primitive, so it is read by passing the field itself rather than a static
        // template.
        this.emMikeOffType = jceInputStream.read(this.emMikeOffType, 5, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 6, false);
        this.strUid = jceInputStream.readString(7, false);
        this.mapBizData = (Map) jceInputStream.read(cache_mapBizData, 8, false);
        this.stClientInfo = (ClientInfo) jceInputStream.read(cache_stClientInfo, 9, false);
        this.strBusiness = jceInputStream.readString(10, false);
    }

    /**
     * Sets all eleven fields directly with no checks; any reference argument may be null, and
     * writeTo then leaves that tag out.
     */
    public MikeOffReq(String strRoomId, String strShowId, String strGroupId,
                      String strMikeId, String strGameInstanceId, int emMikeOffType, Map<String, String> mapExt,
                      String strUid, Map<String, byte[]> mapBizData, ClientInfo stClientInfo, String strBusiness) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.strMikeId = strMikeId;
        this.strGameInstanceId = strGameInstanceId;
        this.emMikeOffType = emMikeOffType;
        this.mapExt = mapExt;
        this.strUid = strUid;
        this.mapBizData = mapBizData;
        this.stClientInfo = stClientInfo;
        this.strBusiness = strBusiness;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 1);
        }
        if (this.strGroupId != null) {
            jceOutputStream.write(this.strGroupId, 2);
        }
        if (this.strMikeId != null) {
            jceOutputStream.write(this.strMikeId, 3);
        }
        if (this.strGameInstanceId != null) {
            jceOutputStream.write(this.strGameInstanceId, 4);
        }
        // The off type is an int, so it has no null case and is written on every call, even when
        // it is 0.
        jceOutputStream.write(this.emMikeOffType, 5);
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 6);
        }
        if (this.strUid != null) {
            jceOutputStream.write(this.strUid, 7);
        }
        if (this.mapBizData != null) {
            jceOutputStream.write(this.mapBizData, 8);
        }
        if (this.stClientInfo != null) {
            jceOutputStream.write(this.stClientInfo, 9);
        }
        if (this.strBusiness != null) {
            jceOutputStream.write(this.strBusiness, 10);
        }
    }

    static {
        // Each template map gets one entry so the reader can see its key and value types: mapExt
        // maps String to String, and mapBizData maps String to byte array.
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
        cache_mapBizData = new HashMap();
        cache_mapBizData.put("", new byte[]{0});
        cache_stClientInfo = new ClientInfo();
    }

    /**
     * 主房间ID
     */
    public String strRoomId;

    public String strShowId;

    /**
     * 分组ID
     */
    public String strGroupId;

    /**
     * 指定的mikeid
     */
    public String strMikeId;

    /**
     * 游戏实例id
     */
    public String strGameInstanceId;

    /**
     * 下麦类型
     */
    public int emMikeOffType;

    /**
     * 扩展字段
     */
    public Map<String, String> mapExt;

    /**
     * 下麦用户uid
     */
    public String strUid;

    /**
     * 业务传递的数据
     */
    public Map<String, byte[]> mapBizData;

    /**
     * 上层信息
     */
    public ClientInfo stClientInfo;

    /**
     * 业务标识
     */
    public String strBusiness;
}
