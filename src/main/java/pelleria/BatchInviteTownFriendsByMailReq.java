/*
 * Request struct carrying a list of integer uids at JCE tag 0 and a room id at tag 1. Decoding the
 * list relies on the static cache_uUids sample, filled once in the static block. writeTo omits
 * either tag whose field is null.
 */
package pelleria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchInviteTownFriendsByMailReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared sample list passed to read in readFrom; its single Integer tells the stream what
     * element type to decode.
     */
    public static ArrayList<Integer> cache_uUids = new ArrayList<>();
    @Nullable
    public String strRoomId;
    @Nullable
    public ArrayList<Integer> uUids;

    static {
        cache_uUids.add(0);
    }

    public BatchInviteTownFriendsByMailReq() {
        // Unlike the strings, the list starts null, so a default-built instance writes no tag 0.
        this.uUids = null;
        this.strRoomId = "";
    }

    public BatchInviteTownFriendsByMailReq(ArrayList<Integer> uUids) {
        this.uUids = null;
        this.strRoomId = "";
        this.uUids = uUids;
    }

    public BatchInviteTownFriendsByMailReq(ArrayList<Integer> uUids, String strRoomId) {
        this.uUids = null;
        this.strRoomId = "";
        this.uUids = uUids;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUids = (ArrayList) jceInputStream.read(cache_uUids, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Integer> uUids = this.uUids;
        if (uUids != null) {
            jceOutputStream.write(uUids, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
    }
}
