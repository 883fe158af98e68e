/*
 * Holds one response listing room players and converts it to and from tagged binary fields through
 * the JceStruct readFrom and writeTo pair. Both methods use tags 0 to 7 in field order, so the two
 * methods, and any peer decoding this struct, must agree on every tag number. The shared static
 * cache_vecPlayerList, built once at class load, is what readFrom hands the stream for the player
 * list. Constructors only preset fields, and nothing checks the values.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomPlayerListRsp extends JceStruct {
    /**
     * Shared by every instance and filled once in the static block. readFrom passes this list, not
     * the object's own vecPlayerList, when reading tag 2.
     */
    public static ArrayList<RoomPlayerInfoDetail> cache_vecPlayerList;
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTraceId = "";
    public long uTotalCount = 0L;
    @Nullable
    public ArrayList<RoomPlayerInfoDetail> vecPlayerList = null;
    @Nullable
    public String strPassBack = "";
    public boolean bHasMore = false;
    public long uRoomOwnerUid = 0L;
    public long uMemberTotalCount = 0L;
    public long uOnlinePlayerTotalCount = 0L;

    public RoomPlayerListRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read gives a tag and false for the required flag. Numeric and boolean reads also
        // pass the field's current value, so on a fresh object those arguments are 0 or false.
        this.strTraceId = jceInputStream.readString(0, false);
        this.uTotalCount = jceInputStream.read(this.uTotalCount, 1, false);
        // The cast to a raw ArrayList is accepted into the typed field with only an unchecked
        // warning, so element types are not checked here.
        this.vecPlayerList = (ArrayList) jceInputStream.read(cache_vecPlayerList, 2, false);
        this.strPassBack = jceInputStream.readString(3, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 4, false);
        this.uRoomOwnerUid = jceInputStream.read(this.uRoomOwnerUid, 5, false);
        this.uMemberTotalCount = jceInputStream.read(this.uMemberTotalCount, 6, false);
        this.uOnlinePlayerTotalCount = jceInputStream.read(this.uOnlinePlayerTotalCount, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each nullable field is copied to a local, tested, and written only when non-null, so a
        // null string or list drops its tag, while numbers and the boolean are always written.
        // Example: new RoomPlayerListRsp("t", 5) writes tag 0 "t", tag 1 5, no tag 2, tag 3 as "",
        // tag 4 false and tags 5 to 7 as 0.
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 0);
        }
        jceOutputStream.write(this.uTotalCount, 1);
        ArrayList<RoomPlayerInfoDetail> vecPlayerList = this.vecPlayerList;
        if (vecPlayerList != null) {
            jceOutputStream.write(vecPlayerList, 2);
        }
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.write(strPassBack, 3);
        }
        jceOutputStream.write(this.bHasMore, 4);
        jceOutputStream.write(this.uRoomOwnerUid, 5);
        jceOutputStream.write(this.uMemberTotalCount, 6);
        jceOutputStream.write(this.uOnlinePlayerTotalCount, 7);
    }

    /**
     * Each constructor takes a leading prefix of the fields in tag order, from one to eight
     * arguments, and sets the rest to the field initializer defaults. Arguments are stored as
     * given, null included.
     */
    public RoomPlayerListRsp(String strTraceId) {
        this.uTotalCount = 0L;
        this.vecPlayerList = null;
        this.strPassBack = "";
        this.bHasMore = false;
        this.uRoomOwnerUid = 0L;
        this.uMemberTotalCount = 0L;
        this.uOnlinePlayerTotalCount = 0L;
        this.strTraceId = strTraceId;
    }

    public RoomPlayerListRsp(String strTraceId, long uTotalCount) {
        this.vecPlayerList = null;
        this.strPassBack = "";
        this.bHasMore = false;
        this.uRoomOwnerUid = 0L;
        this.uMemberTotalCount = 0L;
        this.uOnlinePlayerTotalCount = 0L;
        this.strTraceId = strTraceId;
        this.uTotalCount = uTotalCount;
    }

    public RoomPlayerListRsp(String strTraceId, long uTotalCount, ArrayList<RoomPlayerInfoDetail> vecPlayerList) {
        this.strPassBack = "";
        this.bHasMore = false;
        this.uRoomOwnerUid = 0L;
        this.uMemberTotalCount = 0L;
        this.uOnlinePlayerTotalCount = 0L;
        this.strTraceId = strTraceId;
        this.uTotalCount = uTotalCount;
        this.vecPlayerList = vecPlayerList;
    }

    public RoomPlayerListRsp(String strTraceId, long uTotalCount, ArrayList<RoomPlayerInfoDetail> vecPlayerList, String strPassBack) {
        this.bHasMore = false;
        this.uRoomOwnerUid = 0L;
        this.uMemberTotalCount = 0L;
        this.uOnlinePlayerTotalCount = 0L;
        this.strTraceId = strTraceId;
        this.uTotalCount = uTotalCount;
        this.vecPlayerList = vecPlayerList;
        this.strPassBack = strPassBack;
    }

    public RoomPlayerListRsp(String strTraceId, long uTotalCount, ArrayList<RoomPlayerInfoDetail> vecPlayerList, String strPassBack, boolean bHasMore) {
        this.uRoomOwnerUid = 0L;
        this.uMemberTotalCount = 0L;
        this.uOnlinePlayerTotalCount = 0L;
        this.strTraceId = strTraceId;
        this.uTotalCount = uTotalCount;
        this.vecPlayerList = vecPlayerList;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
    }

    public RoomPlayerListRsp(String strTraceId, long uTotalCount, ArrayList<RoomPlayerInfoDetail> vecPlayerList, String strPassBack, boolean bHasMore, long uRoomOwnerUid) {
        this.uMemberTotalCount = 0L;
        this.uOnlinePlayerTotalCount = 0L;
        this.strTraceId = strTraceId;
        this.uTotalCount = uTotalCount;
        this.vecPlayerList = vecPlayerList;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.uRoomOwnerUid = uRoomOwnerUid;
    }

    public RoomPlayerListRsp(String strTraceId, long uTotalCount, ArrayList<RoomPlayerInfoDetail> vecPlayerList, String strPassBack, boolean bHasMore, long uRoomOwnerUid, long uMemberTotalCount) {
        this.uOnlinePlayerTotalCount = 0L;
        this.strTraceId = strTraceId;
        this.uTotalCount = uTotalCount;
        this.vecPlayerList = vecPlayerList;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.uRoomOwnerUid = uRoomOwnerUid;
        this.uMemberTotalCount = uMemberTotalCount;
    }

    /**
     * Sets all eight fields. vecPlayerList keeps the caller's reference, so later edits to that
     * list appear in what writeTo sends.
     */
    public RoomPlayerListRsp(String strTraceId, long uTotalCount, ArrayList<RoomPlayerInfoDetail> vecPlayerList, String strPassBack, boolean bHasMore, long uRoomOwnerUid, long uMemberTotalCount, long uOnlinePlayerTotalCount) {
        this.strTraceId = strTraceId;
        this.uTotalCount = uTotalCount;
        this.vecPlayerList = vecPlayerList;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.uRoomOwnerUid = uRoomOwnerUid;
        this.uMemberTotalCount = uMemberTotalCount;
        this.uOnlinePlayerTotalCount = uOnlinePlayerTotalCount;
    }

    static {
        // Exactly one default-constructed RoomPlayerInfoDetail is added. This block runs once when
        // the class loads, before any readFrom can use the list.
        ArrayList<RoomPlayerInfoDetail> playerList = new ArrayList<>();
        cache_vecPlayerList = playerList;
        playerList.add(new RoomPlayerInfoDetail());
    }
}
