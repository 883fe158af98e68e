/*
 * Holds one photo id under JCE tag 0; readFrom reads that tag as optional and writeTo omits it
 * when the field is null, so a null id and a missing tag look the same on the wire.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        this.strPhotoId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strPhotoId != null) {
            jceOutputStream.write(this.strPhotoId, 0);
        }
    }
}
