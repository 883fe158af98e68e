/*
 * Records one friend request event: event id, status code, creation and update times, the two uids
 * involved, the reason text and two ignore flags, at JCE tags 0 through 8. readFrom and writeTo
 * share one tag numbering, which is the contract with whatever produces or consumes the bytes.
 * Moving a field to another tag breaks payloads written with the old layout. Only the two strings
 * are nullable and skipped when null; numeric and boolean fields are always written.
 */
package gardavan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class InnerFriendEventDetail extends JceStruct {

    public static int cache_emStatus;

    private static final long serialVersionUID = 0L;
    @Nullable
    public String strEventId = "";
    /**
     * Status sits at tag 1 here but at tag 4 in FriendRelationEventDetail, so neither struct can
     * decode the other's bytes.
     */
    public int emStatus = 0;
    public long lCreateTime = 0L;
    public long lUpdateTime = 0L;
    // 谁的申请
    public long uFromUid = 0L;
    public long uToUid = 0L;
    // 申请原因
    @Nullable
    public String uApplyReason = "";
    /**
     * The flags are stored at tags 7 and 8 and written on every call, so false is encoded
     * explicitly rather than omitted.
     */
    public boolean bFromIgnore = false;
    public boolean bToIgnore = false;

    public InnerFriendEventDetail() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each tag is read with the required flag set to false. The numeric and boolean reads
        // receive the current field value as their fallback, which is zero or false on a new
        // instance.
        this.strEventId = jceInputStream.readString(0, false);
        this.emStatus = jceInputStream.read(this.emStatus, 1, false);
        this.lCreateTime = jceInputStream.read(this.lCreateTime, 2, false);
        this.lUpdateTime = jceInputStream.read(this.lUpdateTime, 3, false);
        this.uFromUid = jceInputStream.read(this.uFromUid, 4, false);
        this.uToUid = jceInputStream.read(this.uToUid, 5, false);
        this.uApplyReason = jceInputStream.readString(6, false);
        this.bFromIgnore = jceInputStream.read(this.bFromIgnore, 7, false);
        this.bToIgnore = jceInputStream.read(this.bToIgnore, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOS) {
        // The event id and reason are guarded against null. For example, an event built with
        // strEventId null and other fields at their defaults emits tags 1 through 8 and no tag 0.
        if (null != this.strEventId) {
            jceOS.write(this.strEventId, 0);
        }
        jceOS.write(this.emStatus, 1);
        // Both times are written as longs with no unit conversion here, so whatever unit the
        // caller stores is what goes out.
        jceOS.write(this.lCreateTime, 2);
        jceOS.write(this.lUpdateTime, 3);
        jceOS.write(this.uFromUid, 4);
        jceOS.write(this.uToUid, 5);
        if (null != this.uApplyReason) {
            jceOS.write(this.uApplyReason, 6);
        }
        jceOS.write(this.bFromIgnore, 7);
        jceOS.write(this.bToIgnore, 8);
    }

    /**
     * The constructors take the fields in tag order, from the event id alone up to all nine. Each
     * sets every field it does not take to the same default as its initializer.
     */
    public InnerFriendEventDetail(String strEventId) {
        this.emStatus = 0;
        this.lCreateTime = 0L;
        this.lUpdateTime = 0L;
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.uApplyReason = "";
        this.bFromIgnore = false;
        this.bToIgnore = false;
        this.strEventId = strEventId;
    }

    public InnerFriendEventDetail(String strEventId, int emStatus) {
        this.lCreateTime = 0L;
        this.lUpdateTime = 0L;
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.uApplyReason = "";
        this.bFromIgnore = false;
        this.bToIgnore = false;
        this.strEventId = strEventId;
        this.emStatus = emStatus;
    }

    public InnerFriendEventDetail(String strEventId, int emStatus, long lCreateTime) {
        this.lUpdateTime = 0L;
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.uApplyReason = "";
        this.bFromIgnore = false;
        this.bToIgnore = false;
        this.strEventId = strEventId;
        this.emStatus = emStatus;
        this.lCreateTime = lCreateTime;
    }

    public InnerFriendEventDetail(String strEventId, int emStatus, long lCreateTime, long lUpdateTime) {
        this.uFromUid = 0L;
        this.uToUid = 0L;
        this.uApplyReason = "";
        this.bFromIgnore = false;
        this.bToIgnore = false;
        this.strEventId = strEventId;
        this.emStatus = emStatus;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
    }

    public InnerFriendEventDetail(String strEventId, int emStatus, long lCreateTime, long lUpdateTime, long uFromUid) {
        this.uToUid = 0L;
        this.uApplyReason = "";
        this.bFromIgnore = false;
        this.bToIgnore = false;
        this.strEventId = strEventId;
        this.emStatus = emStatus;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
        this.uFromUid = uFromUid;
    }

    public InnerFriendEventDetail(String strEventId, int emStatus, long lCreateTime, long lUpdateTime, long uFromUid, long uToUid) {
        this.uApplyReason = "";
        this.bFromIgnore = false;
        this.bToIgnore = false;
        this.strEventId = strEventId;
        this.emStatus = emStatus;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
    }

    public InnerFriendEventDetail(String strEventId, int emStatus, long lCreateTime, long lUpdateTime, long uFromUid, long uToUid, String uApplyReason) {
        this.bFromIgnore = false;
        this.bToIgnore = false;
        this.strEventId = strEventId;
        this.emStatus = emStatus;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.uApplyReason = uApplyReason;
    }

    public InnerFriendEventDetail(String strEventId, int emStatus, long lCreateTime, long lUpdateTime, long uFromUid, long uToUid, String uApplyReason, boolean bFromIgnore) {
        this.bToIgnore = false;
        this.strEventId = strEventId;
        this.emStatus = emStatus;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.uApplyReason = uApplyReason;
        this.bFromIgnore = bFromIgnore;
    }

    /**
     * The full form assigns every field as given. Passing null for either string leaves that tag
     * out when encoding.
     */
    public InnerFriendEventDetail(String strEventId, int emStatus, long lCreateTime, long lUpdateTime, long uFromUid, long uToUid, String uApplyReason, boolean bFromIgnore, boolean bToIgnore) {
        this.strEventId = strEventId;
        this.emStatus = emStatus;
        this.lCreateTime = lCreateTime;
        this.lUpdateTime = lUpdateTime;
        this.uFromUid = uFromUid;
        this.uToUid = uToUid;
        this.uApplyReason = uApplyReason;
        this.bFromIgnore = bFromIgnore;
        this.bToIgnore = bToIgnore;
    }
}
