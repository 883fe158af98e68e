/*
 * Pairs a cover URL string under tag 0 with a long id under tag 1. It is the element type of
 * DianGeBarConf's vecDianGe list.
 */
package com.lordaren.rif.proto_song_info_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DianGeItem extends JceStruct {
    public String strCoverUrl;
    public long lDiangeId;

    public DianGeItem() {
        this.strCoverUrl = "";
        this.lDiangeId = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strCoverUrl = jceInputStream.readString(0, false);
        this.lDiangeId = jceInputStream.read(this.lDiangeId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strCoverUrl = this.strCoverUrl;
        if (strCoverUrl != null) {
            jceOutputStream.write(strCoverUrl, 0);
        }
        jceOutputStream.write(this.lDiangeId, 1);
    }

    public DianGeItem(String strCoverUrl, long lDiangeId) {
        this.strCoverUrl = strCoverUrl;
        this.lDiangeId = lDiangeId;
    }
}
