/*
 * A Jce struct for one anchor's hot record: room and show ids, anchor id, hot value, room type and
 * region on tags 0 to 5. readFrom treats every tag as optional. writeTo always writes the three
 * numeric fields and writes the three strings only when non-null. CmemHotItems uses it as the
 * element type of its list.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemAnchorHotItem extends JceStruct {
    public static int cache_emRoomType;
    public String strRoomId = "";
    public String strShowId = "";
    public long lAnchorId = 0L;
    public long lHotVal = 0L;
    public int emRoomType = 0;
    public String strRegion = "";

    public CmemAnchorHotItem() {
    }

    public CmemAnchorHotItem(String strRoomId, String strShowId, long lAnchorId, long lHotVal, int emRoomType, String strRegion) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.lAnchorId = lAnchorId;
        this.lHotVal = lHotVal;
        this.emRoomType = emRoomType;
        this.strRegion = strRegion;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strRoomId = _os.readString(0, false);
        this.strShowId = _os.readString(1, false);
        this.lAnchorId = _os.read(this.lAnchorId, 2, false);
        this.lHotVal = _os.read(this.lHotVal, 3, false);
        this.emRoomType = _os.read(this.emRoomType, 4, false);
        this.strRegion = _os.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.strRoomId != null) {
            _os.write(this.strRoomId, 0);
        }

        if (this.strShowId != null) {
            _os.write(this.strShowId, 1);
        }

        _os.write(this.lAnchorId, 2);
        _os.write(this.lHotVal, 3);
        _os.write(this.emRoomType, 4);
        if (this.strRegion != null) {
            _os.write(this.strRegion, 5);
        }

    }
}
