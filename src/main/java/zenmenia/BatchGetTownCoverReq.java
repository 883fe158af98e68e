/*
 * Carries a list of room id strings at JCE tag 0; writeTo skips the tag when the list is null,
 * which is the no-arg default.
 */
package zenmenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetTownCoverReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<String> cache_vctRoomIds;
    @Nullable
    public ArrayList<String> vctRoomIds;

    static {
        // Builds the shared sample list with one empty string, which readFrom passes to the stream
        // so it knows tag 0 holds strings.
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vctRoomIds = arrayList;
        arrayList.add("");
    }

    public BatchGetTownCoverReq() {
        this.vctRoomIds = null;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.vctRoomIds = (ArrayList) in.read(cache_vctRoomIds, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        ArrayList<String> roomIds = this.vctRoomIds;
        if (roomIds != null) {
            out.write(roomIds, 0);
        }
    }

    public BatchGetTownCoverReq(ArrayList<String> vctRoomIds) {
        this.vctRoomIds = vctRoomIds;
    }
}
