/*
 * A Jce struct with two long fields on tags 0 and 1. writeTo writes both unconditionally, and
 * readFrom reads both as optional, so a missing tag keeps the field's current value.
 */
package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendGiftIMComboData extends JceStruct {
    public long uTotalComboCnt = 0L;
    public long lComboTaskId = 0L;

    public SendGiftIMComboData() {
    }

    public SendGiftIMComboData(long uTotalComboCnt, long lComboTaskId) {
        this.uTotalComboCnt = uTotalComboCnt;
        this.lComboTaskId = lComboTaskId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.uTotalComboCnt = _os.read(this.uTotalComboCnt, 0, false);
        this.lComboTaskId = _os.read(this.lComboTaskId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uTotalComboCnt, 0);
        _os.write(this.lComboTaskId, 1);
    }
}
