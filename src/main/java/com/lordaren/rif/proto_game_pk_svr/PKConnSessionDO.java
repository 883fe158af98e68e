/*
 * Holds one PK connection session between two anchors as a JCE struct: platform code, session id,
 * sequence number, two anchor connection records, match info, several status codes, a run of
 * timestamps and an extension string map. writeTo puts each field under a fixed numeric tag and
 * readFrom reads the same tags back in the same ascending order, so the two methods must be edited
 * together whenever a field is added or retagged. Static cache objects give readFrom a sample of
 * each nested type to decode into. Values set by the no-arg constructor stay in place for any
 * primitive tag missing from the input.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKConnSessionDO extends JceStruct
{
    public static int cache_emPlatformId;
    /**
     * Each of the two anchor fields has its own static sample, though both are the same type.
     * These samples are shared by every instance and every readFrom call.
     */
    public static PKAnchorConnInfo cache_stAnchor1 = new PKAnchorConnInfo();
    public static PKAnchorConnInfo cache_stAnchor2 = new PKAnchorConnInfo();
    public static int cache_emPKConnInnerStatus = 0;
    public static int cache_emAnswerType = 0;
    public static PKMatchInfo cache_stMatchInfo = new PKMatchInfo();
    public static int cache_EmPKPlayingStatus = 0;
    public static int cache_emInnerResult = 0;
    public static int cache_EmPKPreFinishStatus = 0;
    /**
     * Left unassigned at declaration and filled in by the static block at the end of the class,
     * before any readFrom can run.
     */
    public static Map<String, String> cache_mapFakerPkInfoExt;
    public int emPlatformId;
    /**
     * Defaults to an empty string. writeTo emits it only when non-null, so a null here means tag 1
     * is absent from the output.
     */
    public String strGameSessionId;
    public long lSeqId;
    public PKAnchorConnInfo stAnchor1;
    public PKAnchorConnInfo stAnchor2;
    public int emPKConnInnerStatus;
    public long lInviteTs;
    public long lCancelTs;
    public long lAnswerTs;
    public long lDisConnTs;
    public int emAnswerType;
    public boolean bIsInviteTimeout;
    public long lStartMixTs;
    public long lEndMixTs;
    public boolean bHasPreConnMike;
    public PKMatchInfo stMatchInfo;
    public int EmPKPlayingStatus;
    public long lCreateTs;
    public long lExpectPKBgnTs;
    public long lActuallyPKBgnTs;
    public long lExpectPKEndTs;
    public long lActuallyPKEndTs;
    public long lExpectPunishEndTs;
    public long lActuallyTerminateTs;
    public long lLastCheckOnlineTs;
    public long lResultExtraMask;
    public int emInnerResult;
    public int EmPKPreFinishStatus;
    public long lActuallyPunishBgnTs;
    public Map<String, String> mapFakerPkInfoExt;

    /**
     * Numeric and boolean fields start at zero or false and the session id at an empty string. The
     * nested structs and the map start null, so a freshly built instance writes none of tags 3, 4,
     * 100 or 165.
     */
    public PKConnSessionDO() {
        this.emPlatformId = 0;
        this.strGameSessionId = "";
        this.lSeqId = 0L;
        this.stAnchor1 = null;
        this.stAnchor2 = null;
        this.emPKConnInnerStatus = 0;
        this.lInviteTs = 0L;
        this.lCancelTs = 0L;
        this.lAnswerTs = 0L;
        this.lDisConnTs = 0L;
        this.emAnswerType = 0;
        this.bIsInviteTimeout = false;
        this.lStartMixTs = 0L;
        this.lEndMixTs = 0L;
        this.bHasPreConnMike = false;
        this.stMatchInfo = null;
        this.EmPKPlayingStatus = 0;
        this.lCreateTs = 0L;
        this.lExpectPKBgnTs = 0L;
        this.lActuallyPKBgnTs = 0L;
        this.lExpectPKEndTs = 0L;
        this.lActuallyPKEndTs = 0L;
        this.lExpectPunishEndTs = 0L;
        this.lActuallyTerminateTs = 0L;
        this.lLastCheckOnlineTs = 0L;
        this.lResultExtraMask = 0L;
        this.emInnerResult = 0;
        this.EmPKPreFinishStatus = 0;
        this.lActuallyPunishBgnTs = 0L;
        this.mapFakerPkInfoExt = null;
    }

    /**
     * Primitive fields are always written, zero or not. The five reference fields (session id,
     * both anchors, match info and the map) are skipped when null, and the reader then sees their
     * tags as absent.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strGameSessionId = this.strGameSessionId;
        if (strGameSessionId != null) {
            jceOutputStream.write(strGameSessionId, 1);
        }
        jceOutputStream.write(this.lSeqId, 2);
        PKAnchorConnInfo stAnchor1 = this.stAnchor1;
        if (stAnchor1 != null) {
            jceOutputStream.write(stAnchor1, 3);
        }
        PKAnchorConnInfo stAnchor2 = this.stAnchor2;
        if (stAnchor2 != null) {
            jceOutputStream.write(stAnchor2, 4);
        }
        jceOutputStream.write(this.emPKConnInnerStatus, 5);
        // Tag 6 is used by neither writeTo nor readFrom, so the numbering jumps from 5 to 7 here.
        jceOutputStream.write(this.lInviteTs, 7);
        jceOutputStream.write(this.lCancelTs, 8);
        jceOutputStream.write(this.lAnswerTs, 9);
        jceOutputStream.write(this.lDisConnTs, 10);
        jceOutputStream.write(this.emAnswerType, 11);
        jceOutputStream.write(this.bIsInviteTimeout, 12);
        jceOutputStream.write(this.lStartMixTs, 13);
        jceOutputStream.write(this.lEndMixTs, 14);
        jceOutputStream.write(this.bHasPreConnMike, 15);
        PKMatchInfo stMatchInfo = this.stMatchInfo;
        if (stMatchInfo != null) {
            // Match info sits alone at tag 100. The remaining fields start at 151 and skip 153,
            // and readFrom must use the same numbers.
            jceOutputStream.write(stMatchInfo, 100);
        }
        jceOutputStream.write(this.EmPKPlayingStatus, 151);
        jceOutputStream.write(this.lCreateTs, 152);
        jceOutputStream.write(this.lExpectPKBgnTs, 154);
        jceOutputStream.write(this.lActuallyPKBgnTs, 155);
        jceOutputStream.write(this.lExpectPKEndTs, 156);
        jceOutputStream.write(this.lActuallyPKEndTs, 157);
        jceOutputStream.write(this.lExpectPunishEndTs, 158);
        jceOutputStream.write(this.lActuallyTerminateTs, 159);
        jceOutputStream.write(this.lLastCheckOnlineTs, 160);
        jceOutputStream.write(this.lResultExtraMask, 161);
        jceOutputStream.write(this.emInnerResult, 162);
        jceOutputStream.write(this.EmPKPreFinishStatus, 163);
        jceOutputStream.write(this.lActuallyPunishBgnTs, 164);
        Map<String, String> mapFakerPkInfoExt = this.mapFakerPkInfoExt;
        if (mapFakerPkInfoExt != null) {
            jceOutputStream.write(mapFakerPkInfoExt, 165);
        }
    }

    /**
     * Stores every argument as given, including null references, which writeTo then omits. The map
     * and nested structs are kept by reference, so later changes by the caller show through this
     * object.
     */
    public PKConnSessionDO(int emPlatformId, String strGameSessionId, long lSeqId, PKAnchorConnInfo stAnchor1, PKAnchorConnInfo stAnchor2, int emPKConnInnerStatus, long lInviteTs, long lCancelTs, long lAnswerTs, long lDisConnTs, int emAnswerType, boolean bIsInviteTimeout, long lStartMixTs, long lEndMixTs, boolean bHasPreConnMike, PKMatchInfo stMatchInfo, int EmPKPlayingStatus, long lCreateTs, long lExpectPKBgnTs, long lActuallyPKBgnTs, long lExpectPKEndTs, long lActuallyPKEndTs, long lExpectPunishEndTs, long lActuallyTerminateTs, long lLastCheckOnlineTs, long lResultExtraMask, int emInnerResult, int EmPKPreFinishStatus, long lActuallyPunishBgnTs, Map<String, String> mapFakerPkInfoExt) {
        this.emPlatformId = emPlatformId;
        this.strGameSessionId = strGameSessionId;
        this.lSeqId = lSeqId;
        this.stAnchor1 = stAnchor1;
        this.stAnchor2 = stAnchor2;
        this.emPKConnInnerStatus = emPKConnInnerStatus;
        this.lInviteTs = lInviteTs;
        this.lCancelTs = lCancelTs;
        this.lAnswerTs = lAnswerTs;
        this.lDisConnTs = lDisConnTs;
        this.emAnswerType = emAnswerType;
        this.bIsInviteTimeout = bIsInviteTimeout;
        this.lStartMixTs = lStartMixTs;
        this.lEndMixTs = lEndMixTs;
        this.bHasPreConnMike = bHasPreConnMike;
        this.stMatchInfo = stMatchInfo;
        this.EmPKPlayingStatus = EmPKPlayingStatus;
        this.lCreateTs = lCreateTs;
        this.lExpectPKBgnTs = lExpectPKBgnTs;
        this.lActuallyPKBgnTs = lActuallyPKBgnTs;
        this.lExpectPKEndTs = lExpectPKEndTs;
        this.lActuallyPKEndTs = lActuallyPKEndTs;
        this.lExpectPunishEndTs = lExpectPunishEndTs;
        this.lActuallyTerminateTs = lActuallyTerminateTs;
        this.lLastCheckOnlineTs = lLastCheckOnlineTs;
        this.lResultExtraMask = lResultExtraMask;
        this.emInnerResult = emInnerResult;
        this.EmPKPreFinishStatus = EmPKPreFinishStatus;
        this.lActuallyPunishBgnTs = lActuallyPunishBgnTs;
        this.mapFakerPkInfoExt = mapFakerPkInfoExt;
    }

    /**
     * Every read passes false, so no tag is required. Primitive reads take the current field value
     * as their default, so a missing tag leaves it unchanged. For example, if tag 10 is absent
     * after the no-arg constructor, lDisConnTs stays 0; on a reused object it keeps its previous
     * value.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        // Unlike the primitive reads, this read takes no current value as a fallback, so whatever
        // it returns replaces the old session id even when tag 1 is absent.
        this.strGameSessionId = jceInputStream.readString(1, false);
        this.lSeqId = jceInputStream.read(this.lSeqId, 2, false);
        // The static sample is passed so the stream knows which struct type to decode at this tag,
        // and the result is cast back to that type.
        this.stAnchor1 = (PKAnchorConnInfo) jceInputStream.read(cache_stAnchor1, 3, false);
        this.stAnchor2 = (PKAnchorConnInfo) jceInputStream.read(cache_stAnchor2, 4, false);
        this.emPKConnInnerStatus = jceInputStream.read(this.emPKConnInnerStatus, 5, false);
        this.lInviteTs = jceInputStream.read(this.lInviteTs, 7, false);
        this.lCancelTs = jceInputStream.read(this.lCancelTs, 8, false);
        this.lAnswerTs = jceInputStream.read(this.lAnswerTs, 9, false);
        this.lDisConnTs = jceInputStream.read(this.lDisConnTs, 10, false);
        this.emAnswerType = jceInputStream.read(this.emAnswerType, 11, false);
        this.bIsInviteTimeout = jceInputStream.read(this.bIsInviteTimeout, 12, false);
        this.lStartMixTs = jceInputStream.read(this.lStartMixTs, 13, false);
        this.lEndMixTs = jceInputStream.read(this.lEndMixTs, 14, false);
        this.bHasPreConnMike = jceInputStream.read(this.bHasPreConnMike, 15, false);
        this.stMatchInfo = (PKMatchInfo) jceInputStream.read(cache_stMatchInfo, 100, false);
        this.EmPKPlayingStatus = jceInputStream.read(this.EmPKPlayingStatus, 151, false);
        this.lCreateTs = jceInputStream.read(this.lCreateTs, 152, false);
        this.lExpectPKBgnTs = jceInputStream.read(this.lExpectPKBgnTs, 154, false);
        this.lActuallyPKBgnTs = jceInputStream.read(this.lActuallyPKBgnTs, 155, false);
        this.lExpectPKEndTs = jceInputStream.read(this.lExpectPKEndTs, 156, false);
        this.lActuallyPKEndTs = jceInputStream.read(this.lActuallyPKEndTs, 157, false);
        this.lExpectPunishEndTs = jceInputStream.read(this.lExpectPunishEndTs, 158, false);
        this.lActuallyTerminateTs = jceInputStream.read(this.lActuallyTerminateTs, 159, false);
        this.lLastCheckOnlineTs = jceInputStream.read(this.lLastCheckOnlineTs, 160, false);
        this.lResultExtraMask = jceInputStream.read(this.lResultExtraMask, 161, false);
        this.emInnerResult = jceInputStream.read(this.emInnerResult, 162, false);
        this.EmPKPreFinishStatus = jceInputStream.read(this.EmPKPreFinishStatus, 163, false);
        this.lActuallyPunishBgnTs = jceInputStream.read(this.lActuallyPunishBgnTs, 164, false);
        // The result is cast from a raw Map. Its key and value types come from the sample map
        // built in the static block.
        this.mapFakerPkInfoExt = (Map) jceInputStream.read(cache_mapFakerPkInfoExt, 165, false);
    }

    static {
        // The single String entry gives readFrom a key type and a value type to decode against. An
        // empty sample map would carry no element to take them from.
        Map<String, String> mapFakerPkInfoExt = new HashMap<String, String>();
        mapFakerPkInfoExt.put("", "");
        PKConnSessionDO.cache_mapFakerPkInfoExt = mapFakerPkInfoExt;
    }
}
