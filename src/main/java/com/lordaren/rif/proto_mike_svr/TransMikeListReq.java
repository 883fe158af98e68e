/*
 * Request struct that sends a business name, a MikeList, client details and a byte-payload map
 * through the JCE codec at tags 0 to 3. readFrom decodes the two nested structs against static
 * prototype instances and the map against a sample map. writeTo emits only non-null fields, in the
 * same tag order.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.MikeList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TransMikeListReq extends JceStruct {
    public  String strBusiness = "";
    public  MikeList stMikeList = null;
    public  ClientInfo stClientInfo = null;
    public  Map<String, byte[]> mapBizData = null;
    /**
     * Unlike the map prototype, these struct prototypes are built in their field initializers.
     * Either way they exist before any readFrom call, because static initialization runs when the
     * class is first used.
     */
    public static  MikeList cache_stMikeList = new MikeList();
    public static  ClientInfo cache_stClientInfo = new ClientInfo();
    public static  Map<String, byte[]> cache_mapBizData;

    public TransMikeListReq() {
    }

    public TransMikeListReq(String strBusiness, MikeList stMikeList, ClientInfo stClientInfo, Map<String, byte[]> mapBizData) {
        this.strBusiness = strBusiness;
        this.stMikeList = stMikeList;
        this.stClientInfo = stClientInfo;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strBusiness = in.readString(0, false);
        this.stMikeList = (MikeList)in.readStruct(cache_stMikeList, 1, false);
        this.stClientInfo = (ClientInfo)in.readStruct(cache_stClientInfo, 2, false);
        this.mapBizData = (Map<String, byte[]>)in.readMap(cache_mapBizData, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.strBusiness != null) {
            out.writeString(this.strBusiness, 0);
        }

        if (this.stMikeList != null) {
            out.writeStruct(this.stMikeList, 1);
        }

        if (this.stClientInfo != null) {
            out.writeStruct(this.stClientInfo, 2);
        }

        if (this.mapBizData != null) {
            out.writeMap(this.mapBizData, 3);
        }

    }

    static {
        cache_mapBizData = new HashMap();
        cache_mapBizData.put("", new byte[]{0});
    }
}
