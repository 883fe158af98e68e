/*
 * Pairs a full Photo at tag 0 with its photo id at tag 1. readFrom decodes the Photo against the
 * shared cache_stPhoto template and casts the result, and writeTo skips either field when it is
 * null.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import cylara.Photo;

public final class PhotoPreviewData extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public Photo stPhoto = null;    //图片完整信息
    @Nullable
    public String strPhotoId = "";    //图片对应的photoId

    public PhotoPreviewData() {
    }

    public PhotoPreviewData(Photo stPhoto) {
        this.stPhoto = stPhoto;
    }

    public PhotoPreviewData(Photo stPhoto, String strPhotoId) {
        this.stPhoto = stPhoto;
        this.strPhotoId = strPhotoId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        stPhoto = (Photo)jceInputStream.read(cache_stPhoto, 0, false);
        strPhotoId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != stPhoto) {
            jceOutputStream.write(stPhoto, 0);
        }
        if (null != strPhotoId) {
            jceOutputStream.write(strPhotoId, 1);
        }
    }

    /**
     * A single Photo is shared by all instances and used in this class only as the template
     * argument to read.
     */
    public static Photo cache_stPhoto = new Photo();
}
