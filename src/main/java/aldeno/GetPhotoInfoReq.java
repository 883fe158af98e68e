package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request with a long under tag 0 and two optional strings under tags 1 and 2.
 */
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
    public void readFrom(c_2 jceInputStream) {
        // The current lAnchorId is the fallback when tag 0 is missing.
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strPhotoId = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // lAnchorId is always written, while null strings are skipped.
        jceOutputStream.j(this.lAnchorId, 0);
        if (this.strRoomId != null) {
            jceOutputStream.m(this.strRoomId, 1);
        }
        if (this.strPhotoId != null) {
            jceOutputStream.m(this.strPhotoId, 2);
        }
    }
}
