/*
 * Carries an anchor id, a room id and a photo id as a JCE struct under tags 0, 1 and 2. Each
 * constructor sets a leading run of these fields and leaves the rest at zero or the empty string.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPhotoInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lAnchorId = 0L;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strPhotoId = "";

    public GetPhotoInfoReq() {
    }

    public GetPhotoInfoReq(long lAnchorId) {
        this.lAnchorId = lAnchorId;
    }

    public GetPhotoInfoReq(long lAnchorId, String strRoomId) {
        this.lAnchorId = lAnchorId;
        this.strRoomId = strRoomId;
    }

    public GetPhotoInfoReq(long lAnchorId, String strRoomId, String strPhotoId) {
        this.lAnchorId = lAnchorId;
        this.strRoomId = strRoomId;
        this.strPhotoId = strPhotoId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strPhotoId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The long id at tag 0 is always written, even when zero; the strings follow only when
        // non-null, in the same order readFrom reads them.
        jceOutputStream.write(this.lAnchorId, 0);
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 1);
        }
        if (this.strPhotoId != null) {
            jceOutputStream.write(this.strPhotoId, 2);
        }
    }
}
