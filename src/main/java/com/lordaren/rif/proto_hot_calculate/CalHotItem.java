/*
 * A Jce struct for one entry: a room id string, a hot value, an index and a show id string on tags
 * 0 to 3. Several list and map fields in this package use it as their element type, including
 * those in BatchGetHotMaxRsp, BatchHotItemsRsp, CmemAnchorLastMaxHotItem, GetHotTopNRsp and
 * HotItemRsp.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CalHotItem extends JceStruct {
    public String strRoomId = "";
    public long hotValue = 0L;
    public long uIndex = 0L;
    public String strShowId = "";

    public CalHotItem() {
    }

    public CalHotItem(String strRoomId, long hotValue, long uIndex, String strShowId) {
        this.strRoomId = strRoomId;
        this.hotValue = hotValue;
        this.uIndex = uIndex;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strRoomId = _os.readString(0, false);
        this.hotValue = _os.read(this.hotValue, 1, false);
        this.uIndex = _os.read(this.uIndex, 2, false);
        this.strShowId = _os.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.strRoomId != null) {
            _os.write(this.strRoomId, 0);
        }

        _os.write(this.hotValue, 1);
        _os.write(this.uIndex, 2);
        if (this.strShowId != null) {
            _os.write(this.strShowId, 3);
        }

    }
}
