/*
 * Identifies one photo by a long lUid at JCE tag 0 and a strPhotoId string at tag 1;
 * BatchGetPhotoInfoReq sends a list of these. The long is always written and the string only when
 * it is not null, and both are read as optional tags.
 */
package lorbebex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PhotoKey extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long lUid = 0;
    @Nullable
    public String strPhotoId = "";

    public PhotoKey() {
    }

    public PhotoKey(long lUid) {
        this.lUid = lUid;
    }

    public PhotoKey(long lUid, String strPhotoId) {
        this.lUid = lUid;
        this.strPhotoId = strPhotoId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strPhotoId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        String strPhotoId = this.strPhotoId;
        if (strPhotoId != null) {
            jceOutputStream.write(strPhotoId, 1);
        }
    }
}
