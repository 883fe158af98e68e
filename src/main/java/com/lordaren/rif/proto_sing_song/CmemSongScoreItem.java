/*
 * Carries one score record (a user id string, a score, an index and a report time) as JCE tags 0
 * to 3, with readFrom and writeTo using the same tags in the same order; only the string can be
 * left out of the output, when it is null.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemSongScoreItem extends JceStruct {
    public String strUId = "";
    public long uScore = 0;
    public long uIndex = 0;
    public long lReportTime = 0;

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strUId = jceInputStream.readString(0, false);
        this.uScore = jceInputStream.read(this.uScore, 1, false);
        this.uIndex = jceInputStream.read(this.uIndex, 2, false);
        this.lReportTime = jceInputStream.read(this.lReportTime, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strUId = this.strUId;
        if (strUId != null) {
            jceOutputStream.write(strUId, 0);
        }
        jceOutputStream.write(this.uScore, 1);
        jceOutputStream.write(this.uIndex, 2);
        jceOutputStream.write(this.lReportTime, 3);
    }

    public CmemSongScoreItem() {
    }

    /**
     * Stores the arguments as given; passing null for strUId drops tag 0 when the item is written.
     */
    public CmemSongScoreItem(String strUId, long uScore, long uIndex, long lReportTime) {
        this.strUId = strUId;
        this.uScore = uScore;
        this.uIndex = uIndex;
        this.lReportTime = lReportTime;
    }
}
