/*
 * Serializable record of five fields under wire tags 0 to 4: two longs, a string, a second string
 * and another long. writeTo emits them in tag order and readFrom restores them by the same tags.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AwardItem extends JceStruct {
    public long uAnchorId;

    /**
     * The amount is kept as text, not as a number, so it is encoded as a string under tag 1.
     */
    public String strAmt;

    public long uAwardItemStatus;

    public String strExternMsg;

    public long uCheckMarkType;

    public AwardItem()
    {
        this.uAnchorId = 0L;
        this.strAmt = "";
        this.uAwardItemStatus = 0L;
        this.strExternMsg = "";
        this.uCheckMarkType = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.uAnchorId = inputStream.read(this.uAnchorId, 0, false);
        this.strAmt = inputStream.readString(1, false);
        this.uAwardItemStatus = inputStream.read(this.uAwardItemStatus, 2, false);
        this.strExternMsg = inputStream.readString(3, false);
        this.uCheckMarkType = inputStream.read(this.uCheckMarkType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.uAnchorId, 0);
        // Strings left null by the five-argument constructor are skipped, so tag 1 or 3 can be
        // missing while the three longs are always written.
        if (this.strAmt != null)
            outputStream.write(this.strAmt, 1);
        outputStream.write(this.uAwardItemStatus, 2);
        if (this.strExternMsg != null)
            outputStream.write(this.strExternMsg, 3);
        outputStream.write(this.uCheckMarkType, 4);
    }

    public AwardItem(long uAnchorId, String strAmt, long uAwardItemStatus, String strExternMsg, long uCheckMarkType)
    {
        this.uAnchorId = uAnchorId;
        this.strAmt = strAmt;
        this.uAwardItemStatus = uAwardItemStatus;
        this.strExternMsg = strExternMsg;
        this.uCheckMarkType = uCheckMarkType;
    }
}
