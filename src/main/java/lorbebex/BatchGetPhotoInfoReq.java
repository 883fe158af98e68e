/*
 * Request struct carrying a list of PhotoKey at JCE tag 0. The list starts null, so a
 * default-built request writes nothing until vctKeys is set.
 */
package lorbebex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetPhotoInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Every instance shares this list as the sample passed to read. The static block adds one
     * default PhotoKey so the reader has an element instance to decode from.
     */
    public static ArrayList<PhotoKey> cache_vctKeys = new ArrayList<>();
    @Nullable
    public ArrayList<PhotoKey> vctKeys = null;

    static {
        PhotoKey photoKey = new PhotoKey();
        cache_vctKeys.add(photoKey);
    }

    public BatchGetPhotoInfoReq() {
    }

    public BatchGetPhotoInfoReq(ArrayList<PhotoKey> vctKeys) {
        this.vctKeys = vctKeys;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctKeys = (ArrayList) jceInputStream.read(cache_vctKeys, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<PhotoKey> vctKeys = this.vctKeys;
        if (vctKeys != null) {
            jceOutputStream.write(vctKeys, 0);
        }
    }
}
