/*
 * Request record holding business, room, show, group and user ids, an ApplyMikeList, a ClientInfo
 * and byte-array business data, coded as tags 0 to 7. Every field is an object reference, so
 * writeTo writes only the non-null ones and the rest are simply absent tags. readFrom needs the
 * static samples declared at the end of the class. Because they are static, Java sets them up when
 * the class initialises, before any instance can call readFrom.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.ApplyMikeList;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 取消申请事件
 */
public final class AfterCancelApplyCallbackReq extends JceStruct {

    public String strBusiness;

    public String strRoomId;

    public String strShowId;

    public String strGroupId;

    public String strUid;

    public ApplyMikeList stApplyList;

    public ClientInfo stClientInfo;

    public Map<String, byte[]> mapBizData;

    /**
     * Strings default to empty and the three nested values to null, so a default request writes
     * tags 0 to 4 and leaves out 5, 6 and 7.
     */
    public AfterCancelApplyCallbackReq() {
        this.strBusiness = "";
        this.strRoomId = "";
        this.strShowId = "";
        this.strGroupId = "";
        this.strUid = "";
        this.stApplyList = null;
        this.stClientInfo = null;
        this.mapBizData = null;
    }

    public AfterCancelApplyCallbackReq(String strBusiness, String strRoomId, String strShowId, String strGroupId, String strUid, ApplyMikeList stApplyList, ClientInfo stClientInfo, Map<String, byte[]> mapBizData) {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.strUid = strUid;
        this.stApplyList = stApplyList;
        this.stClientInfo = stClientInfo;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.strBusiness = jceinputstream.readString(0, false);
        this.strRoomId = jceinputstream.readString(1, false);
        this.strShowId = jceinputstream.readString(2, false);
        this.strGroupId = jceinputstream.readString(3, false);
        this.strUid = jceinputstream.readString(4, false);
        // The nested structures and the map are decoded against the static cache_ samples and then
        // cast to the field types.
        this.stApplyList = (ApplyMikeList) jceinputstream.read(cache_stApplyList, 5, false);
        this.stClientInfo = (ClientInfo) jceinputstream.read(cache_stClientInfo, 6, false);
        this.mapBizData = (Map) jceinputstream.read(cache_mapBizData, 7, false);

    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // Each write is guarded by a null check, and tags are emitted in the same ascending order
        // that readFrom uses; a null stApplyList, for example, leaves tag 5 out while tags 6 and 7
        // can still follow.
        if (this.strBusiness != null) {
            jceoutputstream.write(this.strBusiness, 0);
        }
        if (this.strRoomId != null) {
            jceoutputstream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            jceoutputstream.write(this.strShowId, 2);
        }
        if (this.strGroupId != null) {
            jceoutputstream.write(this.strGroupId, 3);
        }
        if (this.strUid != null) {
            jceoutputstream.write(this.strUid, 4);
        }
        if (this.stApplyList != null) {
            jceoutputstream.write(this.stApplyList, 5);
        }
        if (this.stClientInfo != null) {
            jceoutputstream.write(this.stClientInfo, 6);
        }
        if (this.mapBizData != null) {
            jceoutputstream.write(this.mapBizData, 7);
        }

    }

    /**
     * Samples for the reads at tags 5, 6 and 7; the static block below gives the map sample one
     * placeholder entry with a String key and a byte[] value.
     */
    public static ApplyMikeList cache_stApplyList = new ApplyMikeList();
    public static ClientInfo cache_stClientInfo = new ClientInfo();
    public static Map<String, byte[]> cache_mapBizData;

    static {
        cache_mapBizData = new HashMap<>();
        cache_mapBizData.put("", new byte[]{0});
    }
}
