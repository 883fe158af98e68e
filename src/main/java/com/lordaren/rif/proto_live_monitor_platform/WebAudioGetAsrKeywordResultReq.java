/*
 * Request struct with an int app id and two strings, encoded with JCE on tags 0, 1 and 2 in that
 * order. writeTo always emits iAppId but omits either string when it is null. readFrom reads all
 * three tags as optional and passes the current iAppId as the default.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebAudioGetAsrKeywordResultReq extends JceStruct
{

    public WebAudioGetAsrKeywordResultReq()
    {
        iAppId = 0;
        strUid = "";
        strRoomId = "";
    }

    /**
     * A null given here for strUid or strRoomId means that tag is not written.
     */
    public WebAudioGetAsrKeywordResultReq(int iAppId, String strUid, String strRoomId)
    {
        this.iAppId = iAppId;
        this.strUid = strUid;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        iAppId = jceinputstream.read(iAppId, 0, false);
        strUid = jceinputstream.readString(1, false);
        strRoomId = jceinputstream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iAppId, 0);
        if(strUid != null)
            jceoutputstream.write(strUid, 1);
        if(strRoomId != null)
            jceoutputstream.write(strRoomId, 2);
    }

    public int iAppId;
    public String strUid;
    public String strRoomId;
}
