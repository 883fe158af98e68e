/*
 * Holds a platform int, two id strings, a nested DeviceExtInfo, a String map and a long, and
 * encodes or decodes them as JCE tags 0 to 5. writeTo always emits the int at tag 0 and the long
 * at tag 5. The strings, the struct and the map are emitted only when non-null. readFrom reads the
 * same tags in the same ascending order.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.DeviceExtInfo;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinRoomReq extends JceStruct
{
    public static int cache_emPlatformId;
    public int emPlatformId;
    public String strRoomId;
    public String strShowId;
    /**
     * Static templates shared by every instance and passed to the reads for tags 3 and 4.
     */
    public static DeviceExtInfo cache_stBackendExt = new DeviceExtInfo();
    public DeviceExtInfo stBackendExt;
    public static Map<String, String> cache_mapExt = new HashMap();
    public Map<String, String> mapExt;
    public long lAnchorId;

    public JoinRoomReq()
    {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.stBackendExt = null;
        this.mapExt = null;
        this.lAnchorId = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The field's current value is the call's first argument; after the no-argument
        // constructor that value is 0.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.stBackendExt = (DeviceExtInfo) jceInputStream.read(cache_stBackendExt, 3, false);
        this.mapExt = ((Map)jceInputStream.read(cache_mapExt, 4, false));
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.emPlatformId, 0);
        if (this.strRoomId != null)
        {
            jceOutputStream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null)
        {
            jceOutputStream.write(this.strShowId, 2);
        }
        if (this.stBackendExt != null)
        {
            jceOutputStream.write(this.stBackendExt, 3);
        }
        if (this.mapExt != null)
        {
            jceOutputStream.write(this.mapExt, 4);
        }
        jceOutputStream.write(this.lAnchorId, 5);
    }

    public JoinRoomReq(int emPlatformId, String strRoomId, String strShowId, DeviceExtInfo stBackendExt, Map<String, String> mapExt, long lAnchorId)
    {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.stBackendExt = stBackendExt;
        this.mapExt = mapExt;
        this.lAnchorId = lAnchorId;
    }

    static {
        // Puts one String-to-String entry in the shared map template before any instance decodes
        // tag 4.
        cache_mapExt.put("", "");
    }
}
