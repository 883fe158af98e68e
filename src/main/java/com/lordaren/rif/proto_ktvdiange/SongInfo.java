/*
 * Represents one song record of twelve fields, six longs and six strings, and converts it to and
 * from JCE tagged form under tags 0 through 11. It is the element type of the song list inside
 * Playlist, whose static template holds one default SongInfo. readFrom and writeTo share the tag
 * numbering, and that numbering alone ties each field to its place in the encoded stream.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SongInfo extends JceStruct {
    public String fileMid;
    public long fileSize;
    public long iPlayCount;
    public long lPriviNixId;
    public long lMusicFileSize;
    public long lSongMask;
    public String strAlbumId;
    public String strCoverUrl;
    public String strMid;
    public String strSingerName;
    public String strSongName;
    public long uSongTime;

    /**
     * Every string starts as "" rather than null, so a default-built record writes all twelve
     * tags.
     */
    public SongInfo() {
        this.lPriviNixId = 0;
        this.strMid = "";
        this.strSongName = "";
        this.strSingerName = "";
        this.strAlbumId = "";
        this.strCoverUrl = "";
        this.lSongMask = 0;
        this.fileSize = 0;
        this.uSongTime = 0;
        this.fileMid = "";
        this.lMusicFileSize = 0;
        this.iPlayCount = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag numbers follow the read order, not the declaration order: lPriviNixId is tag 0, and
        // iPlayCount, though declared second, is tag 11. A new field needs an unused tag on both
        // the read and the write side.
        this.lPriviNixId = jceInputStream.read(this.lPriviNixId, 0, false);
        this.strMid = jceInputStream.readString(1, false);
        this.strSongName = jceInputStream.readString(2, false);
        this.strSingerName = jceInputStream.readString(3, false);
        this.strAlbumId = jceInputStream.readString(4, false);
        this.strCoverUrl = jceInputStream.readString(5, false);
        // Long reads pass the current field value as the fallback, so reading into an instance
        // that already holds data keeps the old value for any tag the stream lacks. readString
        // calls carry no such fallback.
        this.lSongMask = jceInputStream.read(this.lSongMask, 6, false);
        this.fileSize = jceInputStream.read(this.fileSize, 7, false);
        this.uSongTime = jceInputStream.read(this.uSongTime, 8, false);
        this.fileMid = jceInputStream.readString(9, false);
        this.lMusicFileSize = jceInputStream.read(this.lMusicFileSize, 10, false);
        this.iPlayCount = jceInputStream.read(this.iPlayCount, 11, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lPriviNixId, 0);
        // Each string is copied to a local, tested for null and skipped if null, which leaves that
        // tag absent from the output.
        String strMid = this.strMid;
        if (strMid != null) {
            jceOutputStream.write(strMid, 1);
        }
        String strSongName = this.strSongName;
        if (strSongName != null) {
            jceOutputStream.write(strSongName, 2);
        }
        String strSingerName = this.strSingerName;
        if (strSingerName != null) {
            jceOutputStream.write(strSingerName, 3);
        }
        String strAlbumId = this.strAlbumId;
        if (strAlbumId != null) {
            jceOutputStream.write(strAlbumId, 4);
        }
        String strCoverUrl = this.strCoverUrl;
        if (strCoverUrl != null) {
            jceOutputStream.write(strCoverUrl, 5);
        }
        jceOutputStream.write(this.lSongMask, 6);
        jceOutputStream.write(this.fileSize, 7);
        jceOutputStream.write(this.uSongTime, 8);
        String fileMid = this.fileMid;
        if (fileMid != null) {
            jceOutputStream.write(fileMid, 9);
        }
        jceOutputStream.write(this.lMusicFileSize, 10);
        jceOutputStream.write(this.iPlayCount, 11);
    }

    public SongInfo(long lPriviNixId, String strMid, String strSongName, String strSingerName, String strAlbumId, String strCoverUrl, long lSongMask, long fileSize, long uSongTime, String fileMid, long lMusicFileSize, long iPlayCount) {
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
    }
}
