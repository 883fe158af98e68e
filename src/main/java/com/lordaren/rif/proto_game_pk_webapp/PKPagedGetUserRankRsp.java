/*
 * Returns one page of a user ranking: a SimplePassBack at tag 0, a list of PKUserRankItem entries
 * at tag 1, the anchor's total score at tag 2 and two text strings at tags 3 and 4. The static
 * cache fields act as type templates for decoding the nested struct and the list. The static block
 * fills the list template when the class is initialised, which happens before any readFrom call
 * can run. writeTo omits null objects and strings but always emits the score.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.SimplePassBack;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKPagedGetUserRankRsp extends JceStruct {
    public static SimplePassBack cache_stPassBack = new SimplePassBack();
    /**
     * Static template list shared by all instances. The static block below gives it its single
     * element.
     */
    public static ArrayList<PKUserRankItem> cache_vecRankItems = new ArrayList<>();
    public long lAnchorTotalScore = 0;
    public SimplePassBack stPassBack = null;
    public ArrayList<PKUserRankItem> vecRankItems = null;
    public String strText = "";
    public String strFootText = "";

    static {
        // prototype element used when decoding the list
        PKUserRankItem item = new PKUserRankItem();
        cache_vecRankItems.add(item);
    }

    public PKPagedGetUserRankRsp() {
    }

    public PKPagedGetUserRankRsp(SimplePassBack stPassBack, ArrayList<PKUserRankItem> vecRankItems, long lAnchorTotalScore, String strText, String strFootText) {
        this.stPassBack = stPassBack;
        this.vecRankItems = vecRankItems;
        this.lAnchorTotalScore = lAnchorTotalScore;
        this.strText = strText;
        this.strFootText = strFootText;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.stPassBack = (SimplePassBack) jceInputStream.read(cache_stPassBack, 0, false);
        // The raw ArrayList cast is unchecked, so the compiler cannot confirm that the elements
        // are PKUserRankItem. That rests on the template element the list was seeded with.
        this.vecRankItems = (ArrayList) jceInputStream.read(cache_vecRankItems, 1, false);
        this.lAnchorTotalScore = jceInputStream.read(this.lAnchorTotalScore, 2, false);
        this.strText = jceInputStream.readString(3, false);
        this.strFootText = jceInputStream.readString(4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        SimplePassBack stPassBack = this.stPassBack;
        if (stPassBack != null) {
            jceOutputStream.write(stPassBack, 0);
        }
        ArrayList<PKUserRankItem> vecRankItems = this.vecRankItems;
        // Only a null list leaves tag 1 out. An empty list is still passed to write.
        if (vecRankItems != null) {
            jceOutputStream.write(vecRankItems, 1);
        }
        // The score is written even at 0, so a reader always finds tag 2 from this writer.
        jceOutputStream.write(this.lAnchorTotalScore, 2);
        String strText = this.strText;
        if (strText != null) {
            jceOutputStream.write(strText, 3);
        }
        String strFootText = this.strFootText;
        if (strFootText != null) {
            jceOutputStream.write(strFootText, 4);
        }
    }
}
