/*
 * Request to go on a mike, encoded at tags 0 to 9. These hold the room, show, group and
 * game-instance ids, a String map, the int iPos, a byte-payload map, the int emVoiceOption, a
 * ClientInfo and a business tag. readFrom and writeTo must keep the same numbering; the two ints
 * are always written, while each reference field is written only when non-null. Static caches, set
 * once in the static block, are the type templates the reader uses for the map and ClientInfo
 * fields.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeReqOnReq extends JceStruct {
    public static Map<String, String> cache_mapExt;
    public static Map<String, byte[]> cache_mapBizData;
    public static int cache_emVoiceOption;
    public static ClientInfo cache_stClientInfo;

    /**
     * A fresh request has iPos 0 and emVoiceOption 0, so unless the caller sets them, those zeros
     * are what writeTo sends at tags 5 and 7.
     */
    public MikeReqOnReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strGroupId = "";
        this.strGameInstanceId = "";
        this.mapExt = null;
        this.iPos = 0;
        this.mapBizData = null;
        this.emVoiceOption = 0;
        this.stClientInfo = null;
        this.strBusiness = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGroupId = jceInputStream.readString(2, false);
        this.strGameInstanceId = jceInputStream.readString(3, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 4, false);
        // iPos and emVoiceOption are read by passing the field itself, since primitives need no
        // static template.
        this.iPos = jceInputStream.read(this.iPos, 5, false);
        this.mapBizData = (Map) jceInputStream.read(cache_mapBizData, 6, false);
        this.emVoiceOption = jceInputStream.read(this.emVoiceOption, 7, false);
        this.stClientInfo = (ClientInfo) jceInputStream.read(cache_stClientInfo, 8, false);
        this.strBusiness = jceInputStream.readString(9, false);
    }

    /**
     * Stores the ten arguments as given; a null map, ClientInfo or string simply drops that tag
     * when writeTo runs.
     */
    public MikeReqOnReq(String strRoomId, String strShowId, String strGroupId,
                        String strGameInstanceId, Map<String, String> mapExt, int iPos, Map<String, byte[]> mapBizData,
                        int emVoiceOption, ClientInfo stClientInfo, String strBusiness) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.strGameInstanceId = strGameInstanceId;
        this.mapExt = mapExt;
        this.iPos = iPos;
        this.mapBizData = mapBizData;
        this.emVoiceOption = emVoiceOption;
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
        if (this.strGameInstanceId != null) {
            jceOutputStream.write(this.strGameInstanceId, 3);
        }
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 4);
        }
        // Ints are written with no null check, so tag 5 and tag 7 below appear in every encoded
        // request.
        jceOutputStream.write(this.iPos, 5);
        if (this.mapBizData != null) {
            jceOutputStream.write(this.mapBizData, 6);
        }
        jceOutputStream.write(this.emVoiceOption, 7);
        if (this.stClientInfo != null) {
            jceOutputStream.write(this.stClientInfo, 8);
        }
        if (this.strBusiness != null) {
            jceOutputStream.write(this.strBusiness, 9);
        }
    }

    static {
        // The template entries fix the element types: String to String for mapExt and String to
        // byte array for mapBizData.
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
        cache_mapBizData = new HashMap();
        cache_mapBizData.put("", new byte[]{0});
        cache_emVoiceOption = 0;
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
     * 游戏实例id
     */
    public String strGameInstanceId;

    /**
     * 扩展字段
     */
    public Map<String, String> mapExt;

    /**
     * 期望位置
     */
    public int iPos;

    /**
     * 业务传递的数据
     */
    public Map<String, byte[]> mapBizData;

    /**
     * 麦克风选项
     */
    public int emVoiceOption;

    /**
     * 上层信息
     */
    public ClientInfo stClientInfo;

    /**
     * 业务标识
     */
    public String strBusiness;
}
