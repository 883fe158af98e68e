/*
 * Describes a user voice change as a JCE struct of ten fields at tags 0 to 9. These are
 * strBusiness, an int iType, room, group and show strings, strOperUid and strUid, the latest
 * MikeList, a ClientInfo and a byte-payload map. Here strGroupId takes tag 3 and strShowId tag 4,
 * the reverse of the other request structs in this package. readFrom reads every tag as optional,
 * and writeTo emits the same tags in ascending order, skipping null references.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.MikeList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AfterSetUserVoiceCallbackReq extends JceStruct {

    public String strBusiness = "";
    /**
     * iType is a primitive written at tag 1 on every call, so 0 is sent when it is unset. This
     * class does not interpret its values.
     */
    public int iType = 0;
    /**
     * Room ID
     */
    public String strRoomId = "";
    public String strGroupId = "";
    public String strShowId = "";
    public String strOperUid = "";
    public String strUid = "";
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

    public AfterSetUserVoiceCallbackReq() {    }

    public AfterSetUserVoiceCallbackReq(String strBusiness, int iType, String strRoomId, String strGroupId, String strShowId, String strOperUid, String strUid, MikeList stMikeList, ClientInfo stClientInfo, java.util.Map<String, byte[]> mapBizData) {
        this.strBusiness = strBusiness;
        this.iType = iType;
        this.strRoomId = strRoomId;
        this.strGroupId = strGroupId;
        this.strShowId = strShowId;
        this.strOperUid = strOperUid;
        this.strUid = strUid;
        this.stMikeList = stMikeList;
        this.stClientInfo = stClientInfo;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strBusiness = _is.readString(0, false);

        // The current iType is passed as the default, so a message without tag 1 leaves it
        // unchanged (0 on a new object).
        this.iType = _is.read(iType, 1, false);

        this.strRoomId = _is.readString(2, false);

        this.strGroupId = _is.readString(3, false);

        this.strShowId = _is.readString(4, false);

        this.strOperUid = _is.readString(5, false);

        this.strUid = _is.readString(6, false);

        // MikeList, ClientInfo and the map are read against the static templates below, and each
        // result is cast back.
        this.stMikeList = (MikeList) _is.read(cache_stMikeList, 7, false);

        this.stClientInfo = (ClientInfo) _is.read(cache_stClientInfo, 8, false);

        this.mapBizData = (java.util.Map<String, byte[]>) _is.read(cache_mapBizData, 9, false);

    }

    /**
     * These static templates are shared by every instance and every call to readFrom. Changing one
     * affects all decoding.
     */
    public static MikeList cache_stMikeList = new MikeList();

    public static ClientInfo cache_stClientInfo = new ClientInfo();

    public static java.util.Map<String, byte[]> cache_mapBizData = new java.util.HashMap<>();

    static {
        // Seeds the map template with a single String key and byte[] value.
        cache_mapBizData.put("", new byte[]{0});
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strBusiness) {
            _os.write(strBusiness, 0);
        }
        // iType is written unconditionally, while every reference field is null-checked before
        // writing.
        _os.write(iType, 1);
        if (null != strRoomId) {
            _os.write(strRoomId, 2);
        }
        if (null != strGroupId) {
            _os.write(strGroupId, 3);
        }
        if (null != strShowId) {
            _os.write(strShowId, 4);
        }
        if (null != strOperUid) {
            _os.write(strOperUid, 5);
        }
        if (null != strUid) {
            _os.write(strUid, 6);
        }
        if (null != stMikeList) {
            _os.write(stMikeList, 7);
        }
        if (null != stClientInfo) {
            _os.write(stClientInfo, 8);
        }
        if (null != mapBizData) {
            _os.write(mapBizData, 9);
        }
    }

}
