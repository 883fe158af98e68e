/*
 * Response with a list of PhotoPreviewData entries at JCE tag 0 and a red-dot flag at tag 1. A
 * static template list with one empty element guides the decoding of tag 0. writeTo leaves that
 * tag out when the list is null but always writes the flag.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPhotoPreviewRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<PhotoPreviewData> cache_vctPreviewData;
    @Nullable
    public ArrayList<PhotoPreviewData> vctPreviewData;
    public boolean bRedDot;

    static {
        // The single element tells the reader which type each list entry decodes to; the list is
        // static, so all instances share it.
        GetPhotoPreviewRsp.cache_vctPreviewData = new ArrayList<>();
        PhotoPreviewData data = new PhotoPreviewData();
        GetPhotoPreviewRsp.cache_vctPreviewData.add(data);
    }

    public GetPhotoPreviewRsp() {
        // The list starts as null rather than empty, so default construction writes only tag 1.
        this.vctPreviewData = null;
        this.bRedDot = false;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vctPreviewData = (ArrayList<PhotoPreviewData>)inputStream.read(GetPhotoPreviewRsp.cache_vctPreviewData, 0, false);
        this.bRedDot = inputStream.read(this.bRedDot, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        ArrayList<PhotoPreviewData> vctPreviewData = this.vctPreviewData;
        if(vctPreviewData != null) {
            outputStream.write(vctPreviewData, 0);
        }
        outputStream.write(this.bRedDot, 1);
    }

    public GetPhotoPreviewRsp(ArrayList<PhotoPreviewData> vctPreviewData) {
        this.bRedDot = false;
        this.vctPreviewData = vctPreviewData;
    }

    public GetPhotoPreviewRsp(ArrayList<PhotoPreviewData> vctPreviewData, boolean bRedDot) {
        this.vctPreviewData = vctPreviewData;
        this.bRedDot = bRedDot;
    }
}
