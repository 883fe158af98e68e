/*
 * Pairs one song entry with a room id, a status, a sequence, an update time and a list of per-user
 * score items, carried as JCE tags 0 to 5. Nested values are decoded through the static cache_
 * templates built once in the static block. writeTo skips null objects, lists and strings but
 * always writes the four numeric fields.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemSongScoreInfo extends JceStruct {
    public static CmemSongInfo cache_SongInfo;
    public static ArrayList<CmemSongScoreItem> cache_vecSongScore;
    public CmemSongInfo SongInfo;
    public ArrayList<CmemSongScoreItem> vecSongScore;
    public String strRoomId = "";
    public long uStatus = 0;
    public long uSeq = 0;
    public long uUpdateTime = 0;

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // readFrom reads tags in the same ascending order that writeTo writes them; tag 0 decodes
        // a full nested song entry, using the template as its shape.
        this.SongInfo = (CmemSongInfo) jceInputStream.read(cache_SongInfo, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.uStatus = jceInputStream.read(this.uStatus, 2, false);
        this.uSeq = jceInputStream.read(this.uSeq, 3, false);
        this.vecSongScore = (ArrayList) jceInputStream.read(cache_vecSongScore, 4, false);
        this.uUpdateTime = jceInputStream.read(this.uUpdateTime, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        CmemSongInfo songInfo = this.SongInfo;
        if (songInfo != null) {
            jceOutputStream.write(songInfo, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        jceOutputStream.write(this.uStatus, 2);
        jceOutputStream.write(this.uSeq, 3);
        ArrayList<CmemSongScoreItem> vecSongScore = this.vecSongScore;
        if (vecSongScore != null) {
            jceOutputStream.write(vecSongScore, 4);
        }
        jceOutputStream.write(this.uUpdateTime, 5);
    }

    static {
        CmemSongInfo songInfo = new CmemSongInfo();
        cache_SongInfo = songInfo;
        ArrayList<CmemSongScoreItem> scoreList = new ArrayList<>();
        cache_vecSongScore = scoreList;
        // One default item in the template list tells the reader to decode tag 4 as a list of
        // score items.
        scoreList.add(new CmemSongScoreItem());
    }

    /**
     * Leaves SongInfo and vecSongScore null, so a default instance writes neither tag 0 nor tag 4.
     */
    public CmemSongScoreInfo() {
    }

    public CmemSongScoreInfo(CmemSongInfo songInfo, String strRoomId, long uStatus, long uSeq, ArrayList<CmemSongScoreItem> vecSongScore, long uUpdateTime) {
        this.SongInfo = songInfo;
        this.strRoomId = strRoomId;
        this.uStatus = uStatus;
        this.uSeq = uSeq;
        this.vecSongScore = vecSongScore;
        this.uUpdateTime = uUpdateTime;
    }
}
