/*
 * Describes one user profile as a JCE struct with seven tagged fields: a uid, three strings, two
 * further longs and a string-to-string extension map. The no-arg constructor sets the strings to
 * empty text and the map to null. writeTo always writes the three longs but writes the strings and
 * the map only when they are non-null, and readFrom decodes tags 0 to 6 in the same order. The
 * static map with a single empty-key entry is the type sample for tag 6.
 */
package com.lordaren.rif.proto_core_profile;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserInfo extends JceStruct
{
    public static Map<String, String> cache_mapExt;
    public long lUid;
    public String strAvatarUrl;
    public String strNick;
    public String strAvatarUniqKey;
    public long uAttr;
    public long lSafetyMask;
    public Map<String, String> mapExt;

    public UserInfo() {
        this.lUid = 0L;
        this.strAvatarUrl = "";
        this.strNick = "";
        this.strAvatarUniqKey = "";
        this.uAttr = 0L;
        this.lSafetyMask = 0L;
        this.mapExt = null;
    }

    public UserInfo(final long lUid, final String strAvatarUrl, final String strNick, final String strAvatarUniqKey, final long uAttr, final long lSafetyMask, final Map<String, String> mapExt) {
        this.lUid = lUid;
        this.strAvatarUrl = strAvatarUrl;
        this.strNick = strNick;
        this.strAvatarUniqKey = strAvatarUniqKey;
        this.uAttr = uAttr;
        this.lSafetyMask = lSafetyMask;
        this.mapExt = mapExt;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value as the fallback for a missing tag,
        // so on a fresh instance that fallback is 0.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strAvatarUrl = jceInputStream.readString(1, false);
        this.strNick = jceInputStream.readString(2, false);
        this.strAvatarUniqKey = jceInputStream.readString(3, false);
        this.uAttr = jceInputStream.read(this.uAttr, 4, false);
        this.lSafetyMask = jceInputStream.read(this.lSafetyMask, 5, false);
        // The cast relies on the sample map's String keys and values. If that sample changed, the
        // decoded map would hold other types under the same declared type.
        this.mapExt = (Map<String, String>)jceInputStream.read(UserInfo.cache_mapExt, 6, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // These tag numbers must match readFrom one for one; a mismatch would put values into the
        // wrong fields on the peer.
        jceOutputStream.write(this.lUid, 0);
        if (this.strAvatarUrl != null) {
            jceOutputStream.write(this.strAvatarUrl, 1);
        }
        if (this.strNick != null) {
            jceOutputStream.write(this.strNick, 2);
        }
        if (this.strAvatarUniqKey != null) {
            jceOutputStream.write(this.strAvatarUniqKey, 3);
        }
        jceOutputStream.write(this.uAttr, 4);
        jceOutputStream.write(this.lSafetyMask, 5);
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 6);
        }
    }
    
    static {
        UserInfo.cache_mapExt = new HashMap<String, String>();
        UserInfo.cache_mapExt.put("", "");
    }
}
