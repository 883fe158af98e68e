/*
 * Single-field record holding a song name at tag 0; SendSongDanmakuReq nests it at its own tag 2.
 * A null name is left out when writing.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DanmakuSongInfo extends JceStruct {
    public String strSongName;

    public DanmakuSongInfo() {
        // Starts empty rather than null, so a default instance still writes tag 0.
        this.strSongName = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strSongName = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strSongName = this.strSongName;
        if (strSongName != null) {
            jceOutputStream.write(strSongName, 0);
        }
    }

    public DanmakuSongInfo(String strSongName) {
        this.strSongName = strSongName;
    }
}
