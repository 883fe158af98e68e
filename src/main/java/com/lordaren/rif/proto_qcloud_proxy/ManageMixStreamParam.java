/*
 * Identifies a mix-stream output as a JCE struct: SDK app id, primary room id, primary user id,
 * output stream id and primary room type. The two longs on tags 0 and 4 are always written, and
 * the three strings on tags 1 to 3 only when non-null. Both the start and stop requests embed this
 * struct on their tag 0.
 */
package com.lordaren.rif.proto_qcloud_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ManageMixStreamParam extends JceStruct
{
    //混流的sdkAppId
    public long llSdkAppId = 0L;

    //混流输出房间号
    public String strPrimaryRoomId = "";

    //混流输出用户UID
    public String strPrimaryUserId = "";

    //混流输出流id
    public String strOutputStreamId = "";

    //混流输出房间类型
    public long llPrimaryRoomType = 0L;
    @Override
    public void readFrom(JceInputStream _is) {
        this.llSdkAppId = _is.read(llSdkAppId, 0, false);
        this.strPrimaryRoomId = _is.readString(1, false);
        this.strPrimaryUserId = _is.readString(2, false);
        this.strOutputStreamId = _is.readString(3, false);
        // Room type sits on tag 4, after the three strings, so read order follows tag order rather
        // than grouping the longs.
        this.llPrimaryRoomType = _is.read(llPrimaryRoomType, 4, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.llSdkAppId, 0);
        if (null != this.strPrimaryRoomId) {
            _os.writeString(this.strPrimaryRoomId, 1);
        }
        if (null != this.strPrimaryUserId) {
            _os.writeString(this.strPrimaryUserId, 2);
        }
        if (null != this.strOutputStreamId) {
            _os.writeString(this.strOutputStreamId, 3);
        }
        _os.write(this.llPrimaryRoomType, 4);
    }


    public ManageMixStreamParam()
    {
    }

    /**
     * Parameters follow tag order 0 to 4; null strings are kept and later skipped by writeTo.
     */
    public ManageMixStreamParam(long llSdkAppId, String strPrimaryRoomId, String strPrimaryUserId, String strOutputStreamId, long llPrimaryRoomType)
    {
        this.llSdkAppId = llSdkAppId;
        this.strPrimaryRoomId = strPrimaryRoomId;
        this.strPrimaryUserId = strPrimaryUserId;
        this.strOutputStreamId = strOutputStreamId;
        this.llPrimaryRoomType = llPrimaryRoomType;
    }



}
