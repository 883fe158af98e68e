/*
 * Holds a PhotoItem and a like flag and moves them to and from a JCE stream by numeric tag.
 * readFrom decodes tag 0 into stPhotoInfo and tag 1 into bHasLike, and writeTo emits the same
 * tags, skipping tag 0 when stPhotoInfo is null.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPhotoInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared template passed to the reader so it knows which struct type to decode for tag 0; it
     * is static, so every instance uses the same object.
     */
    public static PhotoItem cache_stPhotoInfo = new PhotoItem();
    @Nullable
    public PhotoItem stPhotoInfo;
    public boolean bHasLike;

    public GetPhotoInfoRsp() {
        this.stPhotoInfo = null;
        this.bHasLike = false;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.stPhotoInfo = (PhotoItem)inputStream.read(GetPhotoInfoRsp.cache_stPhotoInfo, 0, false);
        this.bHasLike = inputStream.read(this.bHasLike, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        PhotoItem stPhotoInfo = this.stPhotoInfo;
        if(stPhotoInfo != null) {
            outputStream.write(stPhotoInfo, 0);
        }
        outputStream.write(this.bHasLike, 1);
    }

    public GetPhotoInfoRsp(PhotoItem stPhotoInfo) {
        this.bHasLike = false;
        this.stPhotoInfo = stPhotoInfo;
    }

    public GetPhotoInfoRsp(PhotoItem stPhotoInfo, boolean bHasLike) {
        this.stPhotoInfo = stPhotoInfo;
        this.bHasLike = bHasLike;
    }
}
