/*
 * Response with three tagged fields: a long count at tag 0, an optional RoomTabRedDot struct at
 * tag 1, and a long seconds value at tag 2. Both longs are always written, and the struct is
 * written only when non-null. Each constructor fills the fields its parameters name and sets the
 * rest to 0 or null.
 */
package torvivan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class GetTabRedDotRsp extends JceStruct {
    /**
     * Template instance handed to readStruct when decoding tag 1.
     */
    public static RoomTabRedDot cache_stRoomTabRedDot = new RoomTabRedDot();
    private static final long serialVersionUID = 0;
    public long UNewFriendsUnReadCount;
    @Nullable
    public RoomTabRedDot stRoomTabRedDot;
    public long uRefreshTabSec;

    public GetTabRedDotRsp() {
        this.UNewFriendsUnReadCount = 0;
        this.stRoomTabRedDot = null;
        this.uRefreshTabSec = 0;
    }

    public GetTabRedDotRsp(long newFriendsUnReadCount) {
        this.stRoomTabRedDot = null;
        this.uRefreshTabSec = 0;
        this.UNewFriendsUnReadCount = newFriendsUnReadCount;
    }

    public GetTabRedDotRsp(long newFriendsUnReadCount, RoomTabRedDot roomTabRedDot) {
        this.uRefreshTabSec = 0;
        this.UNewFriendsUnReadCount = newFriendsUnReadCount;
        this.stRoomTabRedDot = roomTabRedDot;
    }

    public GetTabRedDotRsp(long newFriendsUnReadCount, RoomTabRedDot roomTabRedDot, long refreshTabSec) {
        this.UNewFriendsUnReadCount = newFriendsUnReadCount;
        this.stRoomTabRedDot = roomTabRedDot;
        this.uRefreshTabSec = refreshTabSec;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.UNewFriendsUnReadCount = reader.readLong(this.UNewFriendsUnReadCount, 0, false);
        this.stRoomTabRedDot = (RoomTabRedDot) reader.readStruct(cache_stRoomTabRedDot, 1, false);
        this.uRefreshTabSec = reader.readLong(this.uRefreshTabSec, 2, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        writer.writeLong(this.UNewFriendsUnReadCount, 0);
        RoomTabRedDot roomTabRedDot = this.stRoomTabRedDot;
        // For example, new GetTabRedDotRsp(5) leaves the struct null. writeTo then emits tag 0
        // with 5, skips tag 1, and emits tag 2 with 0.
        if (roomTabRedDot != null) {
            writer.writeStruct(roomTabRedDot, 1);
        }
        writer.writeLong(this.uRefreshTabSec, 2);
    }
}
