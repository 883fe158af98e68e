package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * One user's score entry, carried as an element of CmemSongScoreInfo.vecSongScore.
 */
public final class CmemSongScoreItem extends JceStruct {
    public String strUId = "";
    public long uScore = 0;
    public long uIndex = 0;
    public long lReportTime = 0;

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strUId = jceInputStream.y(0, false);
        this.uScore = jceInputStream.f(this.uScore, 1, false);
        this.uIndex = jceInputStream.f(this.uIndex, 2, false);
        this.lReportTime = jceInputStream.f(this.lReportTime, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strUId = this.strUId;
        if (strUId != null) {
            jceOutputStream.m(strUId, 0);
        }
        jceOutputStream.j(this.uScore, 1);
        jceOutputStream.j(this.uIndex, 2);
        jceOutputStream.j(this.lReportTime, 3);
    }

    public CmemSongScoreItem() {
    }

    public CmemSongScoreItem(String strUId, long uScore, long uIndex, long lReportTime) {
        this.strUId = strUId;
        this.uScore = uScore;
        this.uIndex = uIndex;
        this.lReportTime = lReportTime;
    }
}
