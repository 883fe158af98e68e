/*
 * Nine-field request encoded with JCE tags. writeTo emits tags 0 to 8 in ascending order, and
 * readFrom reads the same tags back with each one marked optional. Tags 3 and 4 carry nested
 * PKAnchorConnInfo structs, which are decoded through static template instances built once at
 * class load. Both methods must keep the same tag number for each field, and so must the peer, or
 * values end up in the wrong field.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FakerPKStartReq extends JceStruct {
    public static int cache_emPKType;
    public static int cache_emPlatformId;
    /**
     * Templates for tags 3 and 4. The static block creates them at class load, so they are set
     * before any instance calls readFrom.
     */
    public static PKAnchorConnInfo cache_stAnchor1;
    public static PKAnchorConnInfo cache_stAnchor2;
    public int emPlatformId = 0;
    public String strPkID = "";
    public int emPKType = 0;
    public PKAnchorConnInfo stAnchor1 = null;
    public PKAnchorConnInfo stAnchor2 = null;
    public long LVersion = 0;
    public long lPkBeginTs = 0;
    public long lPkEndTs = 0;
    public long lPkPunishSec = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The false flag makes each tag optional. Primitive reads pass the current field value as
        // the fallback for an absent tag.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strPkID = jceInputStream.readString(1, false);
        this.emPKType = jceInputStream.read(this.emPKType, 2, false);
        this.stAnchor1 = (PKAnchorConnInfo) jceInputStream.read(cache_stAnchor1, 3, false);
        this.stAnchor2 = (PKAnchorConnInfo) jceInputStream.read(cache_stAnchor2, 4, false);
        this.LVersion = jceInputStream.read(this.LVersion, 5, false);
        this.lPkBeginTs = jceInputStream.read(this.lPkBeginTs, 6, false);
        this.lPkEndTs = jceInputStream.read(this.lPkEndTs, 7, false);
        this.lPkPunishSec = jceInputStream.read(this.lPkPunishSec, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        // strPkID, stAnchor1 and stAnchor2 are skipped when null rather than written, so the
        // receiver sees those tags as absent. The int and long fields go out on every call.
        String strPkID = this.strPkID;
        if (strPkID != null) {
            jceOutputStream.write(strPkID, 1);
        }
        jceOutputStream.write(this.emPKType, 2);
        PKAnchorConnInfo stAnchor1 = this.stAnchor1;
        if (stAnchor1 != null) {
            jceOutputStream.write(stAnchor1, 3);
        }
        PKAnchorConnInfo stAnchor2 = this.stAnchor2;
        if (stAnchor2 != null) {
            jceOutputStream.write(stAnchor2, 4);
        }
        jceOutputStream.write(this.LVersion, 5);
        jceOutputStream.write(this.lPkBeginTs, 6);
        jceOutputStream.write(this.lPkEndTs, 7);
        jceOutputStream.write(this.lPkPunishSec, 8);
    }

    /**
     * Parameters follow tag order, and lVersion sets the field spelled LVersion.
     */
    public FakerPKStartReq(int emPlatformId, String strPkID, int emPKType, PKAnchorConnInfo stAnchor1, PKAnchorConnInfo stAnchor2, long lVersion, long lPkBeginTs, long lPkEndTs, long lPkPunishSec) {
        this.emPlatformId = emPlatformId;
        this.strPkID = strPkID;
        this.emPKType = emPKType;
        this.stAnchor1 = stAnchor1;
        this.stAnchor2 = stAnchor2;
        this.LVersion = lVersion;
        this.lPkBeginTs = lPkBeginTs;
        this.lPkEndTs = lPkEndTs;
        this.lPkPunishSec = lPkPunishSec;
    }

    static {
        cache_stAnchor1 = new PKAnchorConnInfo();
        cache_stAnchor2 = new PKAnchorConnInfo();
    }

    public FakerPKStartReq() {
    }
}
