/*
 * Reports the current random match state: a GameCenterCoreGameVO at tag 0, a status int at tag 1
 * and the peer's show id at tag 2. Here the struct comes first and the int second, so the tags
 * follow this class's own order rather than the layout of the request classes. The static template
 * decodes tag 0, and the status int is always written.
 */
package com.lordaren.rif.proto_game_random_match_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_game_center_webapp.GameCenterCoreGameVO;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RandomMatchGetCurStatusRsp extends JceStruct {
    public static GameCenterCoreGameVO cache_stGameCoreVO = new GameCenterCoreGameVO();
    public static int cache_emRandomMatchStatus = 0;
    public int emRandomMatchStatus = 0;
    public String strPeerShowId = "";
    public GameCenterCoreGameVO stGameCoreVO = null;

    public RandomMatchGetCurStatusRsp() {
    }

    /**
     * The argument order matches the tag order, 0 to 2, used by readFrom and writeTo.
     */
    public RandomMatchGetCurStatusRsp(GameCenterCoreGameVO stGameCoreVO, int emRandomMatchStatus, String strPeerShowId) {
        this.stGameCoreVO = stGameCoreVO;
        this.emRandomMatchStatus = emRandomMatchStatus;
        this.strPeerShowId = strPeerShowId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.stGameCoreVO = (GameCenterCoreGameVO) jceInputStream.read(cache_stGameCoreVO, 0, false);
        this.emRandomMatchStatus = jceInputStream.read(this.emRandomMatchStatus, 1, false);
        this.strPeerShowId = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        GameCenterCoreGameVO stGameCoreVO = this.stGameCoreVO;
        if (stGameCoreVO != null) {
            jceOutputStream.write(stGameCoreVO, 0);
        }
        // The status is written even at 0, so a reader finds tag 1 even when no game object was
        // sent. A null peer show id is left out of tag 2.
        jceOutputStream.write(this.emRandomMatchStatus, 1);
        String strPeerShowId = this.strPeerShowId;
        if (strPeerShowId != null) {
            jceOutputStream.write(strPeerShowId, 2);
        }
    }
}
