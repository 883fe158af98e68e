/*
 * Captures one mic connection session, namely two anchors plus status, answer type, a timeout flag
 * and a set of timestamps, and serializes it as a tagged struct. readFrom and writeTo share one
 * tag table, with the two anchors nested as ConnMikeAnchorInfo under tags 3 and 4.
 * FakerConnMikeStartRsp and FakerConnMikeStopRsp both carry an instance of this class under their
 * tag 2. Neither method uses tag 6, so the tags run 0 to 5 and then 7 to 14.
 */
package com.lordaren.rif.proto_game_conn_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConnMikeSessionDO extends JceStruct {
    public static int cache_emPlatformId;
    /**
     * Separate prototypes for the two anchor tags; each is passed to the stream only as the
     * template for reading a nested ConnMikeAnchorInfo.
     */
    public static ConnMikeAnchorInfo cache_stAnchor1 = new ConnMikeAnchorInfo();
    public static ConnMikeAnchorInfo cache_stAnchor2 = new ConnMikeAnchorInfo();
    public static int cache_emConnMikeInnerStatus = 0;
    public static int cache_emAnswerType = 0;
    public int emPlatformId = 0;
    public String strGameSessionId = "";
    public long lSeqId = 0;
    public ConnMikeAnchorInfo stAnchor1 = null;
    public ConnMikeAnchorInfo stAnchor2 = null;
    public int emConnMikeInnerStatus = 0;
    public long lInviteTs = 0;
    public long lCancelTs = 0;
    public long lAnswerTs = 0;
    public long lDisConnTs = 0;
    public int emAnswerType = 0;
    public boolean bIsInviteTimeout = false;
    public long lStartMixTs = 0;
    public long lEndMixTs = 0;

    /**
     * All fourteen fields are read as optional; numeric and boolean tags fall back to the field's
     * current value, which is the declared default on a fresh instance.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strGameSessionId = jceInputStream.readString(1, false);
        this.lSeqId = jceInputStream.read(this.lSeqId, 2, false);
        // Each anchor read nests a full ConnMikeAnchorInfo decode, with its own tags 0 to 9,
        // inside the outer tag.
        this.stAnchor1 = (ConnMikeAnchorInfo) jceInputStream.read(cache_stAnchor1, 3, false);
        this.stAnchor2 = (ConnMikeAnchorInfo) jceInputStream.read(cache_stAnchor2, 4, false);
        this.emConnMikeInnerStatus = jceInputStream.read(this.emConnMikeInnerStatus, 5, false);
        // The tags jump from 5 to 7 here. Nothing links this method to writeTo except matching tag
        // numbers, so a new field must use the same unused tag in both methods.
        this.lInviteTs = jceInputStream.read(this.lInviteTs, 7, false);
        this.lCancelTs = jceInputStream.read(this.lCancelTs, 8, false);
        this.lAnswerTs = jceInputStream.read(this.lAnswerTs, 9, false);
        this.lDisConnTs = jceInputStream.read(this.lDisConnTs, 10, false);
        this.emAnswerType = jceInputStream.read(this.emAnswerType, 11, false);
        this.bIsInviteTimeout = jceInputStream.read(this.bIsInviteTimeout, 12, false);
        this.lStartMixTs = jceInputStream.read(this.lStartMixTs, 13, false);
        this.lEndMixTs = jceInputStream.read(this.lEndMixTs, 14, false);
    }

    /**
     * Numeric and boolean fields are always written; the game session id and the two anchors are
     * written only when non-null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strGameSessionId = this.strGameSessionId;
        if (strGameSessionId != null) {
            jceOutputStream.write(strGameSessionId, 1);
        }
        jceOutputStream.write(this.lSeqId, 2);
        ConnMikeAnchorInfo stAnchor1 = this.stAnchor1;
        if (stAnchor1 != null) {
            jceOutputStream.write(stAnchor1, 3);
        }
        ConnMikeAnchorInfo stAnchor2 = this.stAnchor2;
        if (stAnchor2 != null) {
            jceOutputStream.write(stAnchor2, 4);
        }
        jceOutputStream.write(this.emConnMikeInnerStatus, 5);
        jceOutputStream.write(this.lInviteTs, 7);
        jceOutputStream.write(this.lCancelTs, 8);
        jceOutputStream.write(this.lAnswerTs, 9);
        jceOutputStream.write(this.lDisConnTs, 10);
        jceOutputStream.write(this.emAnswerType, 11);
        jceOutputStream.write(this.bIsInviteTimeout, 12);
        jceOutputStream.write(this.lStartMixTs, 13);
        jceOutputStream.write(this.lEndMixTs, 14);
    }

    public ConnMikeSessionDO() {
    }

    /**
     * Parameters follow tag order, and no parameter corresponds to tag 6 because no field uses it.
     */
    public ConnMikeSessionDO(int emPlatformId, String strGameSessionId, long lSeqId, ConnMikeAnchorInfo stAnchor1, ConnMikeAnchorInfo stAnchor2, int emConnMikeInnerStatus, long lInviteTs, long lCancelTs, long lAnswerTs, long lDisConnTs, int emAnswerType, boolean bIsInviteTimeout, long lStartMixTs, long lEndMixTs) {
        this.emPlatformId = emPlatformId;
        this.strGameSessionId = strGameSessionId;
        this.lSeqId = lSeqId;
        this.stAnchor1 = stAnchor1;
        this.stAnchor2 = stAnchor2;
        this.emConnMikeInnerStatus = emConnMikeInnerStatus;
        this.lInviteTs = lInviteTs;
        this.lCancelTs = lCancelTs;
        this.lAnswerTs = lAnswerTs;
        this.lDisConnTs = lDisConnTs;
        this.emAnswerType = emAnswerType;
        this.bIsInviteTimeout = bIsInviteTimeout;
        this.lStartMixTs = lStartMixTs;
        this.lEndMixTs = lEndMixTs;
    }
}
