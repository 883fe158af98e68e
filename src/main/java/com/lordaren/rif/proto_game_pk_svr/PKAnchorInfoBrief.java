/*
 * Two-field struct. writeTo writes lAnchorId at tag 0 on every call and strShowId at tag 1 only
 * when it is non-null, and readFrom reads both back as optional tags. It nests no struct or list,
 * so it needs no static decode template.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKAnchorInfoBrief extends JceStruct {
    public long lAnchorId = 0;
    public String strShowId = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.strShowId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId, 0);
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
    }

    public PKAnchorInfoBrief(long lAnchorId, String strShowId) {
        this.lAnchorId = lAnchorId;
        this.strShowId = strShowId;
    }

    public PKAnchorInfoBrief() {
    }
}
