/*
 * Returns an audience list for a show: the show id string under tag 0, a list of AudienceInfo
 * structs under tag 1 and the int iRet under tag 2. writeTo skips a null id or a null list but
 * always writes iRet. readFrom decodes the list entries as AudienceInfo, using the default element
 * in cache_vecAudience.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_common_audience_comm.AudienceInfo;

import java.util.ArrayList;

public final class GetAudienceListRsp extends JceStruct {
    public static ArrayList<AudienceInfo> cache_vecAudience;

    public static int cache_iRet;

    public String strShowId = "";

    public ArrayList<AudienceInfo> vecAudience = null;

    public int iRet = 0;

    public GetAudienceListRsp() {
    }

    public GetAudienceListRsp(String strShowId, ArrayList<AudienceInfo> vecAudience, int iRet) {
        this.strShowId = strShowId;
        this.vecAudience = vecAudience;
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowId = jceInputStream.readString(0, false);
        // The unchecked cast relies on the template's element being an AudienceInfo; that element
        // is what tells the reader how to decode each entry.
        this.vecAudience = (ArrayList<AudienceInfo>) jceInputStream.read(GetAudienceListRsp.cache_vecAudience, 1, false);
        this.iRet = jceInputStream.read(this.iRet, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 0);
        }
        ArrayList<AudienceInfo> vecAudience = this.vecAudience;
        if (vecAudience != null) {
            jceOutputStream.write(vecAudience, 1);
        }
        // iRet is written after the list so the tags stay in the ascending order that readFrom
        // follows.
        jceOutputStream.write(this.iRet, 2);
    }

    static {
        GetAudienceListRsp.cache_vecAudience = new ArrayList<AudienceInfo>();
        GetAudienceListRsp.cache_vecAudience.add(new AudienceInfo());
        GetAudienceListRsp.cache_iRet = 0;
    }
}
