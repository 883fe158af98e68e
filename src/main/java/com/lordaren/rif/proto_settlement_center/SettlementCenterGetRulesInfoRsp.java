/*
 * Response carrying a list of RulesItem entries at tag 0 and a long total at tag 1. readFrom
 * decodes the list with the static prototype list, whose one empty RulesItem tells the decoder the
 * element type.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterGetRulesInfoRsp extends JceStruct {
    public ArrayList<RulesItem> vecRulesInfo = null;
    public long uRulesTotal = 0L;
    public static ArrayList<RulesItem> cache_vecRulesInfo;

    public SettlementCenterGetRulesInfoRsp() {
    }

    public SettlementCenterGetRulesInfoRsp(ArrayList<RulesItem> vecRulesInfo, long uRulesTotal) {
        this.vecRulesInfo = vecRulesInfo;
        this.uRulesTotal = uRulesTotal;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list is omitted, but uRulesTotal is still written, so a total can be sent without
        // any items.
        if (null != this.vecRulesInfo) {
            _os.write(this.vecRulesInfo, 0);
        }

        _os.write(this.uRulesTotal, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vecRulesInfo = (ArrayList)_is.read(cache_vecRulesInfo, 0, false);
        this.uRulesTotal = _is.read(this.uRulesTotal, 1, false);
    }

    static {
        // Runs once at class load, before any readFrom call can use the prototype.
        cache_vecRulesInfo = new ArrayList();
        cache_vecRulesInfo.add(new RulesItem());
    }
}
