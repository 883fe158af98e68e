/*
 * Reports how an application was handled, as a JCE struct of eleven fields at tags 0 to 10. There
 * are six strings (business, room, show, group, strOperUid, strUid), the bOk decision, a strMikeId
 * string, an int iPos, a ClientInfo and a byte-payload map. writeTo emits them in tag order and
 * skips null references. readFrom reads the same tags back, each as optional. Because the peer
 * decodes by tag, readFrom and writeTo must keep identical numbering.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AfterProcessApplyCallbackReq extends JceStruct {

    public String strBusiness = "";
    /**
     * Room ID
     */
    public String strRoomId = "";
    public String strShowId = "";
    public String strGroupId = "";
    /**
     * ID of the user who operates the request
     */
    public String strOperUid = "";
    public String strUid = "";
    /**
     * Whether to agree to the application
     */
    public boolean bOk = true;
    public String strMikeId = "";
    /**
     * iPos is written at tag 8 on every call, so an unset position goes out as 0.
     */
    public int iPos = 0;
    /**
     * client information
     */
    public ClientInfo stClientInfo = null;
    /**
     * Additional additional information
     */
    public java.util.Map<String, byte[]> mapBizData = null;

    public AfterProcessApplyCallbackReq() {    }

    public AfterProcessApplyCallbackReq(String strBusiness, String strRoomId, String strShowId, String strGroupId, String strOperUid, String strUid, boolean bOk, String strMikeId, int iPos, ClientInfo stClientInfo, java.util.Map<String, byte[]> mapBizData) {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.strOperUid = strOperUid;
        this.strUid = strUid;
        this.bOk = bOk;
        this.strMikeId = strMikeId;
        this.iPos = iPos;
        this.stClientInfo = stClientInfo;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strBusiness = _is.readString(0, false);

        this.strRoomId = _is.readString(1, false);

        this.strShowId = _is.readString(2, false);

        this.strGroupId = _is.readString(3, false);

        this.strOperUid = _is.readString(4, false);

        this.strUid = _is.readString(5, false);

        // Passing the current bOk and iPos as defaults means a message without tag 6 or 8 leaves
        // those fields unchanged. On a new object they stay true and 0.
        this.bOk = _is.read(bOk, 6, false);

        this.strMikeId = _is.readString(7, false);

        this.iPos = _is.read(iPos, 8, false);

        // ClientInfo and the map are read against the static templates below and cast back to the
        // field types.
        this.stClientInfo = (ClientInfo) _is.read(cache_stClientInfo, 9, false);

        this.mapBizData = (java.util.Map<String, byte[]>) _is.read(cache_mapBizData, 10, false);

    }

    /**
     * This template is shared by all instances. It is public and mutable, so any change to it
     * reaches every decode.
     */
    public static ClientInfo cache_stClientInfo = new ClientInfo();

    public static java.util.Map<String, byte[]> cache_mapBizData = new java.util.HashMap<>();

    static {
        // The seed entry gives the map template a String key and a byte[] value.
        cache_mapBizData.put("", new byte[]{0});
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strBusiness) {
            _os.write(strBusiness, 0);
        }
        if (null != strRoomId) {
            _os.write(strRoomId, 1);
        }
        if (null != strShowId) {
            _os.write(strShowId, 2);
        }
        if (null != strGroupId) {
            _os.write(strGroupId, 3);
        }
        if (null != strOperUid) {
            _os.write(strOperUid, 4);
        }
        if (null != strUid) {
            _os.write(strUid, 5);
        }
        // bOk and iPos are primitives and are written unconditionally, unlike the reference
        // fields, which are guarded by null checks.
        _os.write(bOk, 6);
        if (null != strMikeId) {
            _os.write(strMikeId, 7);
        }
        _os.write(iPos, 8);
        if (null != stClientInfo) {
            _os.write(stClientInfo, 9);
        }
        if (null != mapBizData) {
            _os.write(mapBizData, 10);
        }
    }

}
