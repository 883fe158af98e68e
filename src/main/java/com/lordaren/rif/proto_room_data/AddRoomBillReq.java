/*
 * Wraps a single RoomEventBill under tag 0 for JCE encoding; a null bill writes nothing, so the
 * encoded struct is then empty.
 */
package com.lordaren.rif.proto_room_data;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_room.RoomEventBill;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AddRoomBillReq extends JceStruct
{
    public RoomEventBill stBill;

    public AddRoomBillReq() {
        this.stBill = null;
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.stBill != null) {
            jceOutputStream.write(this.stBill, 0);
        }
    }

    public AddRoomBillReq(final RoomEventBill stBill) {
        this.stBill = stBill;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The shared static cache_stBill is passed as the type template for decoding the nested
        // struct at tag 0.
        this.stBill = (RoomEventBill)jceInputStream.read(AddRoomBillReq.cache_stBill, 0, false);
    }

    public static RoomEventBill cache_stBill = new RoomEventBill();
}
