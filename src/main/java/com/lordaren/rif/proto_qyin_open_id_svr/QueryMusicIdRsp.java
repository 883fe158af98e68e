/*
 * Response with a required return code and message at tags 0 and 1 and an optional music id at tag
 * 2. writeTo follows the same split: ret and msg are always written, musicId only when it is
 * non-null.
 */
package com.lordaren.rif.proto_qyin_open_id_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryMusicIdRsp extends JceStruct {
    public String msg;
    public String musicId;
    public int ret;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Unlike the other responses in this package, tags 0 and 1 are read here as required.
        this.ret = jceInputStream.readInt(this.ret, 0, true);
        this.msg = jceInputStream.readString(1, true);
        this.musicId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.ret, 0);
        jceOutputStream.writeString(this.msg, 1);
        String id = this.musicId;
        if (id != null) {
            jceOutputStream.writeString(id, 2);
        }
    }

    public QueryMusicIdRsp() {
        this.ret = 0;
        this.msg = "";
        this.musicId = "";
    }

    public QueryMusicIdRsp(int ret, String msg, String musicId) {
        this.ret = ret;
        this.msg = msg;
        this.musicId = musicId;
    }
}
