/*
 * Describes a request made of room and show strings plus a list of long user ids, serialized as
 * JCE tags 0, 1 and 2. The list is decoded against the static cache_VecTargetUid template. That
 * template is built at class load and shared by all instances.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class InviteRoomMemberReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_VecTargetUid;

    @Nullable
    public String strTargetRoomId = "";
    @Nullable
    public String strTargetShowId = "";
    /**
     * Null by default, so tag 2 is absent from the output unless a list is supplied.
     */
    @Nullable
    public ArrayList<Long> VecTargetUid = null;

    public InviteRoomMemberReq() {
    }

    public void readFrom(JceInputStream paramJceInputStream) {
        this.strTargetRoomId = paramJceInputStream.readString(0, false);
        this.strTargetShowId = paramJceInputStream.readString(1, false);
        // The cast to a list of Long is unchecked, so an element of another type fails only when
        // it is unboxed or used.
        this.VecTargetUid = (ArrayList<Long>) paramJceInputStream.read(cache_VecTargetUid, 2, false);
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strTargetRoomId != null) {
            paramJceOutputStream.write(this.strTargetRoomId, 0);
        }

        if (this.strTargetShowId != null) {
            paramJceOutputStream.write(this.strTargetShowId, 1);
        }

        if (this.VecTargetUid != null) {
            paramJceOutputStream.write(this.VecTargetUid, 2);
        }

    }

    static {
        // Sample element that gives the reader the list's element type
        cache_VecTargetUid = new ArrayList<>();
        // Built as a long before boxing, because an int literal cannot be boxed straight into a
        // Long.
        long defaultUid = 0L;
        Long boxedUid = defaultUid;
        cache_VecTargetUid.add(boxedUid);
    }

    public InviteRoomMemberReq(String strTargetRoomId) {
        this.strTargetShowId = "";
        this.VecTargetUid = null;
        this.strTargetRoomId = strTargetRoomId;
    }

    public InviteRoomMemberReq(String strTargetRoomId, String strTargetShowId) {
        this.VecTargetUid = null;
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change what writeTo sends.
     */
    public InviteRoomMemberReq(String strTargetRoomId, String strTargetShowId, ArrayList<Long> VecTargetUid) {
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
        this.VecTargetUid = VecTargetUid;
    }
}
