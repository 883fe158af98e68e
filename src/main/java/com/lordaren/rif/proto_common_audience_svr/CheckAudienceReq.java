/*
 * Names a room show to check, with business, room and show id strings under tags 0, 1 and 2. All
 * three are optional on both sides: readFrom reads them without requiring them, and writeTo leaves
 * out any that is null. A null id therefore travels as an absent tag rather than as a written
 * string.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CheckAudienceReq extends JceStruct {
    public String strBusiness = "";

    public String strRoomId = "";

    public String strShowId = "";

    public CheckAudienceReq() {
    }

    public CheckAudienceReq(String strBusiness, String strRoomId, String strShowId) {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBusiness = jceInputStream.readString(0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            jceOutputStream.write(strBusiness, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
    }
}
