/*
 * Describes a mic request as a JCE struct of eleven fields at tags 0 to 10. These are room, show
 * and group strings, the bApply flag, an int iPos, business and user strings, the latest
 * ApplyMikeList and MikeList, a ClientInfo and a byte-payload map. Unlike the other request
 * structs here, this one puts strRoomId at tag 0 and strBusiness at tag 5, so its tags must be
 * checked against its own peer definition. readFrom reads each tag as optional, and writeTo writes
 * the same tags in ascending order.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.ApplyMikeList;
import com.lordaren.rif.proto_mike_comm.MikeList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AfterReqOnMikeCallbackReq extends JceStruct {

    /**
     * Room ID
     */
    public String strRoomId = "";
    public String strShowId = "";
    public String strGroupId = "";
    /**
     * bApply is a primitive written at tag 3 on every call, so a freshly built object sends true.
     */
    public boolean bApply = true;
    /**
     * iPos is written at tag 4 on every call, so 0 goes out when no position has been set.
     */
    public int iPos = 0;
    public String strBusiness = "";
    public String strUid = "";
    /**
     * Latest application seat information
     */
    public ApplyMikeList stApplyList = null;
    /**
     * Latest mic seat information
     */
    public MikeList stMikeList = null;
    /**
     * client information
     */
    public ClientInfo stClientInfo = null;
    /**
     * Additional additional information
     */
    public java.util.Map<String, byte[]> mapBizData = null;

    public AfterReqOnMikeCallbackReq() {    }

    public AfterReqOnMikeCallbackReq(String strRoomId, String strShowId, String strGroupId, boolean bApply, int iPos, String strBusiness, String strUid, ApplyMikeList stApplyList, MikeList stMikeList, ClientInfo stClientInfo, java.util.Map<String, byte[]> mapBizData) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.bApply = bApply;
        this.iPos = iPos;
        this.strBusiness = strBusiness;
        this.strUid = strUid;
        this.stApplyList = stApplyList;
        this.stMikeList = stMikeList;
        this.stClientInfo = stClientInfo;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strRoomId = _is.readString(0, false);

        this.strShowId = _is.readString(1, false);

        this.strGroupId = _is.readString(2, false);

        // The current bApply and iPos are passed as defaults, so a missing tag 3 or 4 leaves them
        // as they were.
        this.bApply = _is.read(bApply, 3, false);

        this.iPos = _is.read(iPos, 4, false);

        this.strBusiness = _is.readString(5, false);

        this.strUid = _is.readString(6, false);

        // The apply list, mic list and client info are each read against their own static template
        // and cast back to the field's type.
        this.stApplyList = (ApplyMikeList) _is.read(cache_stApplyList, 7, false);

        this.stMikeList = (MikeList) _is.read(cache_stMikeList, 8, false);

        this.stClientInfo = (ClientInfo) _is.read(cache_stClientInfo, 9, false);

        this.mapBizData = (java.util.Map<String, byte[]>) _is.read(cache_mapBizData, 10, false);

    }

    /**
     * These templates are static and shared by all instances. They serve only as arguments to read
     * in readFrom.
     */
    public static ApplyMikeList cache_stApplyList = new ApplyMikeList();

    public static MikeList cache_stMikeList = new MikeList();

    public static ClientInfo cache_stClientInfo = new ClientInfo();

    public static java.util.Map<String, byte[]> cache_mapBizData = new java.util.HashMap<>();

    static {
        // Gives the map template one String-to-byte[] entry.
        cache_mapBizData.put("", new byte[]{0});
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strRoomId) {
            _os.write(strRoomId, 0);
        }
        if (null != strShowId) {
            _os.write(strShowId, 1);
        }
        if (null != strGroupId) {
            _os.write(strGroupId, 2);
        }
        // The two primitives are written unconditionally, between strGroupId at tag 2 and
        // strBusiness at tag 5.
        _os.write(bApply, 3);
        _os.write(iPos, 4);
        if (null != strBusiness) {
            _os.write(strBusiness, 5);
        }
        if (null != strUid) {
            _os.write(strUid, 6);
        }
        // The nested structs are written only when non-null. A null apply or mic list leaves tag 7
        // or 8 out of the output.
        if (null != stApplyList) {
            _os.write(stApplyList, 7);
        }
        if (null != stMikeList) {
            _os.write(stMikeList, 8);
        }
        if (null != stClientInfo) {
            _os.write(stClientInfo, 9);
        }
        if (null != mapBizData) {
            _os.write(mapBizData, 10);
        }
    }

}
