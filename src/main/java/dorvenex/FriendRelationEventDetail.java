/*
 * Describes one friend-relation event: a nested user record, an event time, an event id, the
 * apply-reason text, a status code, the two uids involved and a cursor string. readFrom decodes
 * tags 0 to 7 in order and writeTo encodes the same tags. That numbering is the contract with
 * whoever reads the bytes, so fields must not be moved to other tags. The nested
 * FriendRelationUserInfo is decoded through a shared static prototype, and reference fields are
 * left out of the output when null.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FriendRelationEventDetail extends JceStruct {

    /**
     * The stream is handed this instance so it knows which struct type to decode at tag 0. The
     * field is static and shared by every instance, so it should not be changed or used to hold
     * data.
     */
    public static FriendRelationUserInfo cache_stUserInfo = new FriendRelationUserInfo();

    public static int cache_emStatus = 0;

    private static final long serialVersionUID = 0L;
    @Nullable
    public FriendRelationUserInfo stUserInfo = null;
    public long uEventTime = 0L;
    @Nullable
    public String strEventId = "";
    @Nullable
    public String uApplyReason = "";
    public int emStatus = 0;
    // 谁的申请
    public long uFromUid = 0L;
    public long uToUid = 0L;
    @Nullable
    public String strCursor = "";

    public FriendRelationEventDetail() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The value read with the prototype is cast back to FriendRelationUserInfo. Every read in
        // this method passes false, so each tag is optional. For numeric fields the current value
        // is passed in as the fallback.
        this.stUserInfo = (FriendRelationUserInfo) jceInputStream.read(cache_stUserInfo, 0, false);
        this.uEventTime = jceInputStream.read(this.uEventTime, 1, false);
        this.strEventId = jceInputStream.readString(2, false);
        this.uApplyReason = jceInputStream.readString(3, false);
        this.emStatus = jceInputStream.read(this.emStatus, 4, false);
        this.uFromUid = jceInputStream.read(this.uFromUid, 5, false);
        this.uToUid = jceInputStream.read(this.uToUid, 6, false);
        this.strCursor = jceInputStream.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOS) {
        // Reference fields are written only when non-null. The long and int fields at tags 1, 4, 5
        // and 6 are always written, zeros included. For example, a detail with stUserInfo and
        // strCursor both null emits tags 1 through 6 only.
        if (null != this.stUserInfo) {
            jceOS.write(this.stUserInfo, 0);
        }
        jceOS.write(this.uEventTime, 1);
        if (null != this.strEventId) {
            jceOS.write(this.strEventId, 2);
        }
        if (null != this.uApplyReason) {
            jceOS.write(this.uApplyReason, 3);
        }
        jceOS.write(this.emStatus, 4);
        jceOS.write(this.uFromUid, 5);
        jceOS.write(this.uToUid, 6);
        if (null != this.strCursor) {
            jceOS.write(this.strCursor, 7);
        }
    }

    /**
     * The constructors take the fields in tag order, from the user record alone up to all eight.
     * Each one sets the fields it skips to the same defaults as the initializers, and stores
     * stUserInfo as passed even when it is null.
     */
    public FriendRelationEventDetail(FriendRelationUserInfo stUserInfo) {
        this.uEventTime = 0L;
        this.strEventId = "";
        this.uApplyReason = "";
        this.emStatus = 0;
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.strCursor = "";
        this.stUserInfo = stUserInfo;
    }

    public FriendRelationEventDetail(FriendRelationUserInfo stUserInfo, long uEventTime) {
        this.strEventId = "";
        this.uApplyReason = "";
        this.emStatus = 0;
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.strCursor = "";
        this.stUserInfo = stUserInfo;
        this.uEventTime = uEventTime;
    }

    public FriendRelationEventDetail(FriendRelationUserInfo stUserInfo, long uEventTime, String strEventId) {
        this.uApplyReason = "";
        this.emStatus = 0;
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.strCursor = "";
        this.stUserInfo = stUserInfo;
        this.uEventTime = uEventTime;
        this.strEventId = strEventId;
    }

    public FriendRelationEventDetail(FriendRelationUserInfo stUserInfo, long uEventTime, String strEventId, String uApplyReason) {
        this.emStatus = 0;
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.strCursor = "";
        this.stUserInfo = stUserInfo;
        this.uEventTime = uEventTime;
        this.strEventId = strEventId;
        this.uApplyReason = uApplyReason;
    }

    public FriendRelationEventDetail(FriendRelationUserInfo stUserInfo, long uEventTime, String strEventId, String uApplyReason, int emStatus) {
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.strCursor = "";
        this.stUserInfo = stUserInfo;
        this.uEventTime = uEventTime;
        this.strEventId = strEventId;
        this.uApplyReason = uApplyReason;
        this.emStatus = emStatus;
    }

    public FriendRelationEventDetail(FriendRelationUserInfo stUserInfo, long uEventTime, String strEventId, String uApplyReason, int emStatus, long uFromUid) {
        this.uToUid = 0L;
        this.strCursor = "";
        this.stUserInfo = stUserInfo;
        this.uEventTime = uEventTime;
        this.strEventId = strEventId;
        this.uApplyReason = uApplyReason;
        this.emStatus = emStatus;
        this.uFromUid = uFromUid;
    }

    public FriendRelationEventDetail(FriendRelationUserInfo stUserInfo, long uEventTime, String strEventId, String uApplyReason, int emStatus, long uFromUid, long uToUid) {
        this.strCursor = "";
        this.stUserInfo = stUserInfo;
        this.uEventTime = uEventTime;
        this.strEventId = strEventId;
        this.uApplyReason = uApplyReason;
        this.emStatus = emStatus;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
    }

    /**
     * The full form assigns every field directly. A null string or user record passed here is
     * simply left out by writeTo.
     */
    public FriendRelationEventDetail(FriendRelationUserInfo stUserInfo, long uEventTime, String strEventId, String uApplyReason, int emStatus, long uFromUid, long uToUid, String strCursor) {
        this.stUserInfo = stUserInfo;
        this.uEventTime = uEventTime;
        this.strEventId = strEventId;
        this.uApplyReason = uApplyReason;
        this.emStatus = emStatus;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.strCursor = strCursor;
    }
}
