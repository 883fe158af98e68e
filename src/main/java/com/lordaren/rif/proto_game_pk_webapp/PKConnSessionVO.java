/*
 * Bundles a GameCenterCoreGameVO, two PKConnAnchorInfo entries, bHasPreConnMike, uTimeLeftSec,
 * strCenterTips and emPKType into one JCE struct. Each of the six response types here nests one of
 * these. writeTo emits tags 0 to 5 and then 7, skipping null references, and readFrom reads the
 * same tags in the same order.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_game_center_webapp.GameCenterCoreGameVO;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKConnSessionVO extends JceStruct {
    public GameCenterCoreGameVO stGameCoreVO;
    public PKConnAnchorInfo stAnchorInfo1;
    public PKConnAnchorInfo stAnchorInfo2;
    public boolean bHasPreConnMike;
    public long uTimeLeftSec;
    public String strCenterTips;
    public int emPKType;
    /**
     * Both anchors and the game object start null, so a default instance writes only tags 3, 4, 5
     * and 7.
     */
    public PKConnSessionVO() {
        this.stGameCoreVO = null;
        this.stAnchorInfo1 = null;
        this.stAnchorInfo2 = null;
        this.bHasPreConnMike = false;
        this.uTimeLeftSec = 0L;
        this.strCenterTips = "";
        this.emPKType = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stGameCoreVO = (GameCenterCoreGameVO) jceInputStream.read(cache_stGameCoreVO, 0, false);
        // The two anchors are read with separate templates of the same type, one on tag 1 and one
        // on tag 2.
        this.stAnchorInfo1 = (PKConnAnchorInfo) jceInputStream.read(cache_stAnchorInfo1, 1, false);
        this.stAnchorInfo2 = (PKConnAnchorInfo) jceInputStream.read(cache_stAnchorInfo2, 2, false);
        this.bHasPreConnMike = jceInputStream.read(this.bHasPreConnMike, 3, false);
        this.uTimeLeftSec = jceInputStream.read(this.uTimeLeftSec, 4, false);
        this.strCenterTips = jceInputStream.readString(5, false);
        // emPKType uses tag 7, not 6, on both the read and the write side; no field here uses tag
        // 6.
        this.emPKType = jceInputStream.read(this.emPKType, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stGameCoreVO != null) {
            jceOutputStream.write(this.stGameCoreVO, 0);
        }
        if (this.stAnchorInfo1 != null) {
            jceOutputStream.write(this.stAnchorInfo1, 1);
        }
        if (this.stAnchorInfo2 != null) {
            jceOutputStream.write(this.stAnchorInfo2, 2);
        }
        // The boolean and the long are written unconditionally, so false and 0 still appear on
        // tags 3 and 4.
        jceOutputStream.write(this.bHasPreConnMike, 3);
        jceOutputStream.write(this.uTimeLeftSec, 4);
        if (this.strCenterTips != null) {
            jceOutputStream.write(this.strCenterTips, 5);
        }
        jceOutputStream.write(this.emPKType, 7);
    }

    /**
     * The constructor assigns the references as given; a null anchor leaves its tag out of the
     * written stream.
     */
    public PKConnSessionVO(GameCenterCoreGameVO stGameCoreVO, PKConnAnchorInfo stAnchorInfo1, PKConnAnchorInfo stAnchorInfo2, boolean bHasPreConnMike, long uTimeLeftSec, String strCenterTips, int emPKType) {
        this.stGameCoreVO = stGameCoreVO;
        this.stAnchorInfo1 = stAnchorInfo1;
        this.stAnchorInfo2 = stAnchorInfo2;
        this.bHasPreConnMike = bHasPreConnMike;
        this.uTimeLeftSec = uTimeLeftSec;
        this.strCenterTips = strCenterTips;
        this.emPKType = emPKType;
    }
    /**
     * Creating these templates initializes PKConnAnchorInfo, whose static block fills its list
     * template, so loading this class also loads the nested templates.
     */
    public static GameCenterCoreGameVO cache_stGameCoreVO = new GameCenterCoreGameVO();
    public static PKConnAnchorInfo cache_stAnchorInfo1 = new PKConnAnchorInfo();
    public static PKConnAnchorInfo cache_stAnchorInfo2 = new PKConnAnchorInfo();
    public static int cache_emPKType = 0;
}
