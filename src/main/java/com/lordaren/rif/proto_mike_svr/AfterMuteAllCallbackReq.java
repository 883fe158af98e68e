/*
 * Describes a mute-all change as a JCE struct of nine fields at tags 0 to 8. Five strings come
 * first (business, room, show, group, user), then the latest MikeList, the mute flag, a ClientInfo
 * and a byte-payload map. readFrom reads the tags in ascending order and treats each as optional.
 * writeTo writes the same tags in the same order. The tag numbers, not the field order, are the
 * contract with the peer, so a new field needs a new tag rather than a renumbering.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_mike_comm.MikeList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AfterMuteAllCallbackReq extends JceStruct {

    public String strBusiness = "";
    /**
     * Room ID
     */
    public String strRoomId = "";
    public String strShowId = "";
    public String strGroupId = "";
    public String strUid = "";
    /**
     * Latest mic seat information
     */
    public MikeList stMikeList = null;
    /**
     * mute all true/false
     */
    public boolean bMute = true;
    /**
     * client information
     */
    public ClientInfo stClientInfo = null;
    /**
     * Additional additional information
     */
    public java.util.Map<String, byte[]> mapBizData = null;

    public AfterMuteAllCallbackReq() {    }

    public AfterMuteAllCallbackReq(String strBusiness, String strRoomId, String strShowId, String strGroupId, String strUid, MikeList stMikeList, boolean bMute, ClientInfo stClientInfo, java.util.Map<String, byte[]> mapBizData) {
        this.strBusiness = strBusiness;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.strUid = strUid;
        this.stMikeList = stMikeList;
        this.bMute = bMute;
        this.stClientInfo = stClientInfo;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strBusiness = _is.readString(0, false);

        this.strRoomId = _is.readString(1, false);

        this.strShowId = _is.readString(2, false);

        this.strGroupId = _is.readString(3, false);

        this.strUid = _is.readString(4, false);

        // Nested structs and the map are read against the static templates declared below, and the
        // result is cast back to the field's type.
        this.stMikeList = (MikeList) _is.read(cache_stMikeList, 5, false);

        // The current value is passed as the default, so when tag 6 is missing bMute keeps what it
        // held, which is true on a freshly built object.
        this.bMute = _is.read(bMute, 6, false);

        this.stClientInfo = (ClientInfo) _is.read(cache_stClientInfo, 7, false);

        this.mapBizData = (java.util.Map<String, byte[]>) _is.read(cache_mapBizData, 8, false);

    }

    /**
     * The templates are public and static, so every instance and every call to readFrom shares the
     * same objects.
     */
    public static MikeList cache_stMikeList = new MikeList();

    public static ClientInfo cache_stClientInfo = new ClientInfo();

    public static java.util.Map<String, byte[]> cache_mapBizData = new java.util.HashMap<>();

    static {
        // Seeds the map template with one entry, so it carries a String key and a byte[] value.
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
        if (null != strUid) {
            _os.write(strUid, 4);
        }
        if (null != stMikeList) {
            _os.write(stMikeList, 5);
        }
        // bMute is a primitive, so it is written on every call. Tag 6 is always present in the
        // output, even when the value is false.
        _os.write(bMute, 6);
        if (null != stClientInfo) {
            _os.write(stClientInfo, 7);
        }
        if (null != mapBizData) {
            _os.write(mapBizData, 8);
        }
    }

}
