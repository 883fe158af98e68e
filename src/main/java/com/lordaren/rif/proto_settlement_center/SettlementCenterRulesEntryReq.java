/*
 * Request for entering a rule, carrying a uid at tag 0, a name at tag 1, a nested RulesItem at tag
 * 2 and an entry type at tag 3. The nested struct is optional on both sides and is decoded with
 * the help of a static prototype instance.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterRulesEntryReq extends JceStruct {
    public long uUid = 0L;
    public String strRtxName = "";
    public RulesItem stRulesItem = null;
    public long uEntryType = 0L;
    /**
     * Shared prototype created at class load and handed to the decoder for tag 2. It only guides
     * decoding and is not the default value of stRulesItem.
     */
    public static RulesItem cache_stRulesItem = new RulesItem();

    public SettlementCenterRulesEntryReq() {
    }

    public SettlementCenterRulesEntryReq(long uUid, String strRtxName, RulesItem stRulesItem, long uEntryType) {
        this.uUid = uUid;
        this.strRtxName = strRtxName;
        this.stRulesItem = stRulesItem;
        this.uEntryType = uEntryType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        if (null != this.strRtxName) {
            _os.write(this.strRtxName, 1);
        }

        // A null rule item leaves tag 2 absent, while uEntryType at tag 3 is still written.
        if (null != this.stRulesItem) {
            _os.write(this.stRulesItem, 2);
        }

        _os.write(this.uEntryType, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uUid = _is.read(this.uUid, 0, false);
        this.strRtxName = _is.readString(1, false);
        // The cast is needed because the decoder returns the prototype's general struct type.
        this.stRulesItem = (RulesItem)_is.read(cache_stRulesItem, 2, false);
        this.uEntryType = _is.read(this.uEntryType, 3, false);
    }
}
