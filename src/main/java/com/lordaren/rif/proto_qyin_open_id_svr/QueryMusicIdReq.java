/*
 * Request made of three strings (app id, open id and open token) at JCE tags 0, 1 and 2. Every tag
 * is required when reading, and writeTo mirrors that by emitting each field without a null check.
 */
package com.lordaren.rif.proto_qyin_open_id_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryMusicIdReq extends JceStruct {
    public String appId;
    public String openId;
    public String openToken;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.appId = jceInputStream.readString(0, true);
        this.openId = jceInputStream.readString(1, true);
        this.openToken = jceInputStream.readString(2, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeString(this.appId, 0);
        jceOutputStream.writeString(this.openId, 1);
        jceOutputStream.writeString(this.openToken, 2);
    }

    /**
     * Empty-string defaults let a fresh instance encode with all three tags present.
     */
    public QueryMusicIdReq() {
        this.appId = "";
        this.openId = "";
        this.openToken = "";
    }

    public QueryMusicIdReq(String appId, String openId, String openToken) {
        this.appId = appId;
        this.openId = openId;
        this.openToken = openToken;
    }
}
