/*
 * Reply listing LiveTypeInfo records as a JCE list at tag 0; a null list is not written, and the
 * field stays null until it is set or decoded.
 */
package com.lordaren.rif.proto_rif_anchor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetConfigLiveTypeRsp extends JceStruct {
    public static ArrayList<LiveTypeInfo> cache_vctLiveTypeInfo;
    public ArrayList<LiveTypeInfo> vctLiveTypeInfo;

    static {
        ArrayList<LiveTypeInfo> liveTypeList = new ArrayList<>();
        cache_vctLiveTypeInfo = liveTypeList;
        liveTypeList.add(new LiveTypeInfo());
    }

    /**
     * Null by default, so a default reply serializes to no tags at all.
     */
    public GetConfigLiveTypeRsp() {
        this.vctLiveTypeInfo = null;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<LiveTypeInfo> vctLiveTypeInfo = this.vctLiveTypeInfo;
        if (vctLiveTypeInfo != null) {
            jceOutputStream.writeList(vctLiveTypeInfo, 0);
        }
    }

    public GetConfigLiveTypeRsp(ArrayList<LiveTypeInfo> vctLiveTypeInfo) {
        this.vctLiveTypeInfo = vctLiveTypeInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.vctLiveTypeInfo = (ArrayList) jceInputStream.readObject(cache_vctLiveTypeInfo, 0, false);
    }
}
