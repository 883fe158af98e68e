/*
 * Four optional URL strings under tags 0 to 3, decoded in readFrom and written in writeTo in the
 * same tag order. It is the value type of BatchGetUrlRsp's first map.
 */
package com.lordaren.rif.PROTO_KG_API;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUrlRsp extends JceStruct {
    public String strAccompanyFileUrl = "";
    public String strSongFileUrl = "";
    public String strMvUrl = "";
    public String strMvHlsUrl = "";

    public GetUrlRsp() {
    }

    public GetUrlRsp(String strAccompanyFileUrl, String strSongFileUrl, String strMvUrl, String strMvHlsUrl) {
        this.strAccompanyFileUrl = strAccompanyFileUrl;
        this.strSongFileUrl = strSongFileUrl;
        this.strMvUrl = strMvUrl;
        this.strMvHlsUrl = strMvHlsUrl;
    }

    /**
     * Each readString call replaces its field, and no default is passed, so the result for an
     * absent tag depends on JceInputStream.
     */
    public void readFrom(JceInputStream _os) {
        this.strAccompanyFileUrl = _os.readString(0, false);
        this.strSongFileUrl = _os.readString(1, false);
        this.strMvUrl = _os.readString(2, false);
        this.strMvHlsUrl = _os.readString(3, false);
    }

    /**
     * Null URLs are skipped, so a response with only some URLs set writes only those tags, while
     * the "" initializers are non-null and get written.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.strAccompanyFileUrl) {
            _os.writeString(this.strAccompanyFileUrl, 0);
        }
        if (null != this.strSongFileUrl) {
            _os.writeString(this.strSongFileUrl, 1);
        }
        if (null != this.strMvUrl) {
            _os.writeString(this.strMvUrl, 2);
        }
        if (null != this.strMvHlsUrl) {
            _os.writeString(this.strMvHlsUrl, 3);
        }
    }
}
