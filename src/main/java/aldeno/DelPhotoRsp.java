package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response payload that carries only the photo id, under tag 0.
 */
public final class DelPhotoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strPhotoId = "";

    public DelPhotoRsp() {
    }

    public DelPhotoRsp(String strPhotoId) {
        this.strPhotoId = strPhotoId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tag 0 is optional on read.
        this.strPhotoId = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null id writes nothing, leaving tag 0 absent on the wire.
        if (this.strPhotoId != null) {
            jceOutputStream.m(this.strPhotoId, 0);
        }
    }
}
