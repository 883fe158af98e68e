/*
 * Packs voice SDK parameters into a JCE struct: SDK type, app id, room id, SDK user id, user
 * signature and a private map key. readFrom loads tags 0 to 5 in field order, and writeTo emits
 * them on the same tags. The int type is always written, and each string is written only when it
 * is non-null.
 */
package com.lordaren.rif.proto_public_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 语音接入sdk参数
 */
public final class RtcInfo extends JceStruct
{
    public static int cache_emRtcSdkType;

    //SDK类型
    public int emRtcSdkType = 0;

    //sdk的appid
    public String strAppId = "";

    //频道号
    public String strRtcRoomId = "";

    //sdk账号
    public String strRtcUserId = "";

    //用户签名
    public String strUserSig = "";
    /**
     * Travels on tag 5, after the user signature on tag 4.
     */
    public String strPrivateMapKey = "";
    @Override
    public void readFrom(JceInputStream _is) {
        // The type is read as an int from optional tag 0, with the current value passed as the
        // default argument.
        this.emRtcSdkType = _is.read(emRtcSdkType, 0, false);
        this.strAppId = _is.readString(1, false);
        this.strRtcRoomId = _is.readString(2, false);
        this.strRtcUserId = _is.readString(3, false);
        this.strUserSig = _is.readString(4, false);
        this.strPrivateMapKey = _is.readString(5, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        // Always written, so tag 0 is present with value 0 when no type was set.
        _os.write(this.emRtcSdkType, 0);
        if (null != this.strAppId) {
            _os.writeString(this.strAppId, 1);
        }
        if (null != this.strRtcRoomId) {
            _os.writeString(this.strRtcRoomId, 2);
        }
        if (null != this.strRtcUserId) {
            _os.writeString(this.strRtcUserId, 3);
        }
        if (null != this.strUserSig) {
            _os.writeString(this.strUserSig, 4);
        }
        if (null != this.strPrivateMapKey) {
            _os.writeString(this.strPrivateMapKey, 5);
        }
    }


    public RtcInfo()
    {
    }

    /**
     * Parameters follow tag order 0 to 5; null strings are kept here and skipped later by writeTo.
     */
    public RtcInfo(int emRtcSdkType, String strAppId, String strRtcRoomId, String strRtcUserId, String strUserSig, String strPrivateMapKey)
    {
        this.emRtcSdkType = emRtcSdkType;
        this.strAppId = strAppId;
        this.strRtcRoomId = strRtcRoomId;
        this.strRtcUserId = strRtcUserId;
        this.strUserSig = strUserSig;
        this.strPrivateMapKey = strPrivateMapKey;
    }



}
