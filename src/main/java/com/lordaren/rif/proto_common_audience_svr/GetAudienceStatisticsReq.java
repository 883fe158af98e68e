/*
 * Wraps a single business string under tag 0. writeTo omits it when null, and readFrom does not
 * require it, so an encoding with no tags at all still decodes.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetAudienceStatisticsReq extends JceStruct {
    public String strBusiness = "";

    public GetAudienceStatisticsReq() {
    }

    public GetAudienceStatisticsReq(String strBusiness) {
        this.strBusiness = strBusiness;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBusiness = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strBusiness = this.strBusiness;
        if (strBusiness != null) {
            jceOutputStream.write(strBusiness, 0);
        }
    }
}
