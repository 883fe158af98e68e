/*
 * Bundles one user's public profile under tags 0 to 7, with a nested BirthInfo at tag 3 and a
 * string-to-string extension map at tag 7. readFrom relies on the static sample objects to decode
 * the nested struct and the map. writeTo writes numbers unconditionally and skips any reference
 * field that is null. The field-setting constructor assigns the given objects directly, so the
 * caller's map and BirthInfo are shared with this instance.
 */
package com.lordaren.rif.proto_profile;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommUserInfo extends JceStruct
{
    public long uid = 0L;
    public String nick = "";
    public byte gender = 0;
    public com.lordaren.rif.proto_profile.BirthInfo birthInfo = null;
    public String avatar = "";
    public String avatarUniqKey = "";
    public long uAttr = 0L;
    public Map<String, String> mapExt = null;

    public CommUserInfo()
    {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        uid = jceinputstream.read(uid, 0, false);
        nick = jceinputstream.readString(1, false);
        gender = jceinputstream.read(gender, 2, false);
        // The struct read is chosen by the static sample, and the result is cast back because that
        // read returns a general struct type.
        birthInfo = (com.lordaren.rif.proto_profile.BirthInfo)jceinputstream.read(cache_birthInfo, 3, false);
        avatar = jceinputstream.readString(4, false);
        avatarUniqKey = jceinputstream.readString(5, false);
        uAttr = jceinputstream.read(uAttr, 6, false);
        // The raw cast gives up generic checking, so the map's real key and value types depend on
        // the sample entry and on the stream.
        mapExt = (Map)jceinputstream.read(cache_mapExt, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(uid, 0);
        // Omitting a null string leaves tag 1 absent, which a reader cannot tell apart from a
        // sender that never set the field.
        if(nick != null)
            jceoutputstream.write(nick, 1);
        jceoutputstream.write(gender, 2);
        if(birthInfo != null)
            jceoutputstream.write(birthInfo, 3);
        if(avatar != null)
            jceoutputstream.write(avatar, 4);
        if(avatarUniqKey != null)
            jceoutputstream.write(avatarUniqKey, 5);
        jceoutputstream.write(uAttr, 6);
        if(mapExt != null)
            jceoutputstream.write(mapExt, 7);
    }

    public CommUserInfo(long uid, String nick, byte gender, com.lordaren.rif.proto_profile.BirthInfo birthInfo, String avatar, String avatarUniqKey, long uAttr, 
            Map<String, String> mapExt)
    {
        this.uid = uid;
        this.nick = nick;
        this.gender = gender;
        this.birthInfo = birthInfo;
        this.avatar = avatar;
        this.avatarUniqKey = avatarUniqKey;
        this.uAttr = uAttr;
        this.mapExt = mapExt;
    }

    // Sample values that tell the decoder which types to read
    public static com.lordaren.rif.proto_profile.BirthInfo cache_birthInfo;
    public static Map<String, String> cache_mapExt;

    static 
    {
        cache_birthInfo = new com.lordaren.rif.proto_profile.BirthInfo();
        cache_mapExt = new HashMap();
        // Generic types are erased at runtime, so an empty map would carry no element for the
        // decoder to sample. One entry with an empty key and an empty value supplies both types.
        cache_mapExt.put("", "");
    }
}
