/*
 * Records one application to join a target room: who applied, for which room and show, why, when,
 * and a status code. readFrom and writeTo encode these as JCE tags 0 to 6 in field order. The six
 * constructors taking one to six arguments form a telescoping chain: each takes one more leading
 * field and gives the rest the no-argument defaults, while the seven-argument constructor sets
 * everything. Null strings are omitted from the output, but the two longs and the int status are
 * written every time.
 */
package ralrinia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class InnerApplyDetail extends JceStruct {
    public static int cache_emApstatus;
    private static final long serialVersionUID = 0L;

    @Nullable
    public String stringApplyId;
    public long uApplyUid;
    @Nullable
    public String strTargetRoomId;
    @Nullable
    public String strTargetShowId;
    @Nullable
    public String strApplyReason;
    public long uApplyTimestamp;
    /**
     * Integer status at tag 6. It is 0 unless the seven-argument constructor or readFrom sets it.
     */
    public int emApstatus;

    public InnerApplyDetail() {
        this.stringApplyId = "";
        this.uApplyUid = 0L;
        this.strTargetRoomId = "";
        this.strTargetShowId = "";
        this.strApplyReason = "";
        this.uApplyTimestamp = 0L;
        this.emApstatus = 0;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Each string read passes no fallback and may leave its field null when the tag is absent,
        // which is why writeTo checks every string before writing it. The numeric reads at tags 1,
        // 5 and 6 instead fall back to the field's current value.
        this.stringApplyId = input.readString(0, false);
        this.uApplyUid = input.read(this.uApplyUid, 1, false);
        this.strTargetRoomId = input.readString(2, false);
        this.strTargetShowId = input.readString(3, false);
        this.strApplyReason = input.readString(4, false);
        this.uApplyTimestamp = input.read(this.uApplyTimestamp, 5, false);
        this.emApstatus = input.read(this.emApstatus, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // Each string is copied to a local and null-checked before writing, so a string field left
        // null by readFrom produces no tag at all on the way back out.
        String stringApplyId = this.stringApplyId;
        if (stringApplyId != null) {
            output.write(stringApplyId, 0);
        }
        output.write(this.uApplyUid, 1);
        String strTargetRoomId = this.strTargetRoomId;
        if (strTargetRoomId != null) {
            output.write(strTargetRoomId, 2);
        }
        String strTargetShowId = this.strTargetShowId;
        if (strTargetShowId != null) {
            output.write(strTargetShowId, 3);
        }
        String strApplyReason = this.strApplyReason;
        if (strApplyReason != null) {
            output.write(strApplyReason, 4);
        }
        output.write(this.uApplyTimestamp, 5);
        output.write(this.emApstatus, 6);
    }

    /**
     * Example: new InnerApplyDetail("a1", 7L) sets the id and uid, leaves the three other strings
     * empty and sets timestamp and status to 0. writeTo then emits all seven tags, because empty
     * strings are not null.
     */
    public InnerApplyDetail(String stringApplyId) {
        this.uApplyUid = 0L;
        this.strTargetRoomId = "";
        this.strTargetShowId = "";
        this.strApplyReason = "";
        this.uApplyTimestamp = 0L;
        this.emApstatus = 0;
        this.stringApplyId = stringApplyId;
    }

    public InnerApplyDetail(String stringApplyId, long uApplyUid) {
        this.strTargetRoomId = "";
        this.strTargetShowId = "";
        this.strApplyReason = "";
        this.uApplyTimestamp = 0L;
        this.emApstatus = 0;
        this.stringApplyId = stringApplyId;
        this.uApplyUid = uApplyUid;
    }

    public InnerApplyDetail(String stringApplyId, long uApplyUid, String strTargetRoomId) {
        this.strTargetShowId = "";
        this.strApplyReason = "";
        this.uApplyTimestamp = 0L;
        this.emApstatus = 0;
        this.stringApplyId = stringApplyId;
        this.uApplyUid = uApplyUid;
        this.strTargetRoomId = strTargetRoomId;
    }

    public InnerApplyDetail(String stringApplyId, long uApplyUid, String strTargetRoomId, String strTargetShowId) {
        this.strApplyReason = "";
        this.uApplyTimestamp = 0L;
        this.emApstatus = 0;
        this.stringApplyId = stringApplyId;
        this.uApplyUid = uApplyUid;
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
    }

    public InnerApplyDetail(String stringApplyId, long uApplyUid, String strTargetRoomId, String strTargetShowId, String strApplyReason) {
        this.uApplyTimestamp = 0L;
        this.emApstatus = 0;
        this.stringApplyId = stringApplyId;
        this.uApplyUid = uApplyUid;
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
        this.strApplyReason = strApplyReason;
    }

    public InnerApplyDetail(String stringApplyId, long uApplyUid, String strTargetRoomId, String strTargetShowId, String strApplyReason, long uApplyTimestamp) {
        this.emApstatus = 0;
        this.stringApplyId = stringApplyId;
        this.uApplyUid = uApplyUid;
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
        this.strApplyReason = strApplyReason;
        this.uApplyTimestamp = uApplyTimestamp;
    }

    /**
     * The arguments follow the tag order, so argument position n maps to tag n minus one. Passing
     * null for any string drops that tag on write.
     */
    public InnerApplyDetail(String stringApplyId, long uApplyUid, String strTargetRoomId, String strTargetShowId, String strApplyReason, long uApplyTimestamp, int emApstatus) {
        this.stringApplyId = stringApplyId;
        this.uApplyUid = uApplyUid;
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
        this.strApplyReason = strApplyReason;
        this.uApplyTimestamp = uApplyTimestamp;
        this.emApstatus = emApstatus;
    }
}
