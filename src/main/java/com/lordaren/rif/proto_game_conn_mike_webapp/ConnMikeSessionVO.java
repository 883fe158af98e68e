/*
 * Snapshot of one session: a GameCenterCoreGameVO at tag 0, two ConnMikeSessionAnchorInfo entries
 * at tags 1 and 2, and strExceptionTips at tag 3. Every reply in this package embeds it:
 * AnswerRsp, CancelRsp, DisConnRsp and InviteRsp at tag 1, and GetCurStatusRsp at tag 0. Changing
 * its tags therefore changes how all of those replies decode. Each field is written only when
 * non-null, and nested structs are decoded against templates built in the static block.
 */
package com.lordaren.rif.proto_game_conn_mike_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_game_center_webapp.GameCenterCoreGameVO;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConnMikeSessionVO extends JceStruct {
    public static GameCenterCoreGameVO cache_stGameCoreVO;

    public static ConnMikeSessionAnchorInfo cache_stAnchorInfo1;

    public static ConnMikeSessionAnchorInfo cache_stAnchorInfo2;

    static {
        cache_stGameCoreVO =new GameCenterCoreGameVO();
        // Two separate templates exist for the two anchor slots even though they share a type.
        // Each one is passed to read only for its own tag.
        cache_stAnchorInfo1 =new ConnMikeSessionAnchorInfo();
        cache_stAnchorInfo2 =new ConnMikeSessionAnchorInfo();
    }

    /**
     * All three struct fields start null. A default-constructed snapshot therefore encodes only
     * tag 3, the empty strExceptionTips.
     */
    public GameCenterCoreGameVO stGameCoreVO = null;

    public ConnMikeSessionAnchorInfo stAnchorInfo1 = null;

    public ConnMikeSessionAnchorInfo stAnchorInfo2 = null;

    public String strExceptionTips = "";

    public ConnMikeSessionVO() {
    }

    public ConnMikeSessionVO(GameCenterCoreGameVO stGameCoreVO, ConnMikeSessionAnchorInfo stAnchorInfo1, ConnMikeSessionAnchorInfo stAnchorInfo2, String strExceptionTips) {
        this.stGameCoreVO = stGameCoreVO;
        this.stAnchorInfo1 = stAnchorInfo1;
        this.stAnchorInfo2 = stAnchorInfo2;
        this.strExceptionTips = strExceptionTips;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        stGameCoreVO = (GameCenterCoreGameVO) jceInputStream.read(cache_stGameCoreVO, 0, false);

        // The two anchor entries share a type, so the decoder tells them apart only by tags 1 and
        // 2.
        stAnchorInfo1 = (ConnMikeSessionAnchorInfo) jceInputStream.read(cache_stAnchorInfo1, 1, false);

        stAnchorInfo2 = (ConnMikeSessionAnchorInfo) jceInputStream.read(cache_stAnchorInfo2, 2, false);

        strExceptionTips = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != stGameCoreVO) {
            jceOutputStream.write(stGameCoreVO, 0);
        }

        if (null != stAnchorInfo1) {
            jceOutputStream.write(stAnchorInfo1, 1);
        }

        if (null != stAnchorInfo2) {
            jceOutputStream.write(stAnchorInfo2, 2);
        }

        // Tips come last at tag 3 and are skipped when null.
        if (null != strExceptionTips) {
            jceOutputStream.write(strExceptionTips, 3);
        }
    }
}
