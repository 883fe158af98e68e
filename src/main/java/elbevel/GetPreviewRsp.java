/*
 * Response struct that wraps one HomePreview as JCE tag 0. writeTo skips the tag when the preview
 * is null, and readFrom decodes it using the shared static instance as the struct template.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPreviewRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static template that is handed to readStruct and shared by all instances; it is not a
     * per-response value.
     */
    public static HomePreview cache_stHomePreview = new HomePreview();
    @Nullable
    public HomePreview stHomePreview = null;

    public GetPreviewRsp() {
    }

    public GetPreviewRsp(HomePreview homePreview) {
        this.stHomePreview = homePreview;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stHomePreview = (HomePreview) jceInputStream.readStruct(cache_stHomePreview, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        HomePreview homePreview = this.stHomePreview;
        if (homePreview != null) {
            jceOutputStream.writeStruct(homePreview, 0);
        }
    }
}
