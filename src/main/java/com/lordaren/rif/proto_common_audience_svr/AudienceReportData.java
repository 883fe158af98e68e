/*
 * Holds one report entry: room, show and user id strings plus an int report type, under tags 0 to
 * 3. readFrom and writeTo walk the tags in the same ascending order. A null id is left out of the
 * output, while iReportType is always written.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AudienceReportData extends JceStruct {
    public String strRoomId = "";

    public String strShowId = "";

    public String strUid = "";

    public int iReportType = 0;

    public AudienceReportData() {
    }

    public AudienceReportData(String strRoomId, String strShowId, String strUid, int iReportType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strUid = strUid;
        this.iReportType = iReportType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strUid = jceInputStream.readString(2, false);
        // Passing the current iReportType as the fallback means a stream without tag 3 leaves it
        // at its existing value, which is 0 on a freshly built object.
        this.iReportType = jceInputStream.read(this.iReportType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 2);
        }
        jceOutputStream.write(this.iReportType, 3);
    }
}
