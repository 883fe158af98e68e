/*
 * Bundles anchor info, contribution info, a stream URL and a background image into one JCE struct
 * at tags 0 to 3. The nested structs are decoded through the shared static cache instances and the
 * strings through readString. On write, each of the four fields is skipped when it is null, so any
 * of them may be left out.
 */
package com.lordaren.rif.proto_room_data;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_room.GetAnchorInfoRsp;
import com.lordaren.rif.proto_room.GetContributionInfoRsp;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * h5显示用户信息
 */
public final class H5LiveRoomInfoRsp extends JceStruct
{
    public GetAnchorInfoRsp stAnchorInfo; //用户信息
    public GetContributionInfoRsp stContributionInfo; //用户贡献信息
    public String strCdnUrl; //房间流地址
    public String strBgImage; //背景图

    public H5LiveRoomInfoRsp() {
        this.stAnchorInfo = null;
        this.stContributionInfo = null;
        // The strings start empty rather than null, so a default-built instance writes tags 2 and
        // 3 while both nested structs are omitted.
        this.strCdnUrl = "";
        this.strBgImage = "";
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The two static cache objects are shared by every instance and are passed only as type
        // templates for the nested structs at tags 0 and 1.
        this.stAnchorInfo = (GetAnchorInfoRsp)jceInputStream.read(H5LiveRoomInfoRsp.cache_stAnchorInfo, 0, false);
        this.stContributionInfo = (GetContributionInfoRsp)jceInputStream.read(H5LiveRoomInfoRsp.cache_stContributionInfo, 1, false);
        this.strCdnUrl = jceInputStream.readString(2, false);
        this.strBgImage = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.stAnchorInfo != null) {
            jceOutputStream.write(this.stAnchorInfo, 0);
        }
        if (this.stContributionInfo != null) {
            jceOutputStream.write(this.stContributionInfo, 1);
        }
        if (this.strCdnUrl != null) {
            jceOutputStream.write(this.strCdnUrl, 2);
        }
        if (this.strBgImage != null) {
            jceOutputStream.write(this.strBgImage, 3);
        }
    }

    public H5LiveRoomInfoRsp(final GetAnchorInfoRsp stAnchorInfo, final GetContributionInfoRsp stContributionInfo, final String strCdnUrl, final String strBgImage) {
        this.stAnchorInfo = stAnchorInfo;
        this.stContributionInfo = stContributionInfo;
        this.strCdnUrl = strCdnUrl;
        this.strBgImage = strBgImage;
    }

    /**
     * These template instances are created once, when the class loads, and are not tied to any one
     * response.
     */
    public static GetAnchorInfoRsp cache_stAnchorInfo = new GetAnchorInfoRsp();
    public static GetContributionInfoRsp cache_stContributionInfo = new GetContributionInfoRsp();
}
