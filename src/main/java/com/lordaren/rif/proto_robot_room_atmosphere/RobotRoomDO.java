/*
 * Describes one room as JCE tags 0 to 5: room and show ids, platform id, a creation timestamp, a
 * closed flag and a map of RobotUser records keyed by long. readFrom and writeTo walk the tags in
 * the same ascending order. The strings and the map are written only when non-null, while the int,
 * long and boolean are always written. The no-arg constructor leaves the map null, so a fresh
 * object writes no tag 5 until a map is assigned.
 */
package com.lordaren.rif.proto_robot_room_atmosphere;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RobotRoomDO extends JceStruct {
    /**
     * Sample map shared by every instance; its single entry, key 0 with a default RobotUser, tells
     * readFrom the key and value types for tag 5.
     */
    public static Map<Long, RobotUser> cache_mapUsers = new HashMap<>();
    public boolean bIsClosed;
    public long lCreateTs;
    public Map<Long, RobotUser> mapUsers;
    public String strRoomId;
    public String strShowId;
    public int iPlatformId;

    public RobotRoomDO() {
        this.strRoomId = "";
        this.strShowId = "";
        this.iPlatformId = 0;
        this.lCreateTs = 0;
        this.bIsClosed = false;
        this.mapUsers = null;
    }

    static {
        cache_mapUsers.put(Long.valueOf(0), new RobotUser());
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.iPlatformId = jceInputStream.read(this.iPlatformId, 2, false);
        this.lCreateTs = jceInputStream.read(this.lCreateTs, 3, false);
        this.bIsClosed = jceInputStream.read(this.bIsClosed, 4, false);
        this.mapUsers = (Map) jceInputStream.read(cache_mapUsers, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 1);
        }
        jceOutputStream.write(this.iPlatformId, 2);
        jceOutputStream.write(this.lCreateTs, 3);
        jceOutputStream.write(this.bIsClosed, 4);
        if (this.mapUsers != null) {
            jceOutputStream.write(this.mapUsers, 5);
        }
    }

    public RobotRoomDO(String strRoomId, String strShowId, int iPlatformId, long lCreateTs, boolean bIsClosed, Map<Long, RobotUser> mapUsers) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iPlatformId = iPlatformId;
        this.lCreateTs = lCreateTs;
        this.bIsClosed = bIsClosed;
        this.mapUsers = mapUsers;
    }

}
