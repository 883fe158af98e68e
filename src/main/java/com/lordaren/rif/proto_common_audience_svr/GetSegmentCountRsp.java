/*
 * Response mapping integer segment keys to integer counts at tag 0, with a trace id at tag 1, read
 * from and written to the JCE stream. Either field is left out of the output when null.
 */
package com.lordaren.rif.proto_common_audience_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetSegmentCountRsp extends JceStruct
{
    public Map<Integer, Integer> mapSegmentCount = null;
    public String strTraceId = "";

    public GetSegmentCountRsp()
    {
    }

    public GetSegmentCountRsp(final Map<Integer, Integer> mapSegmentCount, final String strTraceId)
    {
        this.mapSegmentCount = mapSegmentCount;
        this.strTraceId = strTraceId;
    }

    @Override
    public void readFrom(final JceInputStream inputStream)
    {
        // The static template map, holding one Integer-to-Integer entry, gives the element types
        // for decoding tag 0; the result is cast to Map.
        this.mapSegmentCount = (Map) inputStream.read(cache_mapSegmentCount, 0, false);
        this.strTraceId = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(final JceOutputStream outputStream)
    {
        if (this.mapSegmentCount != null) {
            outputStream.write(this.mapSegmentCount, 0);
        }
        if (this.strTraceId != null) {
            outputStream.write(this.strTraceId, 1);
        }
    }

    static {
        // Built once when the class loads and shared by all instances; its single entry serves
        // only to mark the key and value types for decoding.
        cache_mapSegmentCount = new HashMap();
        final Integer zero = Integer.valueOf(0);
        GetSegmentCountRsp.cache_mapSegmentCount.put(zero, zero);
    }

    public static Map<Integer, Integer> cache_mapSegmentCount;
}
