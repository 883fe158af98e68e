/*
 * Holds one anchor's data as a thirteen-field JCE struct; PKConnSessionVO carries two of these.
 * writeTo emits tags 0 to 12 in order and skips null reference fields. readFrom reads the same
 * tags in the same order, passing the static cache_ objects as templates for the nested structs
 * and the list.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.PublicUserInfoVO;
import com.lordaren.rif.proto_room.CdnInfo;
import com.lordaren.rif.proto_room.ShowInfo;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKConnAnchorInfo extends JceStruct {
    public PublicUserInfoVO stUserBasicInfo;
    public int emPKConnStatus;
    public int emPKPlayingStatus;
    public String strShowId;
    public long uFansCnt;
    public String strRTCRoomId;
    public String strRTCUserId;
    public long lScore;
    public ArrayList<PKUserRankItem> vecRankUserInfos;
    public int emResult;
    public boolean bIsLocalAnchor;
    public ShowInfo stShowInfo;
    public CdnInfo stCdnInfo;
    /**
     * Every nested struct and the list start null, so a fresh instance writes only its strings and
     * primitives. bIsLocalAnchor is the one field that starts true, so tag 10 goes out as true
     * unless it is changed.
     */
    public PKConnAnchorInfo() {
        this.stUserBasicInfo = null;
        this.emPKConnStatus = 0;
        this.emPKPlayingStatus = 0;
        this.strShowId = "";
        this.uFansCnt = 0L;
        this.strRTCRoomId = "";
        this.strRTCUserId = "";
        this.lScore = 0L;
        this.vecRankUserInfos = null;
        this.emResult = 0;
        this.bIsLocalAnchor = true;
        this.stShowInfo = null;
        this.stCdnInfo = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0, 8, 11 and 12 are read through the static cache_ templates. The remaining tags
        // are strings or primitives read directly.
        this.stUserBasicInfo = (PublicUserInfoVO) jceInputStream.read(cache_stUserBasicInfo, 0, false);
        this.emPKConnStatus = jceInputStream.read(this.emPKConnStatus, 1, false);
        this.emPKPlayingStatus = jceInputStream.read(this.emPKPlayingStatus, 2, false);
        this.strShowId = jceInputStream.readString(3, false);
        // uFansCnt (tag 4) and lScore (tag 7) are longs, so they go through the long overload with
        // the current value.
        this.uFansCnt = jceInputStream.read(this.uFansCnt, 4, false);
        this.strRTCRoomId = jceInputStream.readString(5, false);
        this.strRTCUserId = jceInputStream.readString(6, false);
        this.lScore = jceInputStream.read(this.lScore, 7, false);
        // The template list holds one PKUserRankItem, added in the static block. The result is
        // cast to a raw ArrayList and assigned without checking its elements.
        this.vecRankUserInfos = (ArrayList) jceInputStream.read(cache_vecRankUserInfos, 8, false);
        this.emResult = jceInputStream.read(this.emResult, 9, false);
        this.bIsLocalAnchor = jceInputStream.read(this.bIsLocalAnchor, 10, false);
        this.stShowInfo = (ShowInfo) jceInputStream.read(cache_stShowInfo, 11, false);
        this.stCdnInfo = (CdnInfo) jceInputStream.read(cache_stCdnInfo, 12, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The reference fields on tags 0, 3, 5, 6, 8, 11 and 12 are written only when non-null.
        // The ints, longs and boolean on tags 1, 2, 4, 7, 9 and 10 are always written.
        if (this.stUserBasicInfo != null) {
            jceOutputStream.write(this.stUserBasicInfo, 0);
        }
        jceOutputStream.write(this.emPKConnStatus, 1);
        jceOutputStream.write(this.emPKPlayingStatus, 2);
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 3);
        }
        jceOutputStream.write(this.uFansCnt, 4);
        if (this.strRTCRoomId != null) {
            jceOutputStream.write(this.strRTCRoomId, 5);
        }
        if (this.strRTCUserId != null) {
            jceOutputStream.write(this.strRTCUserId, 6);
        }
        jceOutputStream.write(this.lScore, 7);
        // The list is written as a whole on tag 8. An empty but non-null list is still written.
        if (this.vecRankUserInfos != null) {
            jceOutputStream.write(this.vecRankUserInfos, 8);
        }
        jceOutputStream.write(this.emResult, 9);
        jceOutputStream.write(this.bIsLocalAnchor, 10);
        if (this.stShowInfo != null) {
            jceOutputStream.write(this.stShowInfo, 11);
        }
        if (this.stCdnInfo != null) {
            jceOutputStream.write(this.stCdnInfo, 12);
        }
    }

    /**
     * Every argument is stored by reference as given, including the list, and nulls pass straight
     * through to writeTo's skips.
     */
    public PKConnAnchorInfo(PublicUserInfoVO stUserBasicInfo, int emPKConnStatus, int emPKPlayingStatus, String strShowId, long uFansCnt, String strRTCRoomId, String strRTCUserId, long lScore, ArrayList<PKUserRankItem> vecRankUserInfos, int emResult, boolean bIsLocalAnchor, ShowInfo stShowInfo, CdnInfo stCdnInfo) {
        this.stUserBasicInfo = stUserBasicInfo;
        this.emPKConnStatus = emPKConnStatus;
        this.emPKPlayingStatus = emPKPlayingStatus;
        this.strShowId = strShowId;
        this.uFansCnt = uFansCnt;
        this.strRTCRoomId = strRTCRoomId;
        this.strRTCUserId = strRTCUserId;
        this.lScore = lScore;
        this.vecRankUserInfos = vecRankUserInfos;
        this.emResult = emResult;
        this.bIsLocalAnchor = bIsLocalAnchor;
        this.stShowInfo = stShowInfo;
        this.stCdnInfo = stCdnInfo;
    }
    /**
     * These templates are static and shared by all instances. readFrom passes them in but never
     * assigns them.
     */
    public static PublicUserInfoVO cache_stUserBasicInfo = new PublicUserInfoVO();
    public static int cache_emPKConnStatus = 0;
    public static int cache_emPKPlayingStatus = 0;
    public static ArrayList<PKUserRankItem> cache_vecRankUserInfos = new ArrayList();
    public static int cache_emResult = 0;
    public static ShowInfo cache_stShowInfo = new ShowInfo();
    public static CdnInfo cache_stCdnInfo = new CdnInfo();

    static {
        // Puts exactly one PKUserRankItem into cache_vecRankUserInfos. The static initializer
        // completes before any instance method runs, so readFrom always sees the filled template.
        cache_vecRankUserInfos.add(new PKUserRankItem());
    }
}
