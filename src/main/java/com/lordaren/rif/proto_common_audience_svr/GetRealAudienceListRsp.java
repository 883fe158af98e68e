/*
 * Response carrying a list of AudienceInfo entries at tag 0 and a has-more flag at tag 1, encoded
 * and decoded through the JCE stream. bHasMore defaults to true, so a freshly built object reports
 * that more entries follow.
 */
package com.lordaren.rif.proto_common_audience_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_common_audience_comm.AudienceInfo;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRealAudienceListRsp extends JceStruct
{
    public ArrayList<AudienceInfo> vecAudience = null;
    public boolean bHasMore = true;

    public GetRealAudienceListRsp()
    {
    }

    public GetRealAudienceListRsp(ArrayList<AudienceInfo> vecAudience, boolean bHasMore)
    {
        this.vecAudience = vecAudience;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.vecAudience = (ArrayList) inputStream.read(cache_vecAudience, 0, false);
        // With bHasMore passed as the fallback, a reply lacking tag 1 keeps the current value,
        // which is true on a new instance.
        this.bHasMore = inputStream.read(this.bHasMore, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.vecAudience != null) {
            outputStream.write(this.vecAudience, 0);
        }
        outputStream.write(this.bHasMore, 1);
    }

    static {
        // The static list holds one blank AudienceInfo as the element template for decoding tag 0;
        // it is built once and shared by all instances.
        cache_vecAudience = new ArrayList();
        final AudienceInfo info = new AudienceInfo();
        GetRealAudienceListRsp.cache_vecAudience.add(info);
    }

    public static ArrayList<AudienceInfo> cache_vecAudience;
}
