/*
 * Carries a user's id, nickname, avatar URL, avatar storage key and platform icon across a JCE
 * stream. readFrom and writeTo share one tag map: the id on tag 0 and the four strings on tags 2
 * through 5. Tag 1 is used by neither method, so both methods must change together if a field is
 * added.
 */
package com.lordaren.rif.proto_public_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PublicUserInfoVO extends JceStruct
{
    //用户id
    public long lUserId = 0L;

    //昵称
    public String strNick = "";

    //头像图片
    public String strAvatarUrl = "";

    //头像(存储id)
    public String StrAvatarUniqKey = "";

    //平台图标
    public String StrPlatformIcon = "";
    @Override
    public void readFrom(JceInputStream _is) {
        // The current id, 0L unless already set, is passed in as the default argument for optional
        // tag 0.
        this.lUserId = _is.read(lUserId, 0, false);
        this.strNick = _is.readString(2, false);
        this.strAvatarUrl = _is.readString(3, false);
        this.StrAvatarUniqKey = _is.readString(4, false);
        this.StrPlatformIcon = _is.readString(5, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        // The id is a primitive and is written on every call, even when it is 0.
        _os.write(this.lUserId, 0);
        // Each string is written only when it is non-null; a null string drops its tag from the
        // output.
        if (null != this.strNick) {
            _os.writeString(this.strNick, 2);
        }
        if (null != this.strAvatarUrl) {
            _os.writeString(this.strAvatarUrl, 3);
        }
        if (null != this.StrAvatarUniqKey) {
            _os.writeString(this.StrAvatarUniqKey, 4);
        }
        if (null != this.StrPlatformIcon) {
            _os.writeString(this.StrPlatformIcon, 5);
        }
    }


    public PublicUserInfoVO()
    {
    }

    public PublicUserInfoVO(long lUserId, String strNick, String strAvatarUrl, String StrAvatarUniqKey, String StrPlatformIcon)
    {
        this.lUserId = lUserId;
        this.strNick = strNick;
        this.strAvatarUrl = strAvatarUrl;
        this.StrAvatarUniqKey = StrAvatarUniqKey;
        this.StrPlatformIcon = StrPlatformIcon;
    }



}
