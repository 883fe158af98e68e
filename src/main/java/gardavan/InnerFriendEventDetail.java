package gardavan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Friend event record with fields numbered 0 to 8. Each number in readFrom must match the one
 * writeTo uses for the same field. This numbering differs from FriendRelationEventDetail, where
 * strEventId is 2 and emStatus is 4.
 */
public final class InnerFriendEventDetail extends JceStruct {

    public static int cache_emStatus;

    private static final long serialVersionUID = 0L;
    @Nullable
    public String strEventId = "";
    public int emStatus = 0;
    public long lCreateTime = 0L;
    public long lUpdateTime = 0L;
    // 谁的申请
    public long uFromUid = 0L;
    public long uToUid = 0L;
    // 申请原因
    @Nullable
    public String uApplyReason = "";
    public boolean bFromIgnore = false;
    public boolean bToIgnore = false;

    public InnerFriendEventDetail() {
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Only the primitive reads pass the current field value in. The string reads at 0 and 6
        // take none.
        this.strEventId = jceInputStream.y(0, false);
        this.emStatus = jceInputStream.e(this.emStatus, 1, false);
        this.lCreateTime = jceInputStream.f(this.lCreateTime, 2, false);
        this.lUpdateTime = jceInputStream.f(this.lUpdateTime, 3, false);
        this.uFromUid = jceInputStream.f(this.uFromUid, 4, false);
        this.uToUid = jceInputStream.f(this.uToUid, 5, false);
        this.uApplyReason = jceInputStream.y(6, false);
        this.bFromIgnore = jceInputStream.j(this.bFromIgnore, 7, false);
        this.bToIgnore = jceInputStream.j(this.bToIgnore, 8, false);
    }

    @Override
    public void writeTo(d_2 jceOS) {
        // Only strEventId and uApplyReason are skipped, and only when null. The seven primitive
        // fields are always written, so zero times, zero uids and false flags still appear in the
        // output.
        if (null != this.strEventId) {
            jceOS.m(this.strEventId, 0);
        }
        jceOS.i(this.emStatus, 1);
        jceOS.j(this.lCreateTime, 2);
        jceOS.j(this.lUpdateTime, 3);
        jceOS.j(this.uFromUid, 4);
        jceOS.j(this.uToUid, 5);
        if (null != this.uApplyReason) {
            jceOS.m(this.uApplyReason, 6);
        }
        jceOS.q(this.bFromIgnore, 7);
        jceOS.q(this.bToIgnore, 8);
    }

    /**
     * Each shorter constructor sets the fields it takes and resets every later one to its
     * initializer default (0, 0L, "" or false). For example, new InnerFriendEventDetail("e1", 2)
     * leaves both times and both uids at 0L, uApplyReason at "" and both flags false.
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
     * Arguments follow field-number order 0 to 8, the same order readFrom and writeTo use.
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
