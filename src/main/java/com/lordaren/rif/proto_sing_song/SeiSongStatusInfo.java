/*
 * Carries a long offset at tag 0, a long status at tag 1 and a show id string at tag 2. Both longs
 * are always encoded, and the show id is skipped when null. On read, a missing tag leaves each
 * long field at its prior value.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
        this.offset = inputStream.read(this.offset, 0, false);
        this.status = inputStream.read(this.status, 1, false);
        this.strShowId = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.offset, 0);
        outputStream.write(this.status, 1);
        String strShowId = this.strShowId;
        if (strShowId != null) {
            outputStream.write(strShowId, 2);
        }
    }
}
