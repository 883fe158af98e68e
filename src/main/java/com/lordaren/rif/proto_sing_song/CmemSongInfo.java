/*
 * Holds one song entry (ids, names, URLs, timing and sequence values) and moves it to and from the
 * JCE tagged binary format. readFrom and writeTo walk the same tag numbers, 0 through 21, in the
 * same order, so each field's tag must stay identical in both methods and in any peer that decodes
 * it. Every field is optional on read. writeTo leaves out only null strings; numeric fields are
 * always written, even when zero. The no-arg constructor sets every string to empty, so a fresh
 * instance writes all 22 tags, while the all-args constructor keeps whatever it is given, nulls
 * included.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    /**
     * From here on the fields carry explicit zero initializers; the fields above rely on Java's
     * default of 0 or null, which for numbers is the same value.
     */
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
        // Each numeric read passes the field's current value as the fallback for an absent tag, so
        // an instance built by either constructor can be refilled and keeps its prior numbers
        // where tags are missing; strings use readString, which takes no fallback argument.
        this.strMid = jceInputStream.readString(0, false);
        this.uStartTime = jceInputStream.read(this.uStartTime, 1, false);
        this.uUid = jceInputStream.read(this.uUid, 2, false);
        this.uTimestamp = jceInputStream.read(this.uTimestamp, 3, false);
        this.iStatus = jceInputStream.read(this.iStatus, 4, false);
        this.strPlaySongId = jceInputStream.readString(5, false);
        this.strSongName = jceInputStream.readString(6, false);
        this.strCoverUrl = jceInputStream.readString(7, false);
        this.uSongTime = jceInputStream.read(this.uSongTime, 8, false);
        this.strSingerName = jceInputStream.readString(9, false);
        this.strAlbumMid = jceInputStream.readString(10, false);
        // uSongEndTime sits at tag 11, between the album fields, even though it is declared up
        // with the int fields; the tag, not declaration order, decides its position on the wire.
        this.uSongEndTime = jceInputStream.read(this.uSongEndTime, 11, false);
        this.strAlbumVersion = jceInputStream.readString(12, false);
        this.songSeq = jceInputStream.read(this.songSeq, 13, false);
        this.uSongEndDelayInterval = jceInputStream.read(this.uSongEndDelayInterval, 14, false);
        this.iContentType = jceInputStream.read(this.iContentType, 15, false);
        this.uSongTimeLong = jceInputStream.read(this.uSongTimeLong, 16, false);
        this.iPreLoadSeqID = jceInputStream.read(this.iPreLoadSeqID, 17, false);
        this.strMvUrl = jceInputStream.readString(18, false);
        this.strMvCoverMvUrl = jceInputStream.readString(19, false);
        this.strUId = jceInputStream.readString(20, false);
        this.uWaitingTimestamp = jceInputStream.read(this.uWaitingTimestamp, 21, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is copied to a local, null-checked, then written; a null field leaves its
        // tag out of the output entirely rather than writing an empty string.
        String strMid = this.strMid;
        if (strMid != null) {
            jceOutputStream.write(strMid, 0);
        }
        // Primitive fields are written unconditionally, so a zero value still occupies its tag on
        // the wire.
        jceOutputStream.write(this.uStartTime, 1);
        jceOutputStream.write(this.uUid, 2);
        jceOutputStream.write(this.uTimestamp, 3);
        jceOutputStream.write(this.iStatus, 4);
        String strPlaySongId = this.strPlaySongId;
        if (strPlaySongId != null) {
            jceOutputStream.write(strPlaySongId, 5);
        }
        String strSongName = this.strSongName;
        if (strSongName != null) {
            jceOutputStream.write(strSongName, 6);
        }
        String strCoverUrl = this.strCoverUrl;
        if (strCoverUrl != null) {
            jceOutputStream.write(strCoverUrl, 7);
        }
        jceOutputStream.write(this.uSongTime, 8);
        String strSingerName = this.strSingerName;
        if (strSingerName != null) {
            jceOutputStream.write(strSingerName, 9);
        }
        String strAlbumMid = this.strAlbumMid;
        if (strAlbumMid != null) {
            jceOutputStream.write(strAlbumMid, 10);
        }
        jceOutputStream.write(this.uSongEndTime, 11);
        String strAlbumVersion = this.strAlbumVersion;
        if (strAlbumVersion != null) {
            jceOutputStream.write(strAlbumVersion, 12);
        }
        jceOutputStream.write(this.songSeq, 13);
        jceOutputStream.write(this.uSongEndDelayInterval, 14);
        jceOutputStream.write(this.iContentType, 15);
        jceOutputStream.write(this.uSongTimeLong, 16);
        jceOutputStream.write(this.iPreLoadSeqID, 17);
        String strMvUrl = this.strMvUrl;
        if (strMvUrl != null) {
            jceOutputStream.write(strMvUrl, 18);
        }
        String strMvCoverMvUrl = this.strMvCoverMvUrl;
        if (strMvCoverMvUrl != null) {
            jceOutputStream.write(strMvCoverMvUrl, 19);
        }
        String strUId = this.strUId;
        if (strUId != null) {
            jceOutputStream.write(strUId, 20);
        }
        // Tag 21 is the last one; a new field needs a fresh tag above it in both readFrom and
        // writeTo.
        jceOutputStream.write(this.uWaitingTimestamp, 21);
    }

    public CmemSongInfo() {
        // Strings start empty rather than null so writeTo emits every string tag for a default
        // instance; for example, an empty strMid still goes out at tag 0.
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
     * Arguments are assigned as given, with no copying or null checks; a null string passed here
     * makes writeTo skip that tag.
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
