/*
 * Response record for the song-operation check, with an ok flag, an int state, a message and an
 * optional bytes map at tags 0 to 3. The flag and the state are always written, and the message
 * and map only when non-null; readFrom fills the same fields from the same tags.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CheckSongOprRsp extends JceStruct {
    public boolean bOk;
    public int iState;
    public String strMsg;
    public Map<String, byte[]> mapBizData;
    /**
     * Type sample for reading the tag 3 map, shared by all instances.
     */
    public static Map<String, byte[]> cache_mapBizData = new HashMap<>();

    static {
        cache_mapBizData.put("", new byte[]{0});
    }

    public CheckSongOprRsp() {
        // The defaults (ok true, state 0) are also the values kept on read when tags 0 or 1 are
        // missing, since the current values are passed as fallbacks.
        this.bOk = true;
        this.iState = 0;
        this.strMsg = "";
        this.mapBizData = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bOk = jceInputStream.read(this.bOk, 0, false);
        this.iState = jceInputStream.read(this.iState, 1, false);
        this.strMsg = jceInputStream.readString(2, false);
        this.mapBizData =
                (Map<String, byte[]>) jceInputStream.read(cache_mapBizData, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bOk, 0);
        jceOutputStream.write(this.iState, 1);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 2);
        }
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write(mapBizData, 3);
        }
    }

    /**
     * Null message or map values passed in here are skipped by writeTo instead of being encoded.
     */
    public CheckSongOprRsp(boolean bOk, int iState, String strMsg, Map<String, byte[]> mapBizData) {
        this.bOk = bOk;
        this.iState = iState;
        this.strMsg = strMsg;
        this.mapBizData = mapBizData;
    }
}
