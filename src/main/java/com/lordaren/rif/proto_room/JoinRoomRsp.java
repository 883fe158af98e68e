/*
 * Bundles five nested structs (ShowInfo, RtcInfo, CdnInfo, ImInfo and RoomUserInfo) and encodes or
 * decodes them as JCE tags 0 to 4. On the write side every field is optional. The no-argument
 * constructor leaves all five null, so writing a fresh instance emits no fields at all. readFrom
 * fills each field from its tag, using a static template of the same type.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.RtcInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinRoomRsp extends JceStruct
{
    /**
     * Each cache_ field is a shared static instance passed to read as the decode template for one
     * tag. Replacing one with another type would break the matching cast in readFrom.
     */
    public static ShowInfo cache_stShowInfo = new ShowInfo();
    public ShowInfo stShowInfo;
    public static RtcInfo cache_stRtcInfo = new RtcInfo();
    public RtcInfo stRtcInfo;
    public static CdnInfo cache_stCdnInfo = new CdnInfo();
    public CdnInfo stCdnInfo;
    public static ImInfo cache_stImInfo = new ImInfo();
    public ImInfo stImInfo;
    public static RoomUserInfo cache_stUserInfo = new RoomUserInfo();
    public RoomUserInfo stUserInfo;
    public JoinRoomRsp()
    {
        this.stShowInfo = null;
        this.stRtcInfo = null;
        this.stCdnInfo = null;
        this.stImInfo = null;
        this.stUserInfo = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.stShowInfo = (ShowInfo) jceInputStream.read(cache_stShowInfo, 0, false);
        this.stRtcInfo = (RtcInfo) jceInputStream.read(cache_stRtcInfo, 1, false);
        this.stCdnInfo = (CdnInfo) jceInputStream.read(cache_stCdnInfo, 2, false);
        this.stImInfo = (ImInfo) jceInputStream.read(cache_stImInfo, 3, false);
        this.stUserInfo = (RoomUserInfo) jceInputStream.read(cache_stUserInfo, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // These tags must match readFrom: 0 show, 1 RTC, 2 CDN, 3 IM, 4 user.
        if (this.stShowInfo != null)
        {
            jceOutputStream.write(this.stShowInfo, 0);
        }
        if (this.stRtcInfo != null)
        {
            jceOutputStream.write(this.stRtcInfo, 1);
        }
        if (this.stCdnInfo != null)
        {
            jceOutputStream.write(this.stCdnInfo, 2);
        }
        if (this.stImInfo != null)
        {
            jceOutputStream.write(this.stImInfo, 3);
        }
        if (this.stUserInfo != null)
        {
            jceOutputStream.write(this.stUserInfo, 4);
        }
    }

    public JoinRoomRsp(ShowInfo stShowInfo, RtcInfo stRtcInfo, CdnInfo stCdnInfo, ImInfo stImInfo, RoomUserInfo stUserInfo)
    {
        this.stShowInfo = stShowInfo;
        this.stRtcInfo = stRtcInfo;
        this.stCdnInfo = stCdnInfo;
        this.stImInfo = stImInfo;
        this.stUserInfo = stUserInfo;
    }
}
