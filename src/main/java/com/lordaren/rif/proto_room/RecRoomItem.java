/*
 * Groups five nested structs into one item and encodes or decodes them as JCE tags 0 to 4: a
 * ShowInfo, an RtcInfo, a CdnInfo, an anchor UserInfo and a RecRoomExtra. Tags 0 to 2 hold the
 * same types as in JoinRoomRsp. Tag 3 here holds a UserInfo where JoinRoomRsp puts its ImInfo, and
 * tag 4 holds RecRoomExtra where JoinRoomRsp puts a RoomUserInfo.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_core_profile.UserInfo;
import com.lordaren.rif.proto_public_webapp.RtcInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RecRoomItem extends JceStruct
{
    /**
     * Static templates, one per type, shared by every instance. readFrom passes each to the read
     * for its tag and casts the result back.
     */
    public static ShowInfo cache_stShowInfo = new ShowInfo();
    public ShowInfo stShowInfo;
    public static RtcInfo cache_stRtcInfo = new RtcInfo();
    public RtcInfo stRtcInfo;
    public static CdnInfo cache_stCdnInfo = new CdnInfo();
    public CdnInfo stCdnInfo;
    public static UserInfo cache_stAnchor = new UserInfo();
    public UserInfo stAnchor;
    public static RecRoomExtra cache_stExtraData = new RecRoomExtra();
    public RecRoomExtra stExtraData;
    /**
     * All five fields start null, so a default instance writes nothing until fields are set.
     */
    public RecRoomItem()
    {
        this.stShowInfo = null;
        this.stRtcInfo = null;
        this.stCdnInfo = null;
        this.stAnchor = null;
        this.stExtraData = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.stShowInfo = (ShowInfo) jceInputStream.read(cache_stShowInfo, 0, false);
        this.stRtcInfo = (RtcInfo) jceInputStream.read(cache_stRtcInfo, 1, false);
        this.stCdnInfo = (CdnInfo) jceInputStream.read(cache_stCdnInfo, 2, false);
        this.stAnchor = (UserInfo) jceInputStream.read(cache_stAnchor, 3, false);
        // Tag 4 decodes through RecRoomExtra, which itself holds an int at tag 0 and a string at
        // tag 1.
        this.stExtraData = (RecRoomExtra) jceInputStream.read(cache_stExtraData, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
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
        if (this.stAnchor != null)
        {
            jceOutputStream.write(this.stAnchor, 3);
        }
        if (this.stExtraData != null)
        {
            jceOutputStream.write(this.stExtraData, 4);
        }
    }

    public RecRoomItem(ShowInfo stShowInfo, RtcInfo stRtcInfo, CdnInfo stCdnInfo, UserInfo stAnchor, RecRoomExtra stExtraData)
    {
        this.stShowInfo = stShowInfo;
        this.stRtcInfo = stRtcInfo;
        this.stCdnInfo = stCdnInfo;
        this.stAnchor = stAnchor;
        this.stExtraData = stExtraData;
    }
}
