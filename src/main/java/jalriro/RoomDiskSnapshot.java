/*
 * Holds an optional list of RoomDiskSnapshotItem entries at JCE tag 0 and a long uUpdateTs at tag
 * 1, both converted by readFrom and writeTo.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomDiskSnapshot extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * List with one default RoomDiskSnapshotItem, filled in the static block, that tells the
     * reader the element type of tag 0.
     */
    public static ArrayList<RoomDiskSnapshotItem> cache_vctItemList;

    @Nullable
    public ArrayList<RoomDiskSnapshotItem> vctItemList;
    public long uUpdateTs;

    public RoomDiskSnapshot() {

        this.vctItemList = null;
        this.uUpdateTs = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vctItemList = (ArrayList<RoomDiskSnapshotItem>)inputStream.read(RoomDiskSnapshot.cache_vctItemList, 0, false);
        // If tag 1 is absent, the current uUpdateTs is kept, which is 0 after the no-argument
        // constructor.
        this.uUpdateTs = inputStream.read(this.uUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if(this.vctItemList != null) {
            outputStream.write(this.vctItemList, 0);
        }

        // uUpdateTs is written even when the list is null and tag 0 is skipped.
        outputStream.write(this.uUpdateTs, 1);
    }

    public RoomDiskSnapshot(ArrayList<RoomDiskSnapshotItem> vctItemList) {
        this.uUpdateTs = 0L;
        this.vctItemList = vctItemList;
    }

    public RoomDiskSnapshot(ArrayList<RoomDiskSnapshotItem> vctItemList, long uUpdateTs) {

        this.vctItemList = vctItemList;
        this.uUpdateTs = uUpdateTs;
    }

    static {
        RoomDiskSnapshot.cache_vctItemList = new ArrayList<>();
        RoomDiskSnapshotItem roomDiskSnapshotItem = new RoomDiskSnapshotItem();
        RoomDiskSnapshot.cache_vctItemList.add(roomDiskSnapshotItem);
    }
}
