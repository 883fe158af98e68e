/*
 * Device details (a long type code, three strings and a string map) are encoded and decoded under
 * tags 0 to 4 for a tagged binary stream. A static sample map is used when reading tag 4.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DeviceInfo extends JceStruct
{
    public long iDeviceType = 0L;    //设备类型
    public String strIp = "";
    public String strMacId = "";
    public String strExtra = "";
    public Map<String, String> mapExtra = null;
    /**
     * Static sample built once at class load with one placeholder entry. It is shared by all
     * instances and only handed to the reader to type the map at tag 4.
     */
    public static Map<String, String> cache_mapExtra;

    public DeviceInfo()
    {
    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // iDeviceType falls back to its current value when tag 0 is missing; the string reads have
        // no such fallback.
        this.iDeviceType = jceInputStream.read(this.iDeviceType, 0, false);
        this.strIp = jceInputStream.readString(1, false);
        this.strMacId = jceInputStream.readString(2, false);
        this.strExtra = jceInputStream.readString(3, false);
        // Unchecked cast; it relies on cache_mapExtra being set by the static block before the
        // first read.
        this.mapExtra = (Map<String, String>)jceInputStream.read(cache_mapExtra, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.iDeviceType, 0);
        if (null != this.strIp) {
            jceOutputStream.write(this.strIp, 1);
        }
        if (null != this.strMacId) {
            jceOutputStream.write(this.strMacId, 2);
        }
        if (null != this.strExtra) {
            jceOutputStream.write(this.strExtra, 3);
        }
        // The map is written whole under tag 4 only when non-null; a null map leaves the tag out.
        if (null != this.mapExtra) {
            jceOutputStream.write(this.mapExtra, 4);
        }
    }

    public DeviceInfo(long iDeviceType, String strIp, String strMacId, String strExtra, Map<String, String> mapExtra)
    {
        this.iDeviceType = iDeviceType;
        this.strIp = strIp;
        this.strMacId = strMacId;
        this.strExtra = strExtra;
        this.mapExtra = mapExtra;
    }

    static {
        cache_mapExtra = new HashMap<>();
        cache_mapExtra.put("", "");
    }
}
