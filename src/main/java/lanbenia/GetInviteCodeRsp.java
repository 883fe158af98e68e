/*
 * Response struct for an invite code request, holding the code, a group of display and share
 * strings, an expiry, a cap value, the users already invited and one inviting user record.
 * readFrom and writeTo cover the same eleven tags, 0 through 10, in declaration order, so a new
 * field needs a matching tag on both sides. The two nested user fields are decoded by example from
 * static cache_ templates, which the static initializer fills once when the class loads. The
 * telescoping constructors each set a leading run of fields in tag order, and the rest keep their
 * declared defaults.
 */
package lanbenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import syvolix.TownBasicUserInfo;

public final class GetInviteCodeRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable public String code = "";
    @Nullable public String avatarUrl = "";
    /**
     * Defaults to null, unlike the string fields, so writeTo skips tag 2 until a list is assigned.
     */
    @Nullable public ArrayList<TownBasicUserInfo> invitedUserInfoList = null;
    /**
     * A primitive, so tag 3 is written even when the value is 0.
     */
    public long expireTime = 0L;
    /**
     * Also null by default, so tag 4 appears only after a user record is set.
     */
    @Nullable public TownBasicUserInfo inviteUserInfo = null;
    @Nullable public String inviteEncryptUid = "";
    @Nullable public String shareTitle = "";
    @Nullable public String shareDesc = "";
    @Nullable public String shareImg = "";
    @Nullable public String inviteCodeBgImg = "";
    /**
     * Another primitive, so tag 10 is always written, 0 included.
     */
    public long invitationMaxPeople = 0L;

    public GetInviteCodeRsp()
    {

    }

    public GetInviteCodeRsp( String code )
    {
        this.code = code;
    }

    public GetInviteCodeRsp( String code, String avatarUrl )
    {
        this.code = code;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Each longer constructor repeats the assignments of the previous one and adds the next field.
     * For example, passing four arguments sets code through expireTime and leaves inviteUserInfo
     * null.
     */
    public GetInviteCodeRsp( String code, String avatarUrl, ArrayList<TownBasicUserInfo> invitedUserInfoList )
    {
        this.code = code;
        this.avatarUrl = avatarUrl;
        this.invitedUserInfoList = invitedUserInfoList;
    }

    public GetInviteCodeRsp( String code, String avatarUrl, ArrayList<TownBasicUserInfo> invitedUserInfoList, long expireTime )
    {
        this.code = code;
        this.avatarUrl = avatarUrl;
        this.invitedUserInfoList = invitedUserInfoList;
        this.expireTime = expireTime;
    }

    public GetInviteCodeRsp( String code, String avatarUrl, ArrayList<TownBasicUserInfo> invitedUserInfoList, long expireTime, TownBasicUserInfo inviteUserInfo )
    {
        this.code = code;
        this.avatarUrl = avatarUrl;
        this.invitedUserInfoList = invitedUserInfoList;
        this.expireTime = expireTime;
        this.inviteUserInfo = inviteUserInfo;
    }

    public GetInviteCodeRsp( String code, String avatarUrl, ArrayList<TownBasicUserInfo> invitedUserInfoList, long expireTime, TownBasicUserInfo inviteUserInfo, String inviteEncryptUid )
    {
        this.code = code;
        this.avatarUrl = avatarUrl;
        this.invitedUserInfoList = invitedUserInfoList;
        this.expireTime = expireTime;
        this.inviteUserInfo = inviteUserInfo;
        this.inviteEncryptUid = inviteEncryptUid;
    }

    public GetInviteCodeRsp( String code, String avatarUrl, ArrayList<TownBasicUserInfo> invitedUserInfoList, long expireTime, TownBasicUserInfo inviteUserInfo, String inviteEncryptUid, String shareTitle )
    {
        this.code = code;
        this.avatarUrl = avatarUrl;
        this.invitedUserInfoList = invitedUserInfoList;
        this.expireTime = expireTime;
        this.inviteUserInfo = inviteUserInfo;
        this.inviteEncryptUid = inviteEncryptUid;
        this.shareTitle = shareTitle;
    }

    public GetInviteCodeRsp( String code, String avatarUrl, ArrayList<TownBasicUserInfo> invitedUserInfoList, long expireTime, TownBasicUserInfo inviteUserInfo, String inviteEncryptUid, String shareTitle, String shareDesc )
    {
        this.code = code;
        this.avatarUrl = avatarUrl;
        this.invitedUserInfoList = invitedUserInfoList;
        this.expireTime = expireTime;
        this.inviteUserInfo = inviteUserInfo;
        this.inviteEncryptUid = inviteEncryptUid;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
    }

    public GetInviteCodeRsp( String code, String avatarUrl, ArrayList<TownBasicUserInfo> invitedUserInfoList, long expireTime, TownBasicUserInfo inviteUserInfo, String inviteEncryptUid, String shareTitle, String shareDesc, String shareImg )
    {
        this.code = code;
        this.avatarUrl = avatarUrl;
        this.invitedUserInfoList = invitedUserInfoList;
        this.expireTime = expireTime;
        this.inviteUserInfo = inviteUserInfo;
        this.inviteEncryptUid = inviteEncryptUid;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareImg = shareImg;
    }

    public GetInviteCodeRsp( String code, String avatarUrl, ArrayList<TownBasicUserInfo> invitedUserInfoList, long expireTime, TownBasicUserInfo inviteUserInfo, String inviteEncryptUid, String shareTitle, String shareDesc, String shareImg, String inviteCodeBgImg )
    {
        this.code = code;
        this.avatarUrl = avatarUrl;
        this.invitedUserInfoList = invitedUserInfoList;
        this.expireTime = expireTime;
        this.inviteUserInfo = inviteUserInfo;
        this.inviteEncryptUid = inviteEncryptUid;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareImg = shareImg;
        this.inviteCodeBgImg = inviteCodeBgImg;
    }

    public GetInviteCodeRsp( String code, String avatarUrl, ArrayList<TownBasicUserInfo> invitedUserInfoList, long expireTime, TownBasicUserInfo inviteUserInfo, String inviteEncryptUid, String shareTitle, String shareDesc, String shareImg, String inviteCodeBgImg, long invitationMaxPeople )
    {
        this.code = code;
        this.avatarUrl = avatarUrl;
        this.invitedUserInfoList = invitedUserInfoList;
        this.expireTime = expireTime;
        this.inviteUserInfo = inviteUserInfo;
        this.inviteEncryptUid = inviteEncryptUid;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareImg = shareImg;
        this.inviteCodeBgImg = inviteCodeBgImg;
        this.invitationMaxPeople = invitationMaxPeople;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        this.code = _os.readString(0, false);
        this.avatarUrl = _os.readString(1, false);
        // The shared cache list is passed only as a sample of the expected type, and the field
        // takes whatever read returns. The unchecked cast depends on that sample holding
        // TownBasicUserInfo elements.
        this.invitedUserInfoList = (ArrayList<TownBasicUserInfo>)_os.read(cache_invitedUserInfoList, 2, false);
        // Passing the current expireTime as the default keeps 0 on a new instance when tag 3 is
        // missing.
        this.expireTime = _os.read(this.expireTime, 3, false);
        // Like tag 2, this uses a shared template record to show the decoder which struct type to
        // build for tag 4.
        this.inviteUserInfo = (TownBasicUserInfo)_os.read(cache_inviteUserInfo, 4, false);
        this.inviteEncryptUid = _os.readString(5, false);
        this.shareTitle = _os.readString(6, false);
        this.shareDesc = _os.readString(7, false);
        this.shareImg = _os.readString(8, false);
        this.inviteCodeBgImg = _os.readString(9, false);
        this.invitationMaxPeople = _os.read(this.invitationMaxPeople, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.code) {
            _os.write(this.code, 0);
        }
        if (null != this.avatarUrl) {
            _os.write(this.avatarUrl, 1);
        }
        if (null != this.invitedUserInfoList) {
            _os.write(this.invitedUserInfoList, 2);
        }
        // There is no null check here because expireTime is a long.
        _os.write(this.expireTime, 3);
        if (null != this.inviteUserInfo) {
            _os.write(this.inviteUserInfo, 4);
        }
        if (null != this.inviteEncryptUid) {
            _os.write(this.inviteEncryptUid, 5);
        }
        if (null != this.shareTitle) {
            _os.write(this.shareTitle, 6);
        }
        if (null != this.shareDesc) {
            _os.write(this.shareDesc, 7);
        }
        if (null != this.shareImg) {
            _os.write(this.shareImg, 8);
        }
        if (null != this.inviteCodeBgImg) {
            _os.write(this.inviteCodeBgImg, 9);
        }
        _os.write(this.invitationMaxPeople, 10);
    }

    /**
     * These static templates are shared by every instance, so changing them would affect all later
     * decodes of this class.
     */
    public static ArrayList<TownBasicUserInfo> cache_invitedUserInfoList = new ArrayList<TownBasicUserInfo>();
    public static TownBasicUserInfo cache_inviteUserInfo = null;

    /**
     * One element is added so the list holds a concrete TownBasicUserInfo that describes the
     * element type; an empty list would provide no element to use as a sample.
     */
    static
    {
        TownBasicUserInfo info = new TownBasicUserInfo();
        cache_invitedUserInfoList.add( info );
        cache_inviteUserInfo = new TownBasicUserInfo();
    }
}
