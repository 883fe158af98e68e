/*
 * Holds a request with target room and show ids, an operation code and an open flag. writeTo
 * writes them as tags 0 to 3, and readFrom reads them back by the same tags.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomMemberSwitchReq extends JceStruct {
    public static int cache_emOpType;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTargetRoomId = "";
    @Nullable
    public String strTargetShowId = "";
    public int emOpType = 0;
    /**
     * Defaults to true, so a request built by any constructor with fewer than four arguments sends
     * bIsOpen as true, not false.
     */
    public boolean bIsOpen = true;

    public RoomMemberSwitchReq() {
    }

    public RoomMemberSwitchReq(String strTargetRoomId) {
        this.strTargetRoomId = strTargetRoomId;
    }

    public RoomMemberSwitchReq(String strTargetRoomId, String strTargetShowId) {
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
    }

    /**
     * emOpType is a plain int with no range check in this code, so any value passed here is sent
     * unchanged.
     */
    public RoomMemberSwitchReq(String strTargetRoomId, String strTargetShowId, int emOpType) {
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
        this.emOpType = emOpType;
    }

    public RoomMemberSwitchReq(String strTargetRoomId, String strTargetShowId, int emOpType, boolean bIsOpen) {
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
        this.emOpType = emOpType;
        this.bIsOpen = bIsOpen;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.strTargetRoomId) {
            os.write(this.strTargetRoomId, 0);
        }
        if (null != this.strTargetShowId) {
            os.write(this.strTargetShowId, 1);
        }
        // emOpType and bIsOpen are primitives and are written on every call. Only the two string
        // ids can be left out, when they are null.
        os.write(this.emOpType, 2);
        os.write(this.bIsOpen, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTargetRoomId = is.readString(0, false);
        this.strTargetShowId = is.readString(1, false);
        this.emOpType = is.read(this.emOpType, 2, false);
        this.bIsOpen = is.read(this.bIsOpen, 3, false);
    }
}
