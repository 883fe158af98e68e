/*
 * Request carrying room, show and group ids at tags 0 to 2, the boolean bMute at tag 3, a
 * byte-payload map at tag 4 and a business tag at tag 5. writeTo emits bMute on every call and
 * each other field only when non-null. readFrom reads the tags back in the same order.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MuteAllReq extends JceStruct {
    public static Map<String, byte[]> cache_mapBizData;

    public MuteAllReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strGroupId = "";
        // bMute defaults to true, so a request created with this constructor and sent unchanged
        // encodes true at tag 3.
        this.bMute = true;
        this.mapBizData = null;
        this.strBusiness = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGroupId = jceInputStream.readString(2, false);
        this.bMute = jceInputStream.read(this.bMute, 3, false);
        this.mapBizData = (Map) jceInputStream.read(cache_mapBizData, 4, false);
        this.strBusiness = jceInputStream.readString(5, false);
    }

    public MuteAllReq(String strRoomId, String strShowId, String strGroupId, boolean bMute,
                      Map<String, byte[]> mapBizData, String strBusiness) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.bMute = bMute;
        this.mapBizData = mapBizData;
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
        // Written with no null check because a boolean always has a value.
        jceOutputStream.write(this.bMute, 3);
        if (this.mapBizData != null) {
            jceOutputStream.write(this.mapBizData, 4);
        }
        if (this.strBusiness != null) {
            jceOutputStream.write(this.strBusiness, 5);
        }
    }

    static {
        // The single template entry tells the reader the map holds String keys and byte-array
        // values; the map is static and shared.
        cache_mapBizData = new HashMap();
        cache_mapBizData.put("", new byte[]{0});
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
     * 是否静音
     */
    public boolean bMute;

    /**
     * 业务传递的数据
     */
    public Map<String, byte[]> mapBizData;

    /**
     * 业务标识
     */
    public String strBusiness;
}
