/*
 * Returns a result code at tag 0 and a list of StreamerLiveTypeInfo structs at tag 1. readFrom
 * comes before writeTo here, but both use the same tags.
 */
package com.lordaren.rif.anchor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetStreamerLiveTypeInfoRsp extends JceStruct {

    public int ret = 0;
    public ArrayList<StreamerLiveTypeInfo> typeVec = null;

    public GetStreamerLiveTypeInfoRsp() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        ret = inputStream.read(ret, 0, false);
        // Each list element is decoded as a nested StreamerLiveTypeInfo, shaped by the sample
        // element in cache_typeVec.
        typeVec = (ArrayList)inputStream.read(cache_typeVec, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(ret, 0);
        if (typeVec != null) {
            outputStream.write(typeVec, 1);
        }
    }

    public GetStreamerLiveTypeInfoRsp(int ret, ArrayList<StreamerLiveTypeInfo> typeVec) {
        this.ret = ret;
        this.typeVec = typeVec;
    }
    
    public static ArrayList<StreamerLiveTypeInfo> cache_typeVec;
    
    static {
        // Built once at class load; the single default StreamerLiveTypeInfo added below is the
        // sample element for reading tag 1.
        cache_typeVec = new ArrayList<StreamerLiveTypeInfo>();
        final StreamerLiveTypeInfo streamerLiveTypeInfo = new StreamerLiveTypeInfo();
        GetStreamerLiveTypeInfoRsp.cache_typeVec.add(streamerLiveTypeInfo);
    }
}
