/*
 * Holds a record of a room, a platform, a game, a state and a group under tags 0 to 4, mixing
 * strings with two ints. writeTo always writes the two ints and skips any null string. readFrom
 * takes the strings by tag and passes the current int values as defaults for absent tags.
 */
package com.lordaren.rif.proto_business_game_proxy_comm;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemGameInfo extends JceStruct {
    public static int cache_emState;

    /**
     * The field initializers below already set these same values and run before this body, so a
     * no-argument instance starts with empty strings and zero ints either way.
     */
    public CmemGameInfo() {
        this.strBizRoomID = "";
        this.emPlatformId = 0;
        this.strGameID = "";
        this.emState = 0;
        this.strIMGroupID = "";
    }

    public CmemGameInfo(String strBizRoomID, int emPlatformId, String strGameID, int emState, String strIMGroupID) {
        this.strBizRoomID = strBizRoomID;
        this.emPlatformId = emPlatformId;
        this.strGameID = strGameID;
        this.emState = emState;
        this.strIMGroupID = strIMGroupID;
    }

    public String strBizRoomID = "";
    public int emPlatformId = 0;
    public String strGameID = "";
    public int emState = 0;
    public String strIMGroupID = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBizRoomID = jceInputStream.readString(0, false);
        // emPlatformId keeps its prior value if tag 1 is missing, since that value is passed as
        // the default.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 1, false);
        this.strGameID = jceInputStream.readString(2, false);
        this.emState = jceInputStream.read(this.emState, 3, false);
        this.strIMGroupID = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.strBizRoomID) {
            jceOutputStream.write(this.strBizRoomID, 0);
        }

        // Primitive ints have no null case, so tags 1 and 3 appear in every encoded record.
        jceOutputStream.write(this.emPlatformId, 1);
        if (null != this.strGameID) {
            jceOutputStream.write(this.strGameID, 2);
        }

        jceOutputStream.write(this.emState, 3);
        if (null != this.strIMGroupID) {
            jceOutputStream.write(this.strIMGroupID, 4);
        }

    }
}
