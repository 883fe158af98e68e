/*
 * Holds a score-report request in JCE tagged form. It has five identifier strings on tags 0 to 4,
 * action and scene codes on 5 and 6, a list of userReportScoreItem on 7, and a report type and
 * platform code on 8 and 9. writeTo and readFrom use the same tags, and the list is decoded
 * against a one-element static prototype.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommReportScoreReq extends JceStruct {

    public String strRoomId;
    public String strShowId;
    public String strGameId;
    public String strMikeId;
    public String strPlaySongId;
    public int emScoreReportAction;
    public int emScene;
    public ArrayList<userReportScoreItem> vecScore;
    public int emScoreReportType;
    public int emPlatformId;

    /**
     * All five strings start empty, so tags 0 to 4 are written by default; vecScore starts null,
     * and tag 7 is skipped until it is set.
     */
    public LiveCommReportScoreReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strGameId = "";
        this.strMikeId = "";
        this.strPlaySongId = "";
        this.emScoreReportAction = 0;
        this.emScene = 0;
        this.vecScore = null;
        this.emScoreReportType = 0;
        this.emPlatformId = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Here the strings start at tag 0 and emPlatformId is last at tag 9, unlike the other
        // request structs in this package, so field tags must not be copied between them.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGameId = jceInputStream.readString(2, false);
        this.strMikeId = jceInputStream.readString(3, false);
        this.strPlaySongId = jceInputStream.readString(4, false);
        this.emScoreReportAction = jceInputStream.read(this.emScoreReportAction, 5, false);
        this.emScene = jceInputStream.read(this.emScene, 6, false);
        // The raw ArrayList cast relies on cache_vecScore holding a userReportScoreItem sample to
        // fix the element type.
        this.vecScore = (ArrayList) jceInputStream.read(cache_vecScore, 7, false);
        this.emScoreReportType = jceInputStream.read(this.emScoreReportType, 8, false);
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        String strGameId = this.strGameId;
        if (strGameId != null) {
            jceOutputStream.write(strGameId, 2);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            jceOutputStream.write(strMikeId, 3);
        }
        String strPlaySongId = this.strPlaySongId;
        if (strPlaySongId != null) {
            jceOutputStream.write(strPlaySongId, 4);
        }
        // The four int fields are written unconditionally, so tags 5, 6, 8 and 9 are always
        // present, while tag 7 appears only with a non-null list.
        jceOutputStream.write(this.emScoreReportAction, 5);
        jceOutputStream.write(this.emScene, 6);
        // An empty but non-null vecScore still writes tag 7 as an empty list.
        ArrayList<userReportScoreItem> vecScore = this.vecScore;
        if (vecScore != null) {
            jceOutputStream.write(vecScore, 7);
        }
        jceOutputStream.write(this.emScoreReportType, 8);
        jceOutputStream.write(this.emPlatformId, 9);
    }

    public LiveCommReportScoreReq(String strRoomId, String strShowId, String strGameId, String strMikeId, String strPlaySongId, int emScoreReportAction, int emScene, ArrayList<userReportScoreItem> vecScore, int emScoreReportType, int emPlatformId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGameId = strGameId;
        this.strMikeId = strMikeId;
        this.strPlaySongId = strPlaySongId;
        this.emScoreReportAction = emScoreReportAction;
        this.emScene = emScene;
        this.vecScore = vecScore;
        this.emScoreReportType = emScoreReportType;
        this.emPlatformId = emPlatformId;
    }

    public static int cache_emScene;
    public static int cache_emScoreReportAction;
    public static ArrayList<userReportScoreItem> cache_vecScore;
    public static int cache_emScoreReportType;
    public static int cache_emPlatformId;

    // Sample values that tell the reader the element types
    static {
        // Shared by all instances, so replacing cache_vecScore changes how every instance decodes
        // tag 7.
        ArrayList<userReportScoreItem> scoreList = new ArrayList<>();
        cache_vecScore = scoreList;
        scoreList.add(new userReportScoreItem());
        cache_emScoreReportType = 0;
        cache_emPlatformId = 0;
    }
}
