/*
 * Wraps a list of RoomMachineStaticItem records for JCE encoding under tag 0, and leaves the tag
 * out when the list is null.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomMachineStaticList extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Shared by every instance and filled once by the static block with a single default item; it
     * is the sample list handed to the stream when tag 0 is decoded.
     */
    public static ArrayList<RoomMachineStaticItem> cache_vctItemList = new ArrayList<>();

    @Nullable
    public ArrayList<RoomMachineStaticItem> vctItemList = null;

    public RoomMachineStaticList() {
    }

    public RoomMachineStaticList(ArrayList<RoomMachineStaticItem> vctItemList) {
        this.vctItemList = vctItemList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctItemList = (ArrayList)jceInputStream.read(cache_vctItemList, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RoomMachineStaticItem> arrayList = this.vctItemList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        RoomMachineStaticItem item = new RoomMachineStaticItem();
        cache_vctItemList.add(item);
    }
}
