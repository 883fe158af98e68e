/*
 * Holds a song entry made of names, two long durations, an id string, a long score and two user
 * strings, mapped to JCE tags 0 through 7 in field order. readFrom and writeTo walk the same tags
 * in ascending order, and these numbers must agree with whatever produces or consumes the bytes.
 * On write, strings go out only when non-null while the three long fields are written
 * unconditionally.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CallbackSongInfo extends JceStruct {
    public String strSongName = "";
    public String strSingerName = "";
    public long lSongDurationSec = 0;
    public long lSongPlayDuration = 0;
    public String strSongMid = "";
    public long uTotalScore = 0;
    public String strOprUser = "";
    public String strOprAddUser = "";
    public CallbackSongInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is read as optional, so one missing string tag does not stop the later fields
        // from being decoded.
        this.strSongName = jceInputStream.readString(0, false);
        this.strSingerName = jceInputStream.readString(1, false);
        // Numeric reads pass the current field as the default, so on a fresh object an absent tag
        // 2 leaves 0.
        this.lSongDurationSec = jceInputStream.read(this.lSongDurationSec, 2, false);
        this.lSongPlayDuration = jceInputStream.read(this.lSongPlayDuration, 3, false);
        this.strSongMid = jceInputStream.readString(4, false);
        this.uTotalScore = jceInputStream.read(this.uTotalScore, 5, false);
        this.strOprUser = jceInputStream.readString(6, false);
        this.strOprAddUser = jceInputStream.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strSongName = this.strSongName;
        // Null strings are skipped one by one: with strSongName set and every other string null,
        // the output holds tags 0, 2, 3 and 5, because the longs are still written.
        if (strSongName != null) {
            jceOutputStream.write(strSongName, 0);
        }
        String strSingerName = this.strSingerName;
        if (strSingerName != null) {
            jceOutputStream.write(strSingerName, 1);
        }
        jceOutputStream.write(this.lSongDurationSec, 2);
        jceOutputStream.write(this.lSongPlayDuration, 3);
        String strSongMid = this.strSongMid;
        if (strSongMid != null) {
            jceOutputStream.write(strSongMid, 4);
        }
        jceOutputStream.write(this.uTotalScore, 5);
        String strOprUser = this.strOprUser;
        if (strOprUser != null) {
            jceOutputStream.write(strOprUser, 6);
        }
        String strOprAddUser = this.strOprAddUser;
        if (strOprAddUser != null) {
            jceOutputStream.write(strOprAddUser, 7);
        }
    }

    /**
     * Stores the arguments as given; null strings are accepted here and later omitted by writeTo.
     */
    public CallbackSongInfo(String strSongName, String strSingerName, long lSongDurationSec, long lSongPlayDuration, String strSongMid, long uTotalScore, String strOprUser, String strOprAddUser) {
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.lSongDurationSec = lSongDurationSec;
        this.lSongPlayDuration = lSongPlayDuration;
        this.strSongMid = strSongMid;
        this.uTotalScore = uTotalScore;
        this.strOprUser = strOprUser;
        this.strOprAddUser = strOprAddUser;
    }
}
