package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Offset and status are both longs, at tags 0 and 1.
 */
public final class SeiSongStatusInfo extends JceStruct {
    public long offset = 0;
    public long status = 0;
    public String strShowId = "";

    public SeiSongStatusInfo() {
    }

    public SeiSongStatusInfo(long offset, long status, String strShowId) {
        this.offset = offset;
        this.status = status;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.offset = inputStream.f(this.offset, 0, false);
        this.status = inputStream.f(this.status, 1, false);
        this.strShowId = inputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.j(this.offset, 0);
        outputStream.j(this.status, 1);
        String strShowId = this.strShowId;
        // The show id at tag 2 is written only when it is non-null.
        if (strShowId != null) {
            outputStream.m(strShowId, 2);
        }
    }
}
