/*
 * One entry of SwitchRoleReq's singers list; all six fields start null.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public class SingerInfo {
    public String avatar;
    public String nickName;
    public Long oprSectionType;
    public Long oprSingType;
    public String uid;
    public String virtualAvatar;
}
