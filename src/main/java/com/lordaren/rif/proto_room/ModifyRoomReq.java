/*
 * Describes a room change as JCE tags 0 to 7: a platform int, two id strings, two int selectors,
 * cover and title strings, and a String map. The three int fields are always written; the strings
 * and the map only when non-null. ModifyRoomAfterCallbackReq embeds this type at its tag 0, so
 * changing the tags here also changes that nested encoding.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModifyRoomReq extends JceStruct
{
    public static int cache_emPlatformId;
    public int emPlatformId;
    public String strRoomId;
    public String strShowId;
    public static int cache_emSource;
    public int emSource;
    public static int cache_emModifyType;
    public int emModifyType;
    public String strCover;
    public String strTitle;
    /**
     * Static template shared by all instances for decoding the map at tag 7. The static block
     * gives it one String-to-String entry.
     */
    public static Map<String, String> cache_mapExt = new HashMap();
    public Map<String, String> mapExt;
    /**
     * The no-argument constructor leaves mapExt null, so a default instance writes tags 0 to 6 but
     * not tag 7.
     */
    public ModifyRoomReq()
    {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.emSource = 0;
        this.emModifyType = 0;
        this.strCover = "";
        this.strTitle = "";
        this.mapExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Reads run in tag order 0 through 7, matching the order writeTo uses.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.emSource = jceInputStream.read(this.emSource, 3, false);
        this.emModifyType = jceInputStream.read(this.emModifyType, 4, false);
        this.strCover = jceInputStream.readString(5, false);
        this.strTitle = jceInputStream.readString(6, false);
        this.mapExt = ((Map)jceInputStream.read(cache_mapExt, 7, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.emPlatformId, 0);
        if (this.strRoomId != null)
        {
            jceOutputStream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null)
        {
            jceOutputStream.write(this.strShowId, 2);
        }
        // Both selectors are written with no check, so 0 goes out when unset. A reader cannot tell
        // an explicit 0 from a default.
        jceOutputStream.write(this.emSource, 3);
        jceOutputStream.write(this.emModifyType, 4);
        if (this.strCover != null)
        {
            jceOutputStream.write(this.strCover, 5);
        }
        if (this.strTitle != null)
        {
            jceOutputStream.write(this.strTitle, 6);
        }
        if (this.mapExt != null)
        {
            jceOutputStream.write(this.mapExt, 7);
        }
    }

    public ModifyRoomReq(int emPlatformId, String strRoomId, String strShowId, int emSource, int emModifyType, String strCover, String strTitle, Map<String, String> mapExt)
    {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.emSource = emSource;
        this.emModifyType = emModifyType;
        this.strCover = strCover;
        this.strTitle = strTitle;
        this.mapExt = mapExt;
    }

    static {
        cache_mapExt.put("", "");
    }
}
