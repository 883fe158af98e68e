/*
 * Request carrying a room string at JCE tag 0 and an id at tag 1. readFrom and writeTo use the
 * same tag numbers, which must stay matched for the message to round-trip.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPhotoPreviewReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId;
    public long lAnchorId;

    public GetPhotoPreviewReq() {
        this.strRoomId = "";
        this.lAnchorId = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strRoomId = inputStream.readString(0, false);
        this.lAnchorId = inputStream.read(this.lAnchorId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String strRoomId = this.strRoomId;
        // A null strRoomId is skipped, so the encoded form may hold only tag 1; the id is always
        // written, zero included.
        if(strRoomId != null) {
            outputStream.write(strRoomId, 0);
        }
        outputStream.write(this.lAnchorId, 1);
    }

    public GetPhotoPreviewReq(String strRoomId) {
        this.lAnchorId = 0L;
        this.strRoomId = strRoomId;
    }

    public GetPhotoPreviewReq(String strRoomId, long lAnchorId) {
        this.strRoomId = strRoomId;
        this.lAnchorId = lAnchorId;
    }
}
