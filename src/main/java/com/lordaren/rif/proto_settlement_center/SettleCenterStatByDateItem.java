/*
 * Represents one per-date statistics row of anchor id, anchor app id, a date string and lPlay, at
 * JCE tags 0 to 3. SettleCenterStatByDateRsp uses a default instance of this class as the element
 * template of its stats list.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettleCenterStatByDateItem extends JceStruct {
    public long lAnchorId;
    public int iAnchorAppId;
    public String strDate;
    public long lPlay;

    public SettleCenterStatByDateItem() {
        this.lAnchorId = 0L;
        this.iAnchorAppId = 0;
        this.strDate = "";
        this.lPlay = 0L;
    }

    public SettleCenterStatByDateItem(long lAnchorId, int iAnchorAppId, String strDate, long lPlay) {
        this.lAnchorId = lAnchorId;
        this.iAnchorAppId = iAnchorAppId;
        this.strDate = strDate;
        this.lPlay = lPlay;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.lAnchorId = input.read(this.lAnchorId, 0, false);
        this.iAnchorAppId = input.read(this.iAnchorAppId, 1, false);
        this.strDate = input.readString(2, false);
        this.lPlay = input.read(this.lPlay, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.lAnchorId, 0);
        output.write(this.iAnchorAppId, 1);
        // strDate is the only field that can be skipped. When it is null, a reader sees tags 0, 1
        // and 3.
        if (this.strDate != null) {
            output.write(this.strDate, 2);
        }

        output.write(this.lPlay, 3);
    }
}
