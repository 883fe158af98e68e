/*
 * Describes a record of seven fields under tags 0 to 6: six strings plus a string-to-string map at
 * tag 3. writeTo walks the fields in tag order and skips any that are null. readFrom reads them
 * back by the same tags, so both methods must agree on every number, and a new field needs its own
 * unused tag.
 */
package com.lordaren.rif.proto_business_game_proxy_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameInfo extends JceStruct {
    /**
     * Sets the same defaults as the field initializers; mapExt stays null, so a fresh instance
     * writes no tag 3.
     */
    public GameInfo() {
        this.strGameID = "";
        this.strIMCmd = "";
        this.strIMGroupID = "";
        this.mapExt = null;
        this.strBizRoomID = "";
        this.strSmallImCmd = "";
        this.strBigImCmd = "";
    }

    public GameInfo(String strGameID, String strIMCmd, String strIMGroupID, Map<String, String> mapExt, String strBizRoomID, String strSmallImCmd, String strBigImCmd) {
        this.strGameID = strGameID;
        this.strIMCmd = strIMCmd;
        this.strIMGroupID = strIMGroupID;
        this.mapExt = mapExt;
        this.strBizRoomID = strBizRoomID;
        this.strSmallImCmd = strSmallImCmd;
        this.strBigImCmd = strBigImCmd;
    }

    public String strGameID = "";
    public String strIMCmd = "";
    public String strIMGroupID = "";
    public Map<String, String> mapExt = null;
    public String strBizRoomID = "";
    public String strSmallImCmd = "";
    public String strBigImCmd = "";

    /**
     * Its one entry only shows the reader the key and value types, both String, for decoding tag
     * 3.
     */
    public static Map<String, String> cache_mapExt = new HashMap<String, String>();

    static {
        cache_mapExt.put("", "");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strGameID = jceInputStream.readString(0, false);
        this.strIMCmd = jceInputStream.readString(1, false);
        this.strIMGroupID = jceInputStream.readString(2, false);
        // This is a raw Map cast, so nothing checks the decoded entries against Map<String,
        // String> beyond the types the sample entry led the reader to produce.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 3, false);
        this.strBizRoomID = jceInputStream.readString(4, false);
        this.strSmallImCmd = jceInputStream.readString(5, false);
        this.strBigImCmd = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.strGameID) {
            jceOutputStream.write(this.strGameID, 0);
        }

        if (null != this.strIMCmd) {
            jceOutputStream.write(this.strIMCmd, 1);
        }

        if (null != this.strIMGroupID) {
            jceOutputStream.write(this.strIMGroupID, 2);
        }

        // A null mapExt is skipped like the strings, so readers see tag 3 only when a map was set.
        if (null != this.mapExt) {
            jceOutputStream.write(this.mapExt, 3);
        }

        if (null != this.strBizRoomID) {
            jceOutputStream.write(this.strBizRoomID, 4);
        }

        if (null != this.strSmallImCmd) {
            jceOutputStream.write(this.strSmallImCmd, 5);
        }

        if (null != this.strBigImCmd) {
            jceOutputStream.write(this.strBigImCmd, 6);
        }
    }
}
