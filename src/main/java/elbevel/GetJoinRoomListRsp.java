/*
 * Response struct that holds a page of JoinRoomItem entries, the token for the next page and a
 * more-results flag, encoded as JCE tags 0, 1 and 2. readFrom decodes the list through the shared
 * static template. writeTo omits the list and the token when they are null, so only the flag is
 * written in every case.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetJoinRoomListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance. Its single element gives readList the type to build for each list
     * entry, so it has to keep holding a JoinRoomItem.
     */
    public static ArrayList<JoinRoomItem> cache_vctItem = new ArrayList<>();
    @Nullable
    public ArrayList<JoinRoomItem> vctItem = null;
    @Nullable
    public String strPassBack = "";
    public boolean bHasMore = false;

    static {
        cache_vctItem.add(new JoinRoomItem());
    }

    public GetJoinRoomListRsp() {
    }

    public GetJoinRoomListRsp(ArrayList<JoinRoomItem> vctItem) {
        this.vctItem = vctItem;
    }

    public GetJoinRoomListRsp(ArrayList<JoinRoomItem> vctItem, String strPassBack) {
        this.vctItem = vctItem;
        this.strPassBack = strPassBack;
    }

    public GetJoinRoomListRsp(ArrayList<JoinRoomItem> vctItem, String strPassBack, boolean bHasMore) {
        this.vctItem = vctItem;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The raw ArrayList cast drops the generic type, and the elements are whatever readList
        // builds from the template.
        this.vctItem = (ArrayList) jceInputStream.readList(cache_vctItem, 0, false);
        this.strPassBack = jceInputStream.readString(1, false);
        this.bHasMore = jceInputStream.readBoolean(this.bHasMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<JoinRoomItem> vctItem = this.vctItem;
        if (vctItem != null) {
            jceOutputStream.writeList(vctItem, 0);
        }
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.writeString(strPassBack, 1);
        }
        jceOutputStream.writeBoolean(this.bHasMore, 2);
    }
}
