/*
 * Bundles two nested structs for one user, a TownUserInfo at tag 0 and a TownUserAvatarInfo at tag
 * 1, and BatchGetUserInfoRsp holds these as map values. Either part may be null and is then left
 * out of the output. readFrom decodes each part through a static template built in the static
 * block.
 */
package syvolix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static TownUserInfo cache_stTownUserInfo;
    public static TownUserAvatarInfo cache_stUserAvatarInfo;
    @Nullable
    public TownUserInfo stTownUserInfo = null;
    @Nullable
    public TownUserAvatarInfo stUserAvatarInfo = null;

    public UserInfo() {
    }

    public UserInfo(TownUserInfo stTownUserInfo) {
        this.stTownUserInfo = stTownUserInfo;
    }

    public UserInfo(TownUserInfo stTownUserInfo, TownUserAvatarInfo stUserAvatarInfo) {
        this.stTownUserInfo = stTownUserInfo;
        this.stUserAvatarInfo = stUserAvatarInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both templates exist before any instance is decoded, because the static block runs when
        // the class is first initialized.
        this.stTownUserInfo = (TownUserInfo) jceInputStream.read((JceStruct) cache_stTownUserInfo, 0, false);
        this.stUserAvatarInfo = (TownUserAvatarInfo) jceInputStream.read((JceStruct) cache_stUserAvatarInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        TownUserInfo townUserInfo = this.stTownUserInfo;
        if (townUserInfo != null) {
            jceOutputStream.write((JceStruct) townUserInfo, 0);
        }
        TownUserAvatarInfo townUserAvatarInfo = this.stUserAvatarInfo;
        if (townUserAvatarInfo != null) {
            jceOutputStream.write((JceStruct) townUserAvatarInfo, 1);
        }
    }

    static {
        cache_stTownUserInfo = new TownUserInfo();
        cache_stUserAvatarInfo = new TownUserAvatarInfo();
    }
}
