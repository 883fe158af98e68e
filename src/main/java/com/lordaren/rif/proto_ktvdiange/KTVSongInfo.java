/*
 * Holds fourteen song fields under tags 0 to 13. The fields have no initializers, so each
 * constructor must set all of them. The no-arg constructor gives "" and 0L defaults, so writeTo
 * emits every tag for a default instance, and KtvOperationSongListRsp uses such an instance as its
 * decoding template.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KTVSongInfo extends JceStruct {
    public String strCoverUrl;
    public String fileMid;
    public String strActivityURL;
    public String strAlbumId;
    public String strImageUrl;
    public String strMid;
    public String strSingerName;
    public String strSongName;
    public long fileSize;
    public long iPlayCount;
    public long lPriviNixId;
    public long lMusicFileSize;
    public long lSongMask;
    public long uSongTime;

    /**
     * Sets every field explicitly, since none is initialized at its declaration; any field left
     * out here would start as null or 0 and, if it were a string, be skipped by writeTo.
     */
    public KTVSongInfo() {
        this.lPriviNixId = 0L;
        this.strMid = "";
        this.strSongName = "";
        this.strSingerName = "";
        this.strAlbumId = "";
        this.strCoverUrl = "";
        this.lSongMask = 0L;
        this.fileSize = 0L;
        this.uSongTime = 0L;
        this.fileMid = "";
        this.lMusicFileSize = 0L;
        this.iPlayCount = 0L;
        this.strActivityURL = "";
        this.strImageUrl = "";
    }

    /**
     * The parameter order follows the tag order, from lPriviNixId at tag 0 to strImageUrl at tag
     * 13, not the order of the field declarations.
     */
    public KTVSongInfo(long lPriviNixId, String strMid, String strSongName, String strSingerName, String strAlbumId, String strCoverUrl, long lSongMask, long fileSize, long uSongTime, String fileMid, long lMusicFileSize, long iPlayCount, String strActivityURL, String strImageUrl) {
        this.lPriviNixId = lPriviNixId;
        this.strMid = strMid;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strAlbumId = strAlbumId;
        this.strCoverUrl = strCoverUrl;
        this.lSongMask = lSongMask;
        this.fileSize = fileSize;
        this.uSongTime = uSongTime;
        this.fileMid = fileMid;
        this.lMusicFileSize = lMusicFileSize;
        this.iPlayCount = iPlayCount;
        this.strActivityURL = strActivityURL;
        this.strImageUrl = strImageUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read uses the current value as the fallback, so missing tags keep whatever
        // the constructor assigned.
        this.lPriviNixId = jceInputStream.readLong(this.lPriviNixId, 0, false);
        this.strMid = jceInputStream.readString(1, false);
        this.strSongName = jceInputStream.readString(2, false);
        this.strSingerName = jceInputStream.readString(3, false);
        this.strAlbumId = jceInputStream.readString(4, false);
        this.strCoverUrl = jceInputStream.readString(5, false);
        this.lSongMask = jceInputStream.readLong(this.lSongMask, 6, false);
        this.fileSize = jceInputStream.readLong(this.fileSize, 7, false);
        this.uSongTime = jceInputStream.readLong(this.uSongTime, 8, false);
        // fileMid lies between two long tags, at tag 9, so readFrom and writeTo have to keep it at
        // that position in the tag numbering.
        this.fileMid = jceInputStream.readString(9, false);
        this.lMusicFileSize = jceInputStream.readLong(this.lMusicFileSize, 10, false);
        this.iPlayCount = jceInputStream.readLong(this.iPlayCount, 11, false);
        this.strActivityURL = jceInputStream.readString(12, false);
        this.strImageUrl = jceInputStream.readString(13, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 is always written; the strings from tag 1 onward are written only when non-null.
        jceOutputStream.writeLong(this.lPriviNixId, 0);
        if (this.strMid != null) {
            jceOutputStream.writeString(this.strMid, 1);
        }
        if (this.strSongName != null) {
            jceOutputStream.writeString(this.strSongName, 2);
        }
        if (this.strSingerName != null) {
            jceOutputStream.writeString(this.strSingerName, 3);
        }
        if (this.strAlbumId != null) {
            jceOutputStream.writeString(this.strAlbumId, 4);
        }
        if (this.strCoverUrl != null) {
            jceOutputStream.writeString(this.strCoverUrl, 5);
        }
        jceOutputStream.writeLong(this.lSongMask, 6);
        jceOutputStream.writeLong(this.fileSize, 7);
        jceOutputStream.writeLong(this.uSongTime, 8);
        // fileMid passed as null through the full constructor drops tag 9 from the output, while
        // tags 8 and 10 are still written.
        if (this.fileMid != null) {
            jceOutputStream.writeString(this.fileMid, 9);
        }
        jceOutputStream.writeLong(this.lMusicFileSize, 10);
        jceOutputStream.writeLong(this.iPlayCount, 11);
        if (this.strActivityURL != null) {
            jceOutputStream.writeString(this.strActivityURL, 12);
        }
        if (this.strImageUrl != null) {
            jceOutputStream.writeString(this.strImageUrl, 13);
        }
    }
}
