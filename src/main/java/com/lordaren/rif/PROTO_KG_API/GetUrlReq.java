/*
 * URL request with eleven fields under tags 0 to 10, each optional on read. Strings are written
 * only when non-null, while the ints and the boolean are written unconditionally. readFrom and
 * writeTo walk the tags in the same order, so an object round-trips field for field. It is the
 * element type of BatchGetUrlReq's list.
 */
package com.lordaren.rif.PROTO_KG_API;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUrlReq extends JceStruct {
    public String strPriviNixMid = "";
    public String strUdid = "";
    public String strAccompanyFileMid = "";
    public String strSongFileMid = "";
    public int iAccompanyFileType = 0;
    public int iSongFileType = 0;
    /**
     * Starts at 13 rather than 0, and because readInt receives the current value as its default, a
     * request decoded without tag 6 also keeps 13.
     */
    public int iFromTag = 13;
    public String strMvVid = "";
    public int iMvQuality = 0;
    public int iMvFileType = 0;
    public boolean bHttps = false;

    public GetUrlReq() {
    }

    public GetUrlReq(String strPriviNixMid, String strUdid, String strAccompanyFileMid, String strSongFileMid, int iAccompanyFileType, int iSongFileType, int iFromTag, String strMvVid, int iMvQuality, int iMvFileType, boolean bHttps) {
        this.strPriviNixMid = strPriviNixMid;
        this.strUdid = strUdid;
        this.strAccompanyFileMid = strAccompanyFileMid;
        this.strSongFileMid = strSongFileMid;
        this.iAccompanyFileType = iAccompanyFileType;
        this.iSongFileType = iSongFileType;
        this.iFromTag = iFromTag;
        this.strMvVid = strMvVid;
        this.iMvQuality = iMvQuality;
        this.iMvFileType = iMvFileType;
        this.bHttps = bHttps;
    }

    /**
     * Numeric and boolean reads default to the current field value, so absent tags keep the field
     * initializers or earlier assignments; the string reads take no default argument.
     */
    public void readFrom(JceInputStream _os) {
        this.strPriviNixMid = _os.readString(0, false);
        this.strUdid = _os.readString(1, false);
        this.strAccompanyFileMid = _os.readString(2, false);
        this.strSongFileMid = _os.readString(3, false);
        this.iAccompanyFileType = _os.readInt(this.iAccompanyFileType, 4, false);
        this.iSongFileType = _os.readInt(this.iSongFileType, 5, false);
        this.iFromTag = _os.readInt(this.iFromTag, 6, false);
        this.strMvVid = _os.readString(7, false);
        this.iMvQuality = _os.readInt(this.iMvQuality, 8, false);
        this.iMvFileType = _os.readInt(this.iMvFileType, 9, false);
        this.bHttps = _os.readBoolean(this.bHttps, 10, false);
    }

    /**
     * A null string field drops its tag, so a reader sees that tag as missing, while any non-null
     * string is written.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.strPriviNixMid) {
            _os.writeString(this.strPriviNixMid, 0);
        }
        if (null != this.strUdid) {
            _os.writeString(this.strUdid, 1);
        }
        if (null != this.strAccompanyFileMid) {
            _os.writeString(this.strAccompanyFileMid, 2);
        }
        if (null != this.strSongFileMid) {
            _os.writeString(this.strSongFileMid, 3);
        }
        _os.writeInt(this.iAccompanyFileType, 4);
        _os.writeInt(this.iSongFileType, 5);
        _os.writeInt(this.iFromTag, 6);
        if (null != this.strMvVid) {
            _os.writeString(this.strMvVid, 7);
        }
        _os.writeInt(this.iMvQuality, 8);
        _os.writeInt(this.iMvFileType, 9);
        // bHttps is written even when false, so tag 10 is present in every output.
        _os.writeBoolean(this.bHttps, 10);
    }

}
