/*
 * Holds a request for show data with a room id, a show id, a DeviceExtInfo struct and an audience
 * rank size, at JCE tags 0 to 3. Here the strings come first and the only primitive comes last. A
 * default instance writes tags 0, 1 and 3 but not 2, since stBackendExt starts as null.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.DeviceExtInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetShowDataReq extends JceStruct
{
    public static DeviceExtInfo cache_stBackendExt;
    public DeviceExtInfo stBackendExt;
    public String strRoomId;
    public String strShowId;
    public long uAudienceRankSize;

    /**
     * Template for decoding the DeviceExtInfo at tag 2, shared by all instances.
     */
    static 
    {
        cache_stBackendExt = new DeviceExtInfo();
    }

    public GetShowDataReq()
    {
        strRoomId = "";
        strShowId = "";
        stBackendExt = null;
        uAudienceRankSize = 0L;
    }

    public GetShowDataReq(String strRoomId, String strShowId, DeviceExtInfo stBackendExt, long uAudienceRankSize)
    {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.stBackendExt = stBackendExt;
        this.uAudienceRankSize = uAudienceRankSize;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        strRoomId = jceinputstream.readString(0, false);
        strShowId = jceinputstream.readString(1, false);
        stBackendExt = (DeviceExtInfo)jceinputstream.read(cache_stBackendExt, 2, false);
        // The current value is the fallback, so a missing tag 3 leaves the size at 0.
        uAudienceRankSize = jceinputstream.read(uAudienceRankSize, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(strRoomId != null)
        {
            jceoutputstream.write(strRoomId, 0);
        }
        if(strShowId != null)
        {
            jceoutputstream.write(strShowId, 1);
        }
        if(stBackendExt != null)
        {
            jceoutputstream.write(stBackendExt, 2);
        }
        // Always written, including 0, unlike the three reference fields above it.
        jceoutputstream.write(uAudienceRankSize, 3);
    }
}
