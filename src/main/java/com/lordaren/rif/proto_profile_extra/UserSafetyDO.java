/*
 * Records safety-check state for one user: the last reported nick and avatar key, each paired with
 * an int status, plus an optional UserInfoCache at tag 100. Tags 0 to 4 hold the flat fields, and
 * the nested cache uses the static sample to decode. Loading the sample UserInfoCache class in
 * turn builds that class's CommUserInfo sample.
 */
package com.lordaren.rif.proto_profile_extra;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserSafetyDO extends JceStruct
{
    public long lUserId = 0L;
    public String strLastReportNick = "";
    public int iIsNickOK = 0;
    public String strLastReportAvatarUniqueKey = "";
    public int iIsAvatarOK = 0;
    public UserInfoCache stInfoCache = null;

    public UserSafetyDO()
    {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        lUserId = jceinputstream.read(lUserId, 0, false);
        strLastReportNick = jceinputstream.readString(1, false);
        iIsNickOK = jceinputstream.read(iIsNickOK, 2, false);
        strLastReportAvatarUniqueKey = jceinputstream.readString(3, false);
        iIsAvatarOK = jceinputstream.read(iIsAvatarOK, 4, false);
        // The nested cache sits at tag 100, leaving tags 5 to 99 unused. New flat fields can take
        // tags in that gap without clashing with it.
        stInfoCache = (UserInfoCache)jceinputstream.read(cache_stInfoCache, 100, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(lUserId, 0);
        if(strLastReportNick != null)
            jceoutputstream.write(strLastReportNick, 1);
        // The int status fields are written even when 0, so a reader always receives tags 2 and 4
        // from this writer.
        jceoutputstream.write(iIsNickOK, 2);
        if(strLastReportAvatarUniqueKey != null)
            jceoutputstream.write(strLastReportAvatarUniqueKey, 3);
        jceoutputstream.write(iIsAvatarOK, 4);
        // A null cache is not written, so tag 100 is missing from the output.
        if(stInfoCache != null)
            jceoutputstream.write(stInfoCache, 100);
    }

    public UserSafetyDO(long lUserId, String strLastReportNick, int iIsNickOK, String strLastReportAvatarUniqueKey, int iIsAvatarOK, UserInfoCache stInfoCache)
    {
        this.lUserId = lUserId;
        this.strLastReportNick = strLastReportNick;
        this.iIsNickOK = iIsNickOK;
        this.strLastReportAvatarUniqueKey = strLastReportAvatarUniqueKey;
        this.iIsAvatarOK = iIsAvatarOK;
        this.stInfoCache = stInfoCache;
    }

    /**
     * As in UserInfoCache, this block runs before the field declaration below. That declaration
     * has no initializer, so this assignment stands.
     */
    static 
    {
        cache_stInfoCache = new UserInfoCache();
    }

    public static UserInfoCache cache_stInfoCache;
}
