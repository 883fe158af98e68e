package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Wire struct for one song entry; each field is bound to a fixed numeric tag, and readFrom and
 * writeTo must use the same tag for a field or peers will misread it.
 */
public final class CmemSongInfo extends JceStruct {
    public int iContentType;
    public int iPreLoadSeqID;
    public int iStatus;
    public String strAlbumMid;
    public String strAlbumVersion;
    public String strCoverUrl;
    public String strMid;
    public String strMvCoverMvUrl;
    public String strMvUrl;
    public String strPlaySongId;
    public String strSingerName;
    public String strSongName;
    public String strUId;
    public long uSongEndTime;
    public int uSongEndDelayInterval = 0;
    public long uStartTime = 0;
    public long uUid = 0;
    public long uTimestamp = 0;
    public long uSongTime = 0;
    public long songSeq = 0;
    public long uSongTimeLong = 0;
    public long uWaitingTimestamp = 0;

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // String reads take no fallback argument, so what an absent string tag yields depends on
        // the stream, not on the field's prior value.
        this.strMid = jceInputStream.y(0, false);
        this.uStartTime = jceInputStream.f(this.uStartTime, 1, false);
        this.uUid = jceInputStream.f(this.uUid, 2, false);
        this.uTimestamp = jceInputStream.f(this.uTimestamp, 3, false);
        this.iStatus = jceInputStream.e(this.iStatus, 4, false);
        this.strPlaySongId = jceInputStream.y(5, false);
        this.strSongName = jceInputStream.y(6, false);
        this.strCoverUrl = jceInputStream.y(7, false);
        this.uSongTime = jceInputStream.f(this.uSongTime, 8, false);
        this.strSingerName = jceInputStream.y(9, false);
        this.strAlbumMid = jceInputStream.y(10, false);
        // Tag 11 sits between album mid and album version, so declaration order here is not tag
        // order; follow the tag numbers when adding fields.
        this.uSongEndTime = jceInputStream.f(this.uSongEndTime, 11, false);
        this.strAlbumVersion = jceInputStream.y(12, false);
        this.songSeq = jceInputStream.f(this.songSeq, 13, false);
        // Declared as int, so it is read and written with the int methods, not the long ones used
        // by the other "u" fields.
        this.uSongEndDelayInterval = jceInputStream.e(this.uSongEndDelayInterval, 14, false);
        this.iContentType = jceInputStream.e(this.iContentType, 15, false);
        this.uSongTimeLong = jceInputStream.f(this.uSongTimeLong, 16, false);
        this.iPreLoadSeqID = jceInputStream.e(this.iPreLoadSeqID, 17, false);
        this.strMvUrl = jceInputStream.y(18, false);
        this.strMvCoverMvUrl = jceInputStream.y(19, false);
        this.strUId = jceInputStream.y(20, false);
        this.uWaitingTimestamp = jceInputStream.f(this.uWaitingTimestamp, 21, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMid = this.strMid;
        if (strMid != null) {
            jceOutputStream.m(strMid, 0);
        }
        jceOutputStream.j(this.uStartTime, 1);
        jceOutputStream.j(this.uUid, 2);
        jceOutputStream.j(this.uTimestamp, 3);
        jceOutputStream.i(this.iStatus, 4);
        String strPlaySongId = this.strPlaySongId;
        if (strPlaySongId != null) {
            jceOutputStream.m(strPlaySongId, 5);
        }
        String strSongName = this.strSongName;
        if (strSongName != null) {
            jceOutputStream.m(strSongName, 6);
        }
        String strCoverUrl = this.strCoverUrl;
        if (strCoverUrl != null) {
            jceOutputStream.m(strCoverUrl, 7);
        }
        jceOutputStream.j(this.uSongTime, 8);
        String strSingerName = this.strSingerName;
        if (strSingerName != null) {
            jceOutputStream.m(strSingerName, 9);
        }
        String strAlbumMid = this.strAlbumMid;
        if (strAlbumMid != null) {
            jceOutputStream.m(strAlbumMid, 10);
        }
        jceOutputStream.j(this.uSongEndTime, 11);
        String strAlbumVersion = this.strAlbumVersion;
        if (strAlbumVersion != null) {
            jceOutputStream.m(strAlbumVersion, 12);
        }
        jceOutputStream.j(this.songSeq, 13);
        jceOutputStream.i(this.uSongEndDelayInterval, 14);
        jceOutputStream.i(this.iContentType, 15);
        jceOutputStream.j(this.uSongTimeLong, 16);
        jceOutputStream.i(this.iPreLoadSeqID, 17);
        String strMvUrl = this.strMvUrl;
        if (strMvUrl != null) {
            jceOutputStream.m(strMvUrl, 18);
        }
        String strMvCoverMvUrl = this.strMvCoverMvUrl;
        if (strMvCoverMvUrl != null) {
            jceOutputStream.m(strMvCoverMvUrl, 19);
        }
        String strUId = this.strUId;
        if (strUId != null) {
            jceOutputStream.m(strUId, 20);
        }
        jceOutputStream.j(this.uWaitingTimestamp, 21);
    }

    /**
     * Strings start as "" so a default instance writes every string tag instead of skipping them
     * as null.
     */
    public CmemSongInfo() {
        this.strMid = "";
        String empty = "";
        this.strPlaySongId = empty;
        this.strSongName = empty;
        this.strCoverUrl = empty;
        this.strSingerName = empty;
        this.strAlbumMid = empty;
        this.strAlbumVersion = empty;
        this.strMvUrl = empty;
        this.strMvCoverMvUrl = empty;
        this.strUId = empty;
    }

    /**
     * Values are stored as given; passing null strings here makes writeTo omit those tags.
     */
    public CmemSongInfo(String strMid, long uStartTime, long uUid, long uTimestamp, int iStatus, String strPlaySongId, String strSongName, String strCoverUrl, long uSongTime, String strSingerName, String strAlbumMid, long uSongEndTime, String strAlbumVersion, long songSeq, int uSongEndDelayInterval, int iContentType, long uSongTimeLong, int iPreLoadSeqID, String strMvUrl, String strMvCoverMvUrl, String strUId, long uWaitingTimestamp) {
        this.strMid = strMid;
        this.uStartTime = uStartTime;
        this.uUid = uUid;
        this.uTimestamp = uTimestamp;
        this.iStatus = iStatus;
        this.strPlaySongId = strPlaySongId;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.uSongTime = uSongTime;
        this.strSingerName = strSingerName;
        this.strAlbumMid = strAlbumMid;
        this.uSongEndTime = uSongEndTime;
        this.strAlbumVersion = strAlbumVersion;
        this.songSeq = songSeq;
        this.uSongEndDelayInterval = uSongEndDelayInterval;
        this.iContentType = iContentType;
        this.uSongTimeLong = uSongTimeLong;
        this.iPreLoadSeqID = iPreLoadSeqID;
        this.strMvUrl = strMvUrl;
        this.strMvCoverMvUrl = strMvCoverMvUrl;
        this.strUId = strUId;
        this.uWaitingTimestamp = uWaitingTimestamp;
    }
}
