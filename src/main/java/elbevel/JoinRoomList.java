/*
 * Holds only a list of JoinRoomItem entries as JCE tag 0, in the same layout as the list in
 * GetJoinRoomListRsp but without the paging fields. A null list is left out of the output.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinRoomList extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static template whose single blank item lets readList build JoinRoomItem elements; all
     * instances share it.
     */
    public static ArrayList<JoinRoomItem> cache_vctList = new ArrayList<>();
    @Nullable
    public ArrayList<JoinRoomItem> vctList = null;

    static {
        cache_vctList.add(new JoinRoomItem());
    }

    public JoinRoomList() {
    }

    public JoinRoomList(ArrayList<JoinRoomItem> vctList) {
        this.vctList = vctList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctList = (ArrayList) jceInputStream.readList(cache_vctList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<JoinRoomItem> vctList = this.vctList;
        if (vctList != null) {
            jceOutputStream.writeList(vctList, 0);
        }
    }
}
