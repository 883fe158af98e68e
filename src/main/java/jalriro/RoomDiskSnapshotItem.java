/*
 * Carries a single string strRoomId at JCE tag 0; readFrom reads it back and writeTo writes it
 * only when non-null, so an item built with a null id encodes to no fields.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomDiskSnapshotItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId;

    public RoomDiskSnapshotItem() {

        this.strRoomId = "";
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strRoomId = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if(this.strRoomId != null) {
            outputStream.write(this.strRoomId, 0);
        }
    }

    public RoomDiskSnapshotItem(String strRoomId) {

        this.strRoomId = strRoomId;
    }
}
