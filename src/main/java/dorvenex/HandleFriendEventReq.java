/*
 * Encodes and decodes a request made of an int operation code emFriendOpType (tag 0), an event id
 * (tag 1), a target uid (tag 2) and an attached message (tag 3). writeTo always writes both
 * numeric fields but writes each string only when it is non-null. readFrom reads the tags in the
 * same order.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HandleFriendEventReq extends JceStruct {
    public static int cache_emFriendOpType;
    private static final long serialVersionUID = 0;
    public int emFriendOpType = 0;
    @Nullable
    public String strEventId = "";
    public long uTargetUid = 0;
    @Nullable
    public String strAttachMsg = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The int and long reads pass the current field values as their default arguments, unlike
        // the string reads, which take no default.
        this.emFriendOpType = jceInputStream.read(this.emFriendOpType, 0, false);
        this.strEventId = jceInputStream.readString(1, false);
        this.uTargetUid = jceInputStream.read(this.uTargetUid, 2, false);
        this.strAttachMsg = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emFriendOpType, 0);
        String strEventId = this.strEventId;
        if (strEventId != null) {
            jceOutputStream.write(strEventId, 1);
        }
        jceOutputStream.write(this.uTargetUid, 2);
        String strAttachMsg = this.strAttachMsg;
        if (strAttachMsg != null) {
            jceOutputStream.write(strAttachMsg, 3);
        }
    }

    /**
     * Each telescoping constructor sets a prefix of the fields in tag order. For example, new
     * HandleFriendEventReq(1, "e") leaves uTargetUid at 0 and strAttachMsg at "", so writeTo still
     * emits all four tags.
     */
    public HandleFriendEventReq() {
    }

    public HandleFriendEventReq(int emFriendOpType) {
        this.emFriendOpType = emFriendOpType;
    }

    public HandleFriendEventReq(int emFriendOpType, String strEventId) {
        this.emFriendOpType = emFriendOpType;
        this.strEventId = strEventId;
    }

    public HandleFriendEventReq(int emFriendOpType, String strEventId, long uTargetUid) {
        this.emFriendOpType = emFriendOpType;
        this.strEventId = strEventId;
        this.uTargetUid = uTargetUid;
    }

    public HandleFriendEventReq(int emFriendOpType, String strEventId, long uTargetUid, String strAttachMsg) {
        this.emFriendOpType = emFriendOpType;
        this.strEventId = strEventId;
        this.uTargetUid = uTargetUid;
        this.strAttachMsg = strAttachMsg;
    }
}
