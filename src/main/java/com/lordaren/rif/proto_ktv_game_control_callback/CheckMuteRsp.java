/*
 * Response record for the mute check. It holds an ok flag, a mask result, a return code, a
 * message, an optional bytes map and a trace id. Tags run 0 to 3, then 10 and 11, and they match
 * between readFrom and writeTo. writeTo always emits the flag and the two ints, and skips
 * whichever of the message, map and trace id is null.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CheckMuteRsp extends JceStruct {
    public boolean bOk;
    public int iMaskResult;
    public int iRet;
    public String strMsg;
    public Map<String, byte[]> mapBizData;
    public String strTraceId;
    /**
     * Sample map handed to the reader for tag 10 so that it knows the key and value types; one
     * copy is shared by all instances.
     */
    public static Map<String, byte[]> cache_mapBizData = new HashMap<>();

    static {
        cache_mapBizData.put("", new byte[]{0});
    }

    public CheckMuteRsp() {
        // bOk starts true, so a decoded response that lacks tag 0 reads as ok, because the read
        // below falls back to the current value.
        this.bOk = true;
        this.iMaskResult = 0;
        this.iRet = 0;
        this.strMsg = "";
        this.mapBizData = null;
        this.strTraceId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bOk = jceInputStream.read(this.bOk, 0, false);
        this.iMaskResult = jceInputStream.read(this.iMaskResult, 1, false);
        this.iRet = jceInputStream.read(this.iRet, 2, false);
        this.strMsg = jceInputStream.readString(3, false);
        this.mapBizData =
                (Map<String, byte[]>) jceInputStream.read(cache_mapBizData, 10, false);
        // The trace id sits at tag 11, after the map at 10; changing either number here without
        // changing writeTo would break the round trip.
        this.strTraceId = jceInputStream.readString(11, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bOk, 0);
        jceOutputStream.write(this.iMaskResult, 1);
        jceOutputStream.write(this.iRet, 2);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 3);
        }
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write(mapBizData, 10);
        }
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 11);
        }
    }

    public CheckMuteRsp(boolean bOk, int iMaskResult, int iRet, String strMsg, Map<String, byte[]> mapBizData,
            String strTraceId) {
        this.bOk = bOk;
        this.iMaskResult = iMaskResult;
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.mapBizData = mapBizData;
        this.strTraceId = strTraceId;
    }
}
