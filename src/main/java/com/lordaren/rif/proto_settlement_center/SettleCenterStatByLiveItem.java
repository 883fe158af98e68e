/*
 * Represents one per-show statistics row of anchor id, anchor app id, strShowId and lPlay at JCE
 * tags 0 to 3. SettleCenterStatByLiveRsp uses it as its element template. It has the same layout
 * as SettleCenterStatByDateItem, except that tag 2 holds a show id instead of a date.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettleCenterStatByLiveItem extends JceStruct {
    public long lAnchorId;
    public int iAnchorAppId;
    public String strShowId;
    public long lPlay;

    public SettleCenterStatByLiveItem() {
        this.lAnchorId = 0L;
        this.iAnchorAppId = 0;
        this.strShowId = "";
        this.lPlay = 0L;
    }

    public SettleCenterStatByLiveItem(long lAnchorId, int iAnchorAppId, String strShowId, long lPlay) {
        this.lAnchorId = lAnchorId;
        this.iAnchorAppId = iAnchorAppId;
        this.strShowId = strShowId;
        this.lPlay = lPlay;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.lAnchorId = input.read(this.lAnchorId, 0, false);
        this.iAnchorAppId = input.read(this.iAnchorAppId, 1, false);
        this.strShowId = input.readString(2, false);
        this.lPlay = input.read(this.lPlay, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.lAnchorId, 0);
        output.write(this.iAnchorAppId, 1);
        // strShowId is the only field that can be left out, and a null value drops tag 2.
        if (this.strShowId != null) {
            output.write(this.strShowId, 2);
        }

        output.write(this.lPlay, 3);
    }
}
