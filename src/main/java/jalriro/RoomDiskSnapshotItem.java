package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Holds a single strRoomId at index 0.
 */
public final class RoomDiskSnapshotItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId;

    public RoomDiskSnapshotItem() {

        this.strRoomId = "";
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.strRoomId = inputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // A null strRoomId writes nothing, so such an item produces no fields at all.
        if(this.strRoomId != null) {
            outputStream.m(this.strRoomId, 0);
        }
    }

    public RoomDiskSnapshotItem(String strRoomId) {

        this.strRoomId = strRoomId;
    }
}
